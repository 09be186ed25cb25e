/*
 * Supplies nanoTime from the JVM's monotonic System.nanoTime clock.
 */
package unnamed

internal object SystemTimeSource : TimeSource() {
    override fun nanoTime(): Long = System.nanoTime()
}
