/*
 * Wraps a Throwable with a handled flag that flips from 0 to 1 at most once across threads, via an
 * atomic field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * 利用AtomicIntegerFieldUpdater标记异常
 *
 */
public open class HandledThrowable(
    @JvmField
    public val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * The updater finds this field by the name _handled and needs a volatile Int, so renaming or
     * retyping it breaks the companion.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    public val isHandled: Boolean
        get() = _handled != 0

    /**
     * 标记异常已处理
     *
     * @return 如果已经处理过，则返回false，反之。
     */
    public fun markHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    /**
     * Prints the class name with the wrapped cause in brackets.
     */
    override fun toString(): String = "${DebugStrings.className(this)}[${cause}]"

    private companion object {
        /**
         * Every instance shares this updater, which does a CAS on its own _handled field.
         */
        private val handledUpdater: AtomicIntegerFieldUpdater<HandledThrowable> =
            AtomicIntegerFieldUpdater.newUpdater(HandledThrowable::class.java, "_handled")
    }
}
