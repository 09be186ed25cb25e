/*
 * Declares an open, module-internal subclass of VideoAdapterStubBase that adds no members.
 */
package unnamed

internal open class VideoAdapterStub : VideoAdapterStubBase()
