/*
 * Callable property that also exposes a setter, itself callable and usable as a (V) -> Unit
 * function.
 */
package unnamed

public interface MutableProperty<V> : CallableProperty<V>, MutableCallable {
    public val setter: Setter<V>
    public override fun call(vararg args: Any?): Any?
    public interface Setter<V> : CallableFunction, (V) -> Unit {
        public override fun call(vararg args: Any?): Any?
    }
}
