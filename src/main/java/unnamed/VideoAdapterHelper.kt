/*
 * Declares an open, module-internal subclass of VideoAdapterHelperBase that adds no members.
 */
package unnamed

internal open class VideoAdapterHelper : VideoAdapterHelperBase()
