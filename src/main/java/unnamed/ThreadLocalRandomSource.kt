/*
 * Serves random numbers from the calling thread's ThreadLocalRandom, so no generator is shared
 * between threads; from is inclusive and until is exclusive.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : RandomBase() {

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * Returns the current thread's generator, which should stay on that thread.
     */
    override fun javaRandom(): Random {
        return ThreadLocalRandom.current()
    }

}
