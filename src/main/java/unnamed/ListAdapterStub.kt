/*
 * Declares an open, module-internal subclass of ListAdapterStubBase that adds no members.
 */
package unnamed

internal open class ListAdapterStub : ListAdapterStubBase()
