/*
 * Abstract base joining ErrorHandler and DispatcherFeature, adding no members.
 */
package unnamed

abstract class AbstractCoroutineDispatcher : ErrorHandler(), DispatcherFeature {
}
