/*
 * Interface extending BaseSource without adding any members of its own.
 */
package unnamed

interface RingtoneSource : BaseSource
