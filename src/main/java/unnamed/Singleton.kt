/*
 * Declares Singleton, an object with no members, state or behavior.
 */
package unnamed

object Singleton
