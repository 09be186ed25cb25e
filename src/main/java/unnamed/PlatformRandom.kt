/*
 * Gives each thread its own java.util.Random, created on first use through a ThreadLocal.
 */
package unnamed

import java.util.Random

internal class PlatformRandom : RandomBase() {
    private val implStorage = RandomThreadLocal()

    override fun random(): Random = implStorage.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }
}
