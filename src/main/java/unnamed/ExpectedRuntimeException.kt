/*
 * An open RuntimeException with no message, for subclasses to extend.
 */
package unnamed

open class ExpectedRuntimeException : RuntimeException()
