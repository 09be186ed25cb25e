/*
 * Declares an internal Error subclass that carries only a message.
 */
package unnamed

internal class ConfigurationError(message: String) : Error(message)
