/*
 * An open subclass of BaseHolderSuperclass that adds nothing of its own.
 */
package unnamed

internal open class NoOpSubclass : BaseHolderSuperclass()
