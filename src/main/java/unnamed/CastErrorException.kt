/*
 * An open, internal ClassCastException subtype that carries only a message.
 */
package unnamed

internal open class CastErrorException(message: String) : ClassCastException(message)
