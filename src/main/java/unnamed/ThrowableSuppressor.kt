/*
 * Finds Throwable's suppression methods once by reflection and calls addSuppressed through the
 * found Method, doing nothing when it is absent; it also creates PlatformRandom sources.
 */
package unnamed

import java.lang.reflect.Method

internal open class ThrowableSuppressor {

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If the lookup found nothing, the safe call skips invoke.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): RandomSource = PlatformRandom()

    /**
     * Throwable methods looked up by reflection; null where the platform lacks them.
     */
    private object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod =
                throwableMethods.firstOrNull {
                    // Requires a single Throwable parameter, so a same-named method with another
                    // signature is never picked.
                    it.name == "addSuppressed" &&
                            it.parameterTypes.singleOrNull() == Throwable::class.java
                }

            getSuppressedMethod =
                throwableMethods.firstOrNull {
                    it.name == "getSuppressed"
                }
        }
    }
}
