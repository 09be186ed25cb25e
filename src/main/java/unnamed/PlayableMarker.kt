/*
 * Interface extending BaseMarker without adding any members of its own.
 */
package unnamed

interface PlayableMarker : BaseMarker
