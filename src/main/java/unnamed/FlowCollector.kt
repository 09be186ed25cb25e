/*
 * Receives values one at a time through a suspending emit call.
 */
package unnamed

public interface FlowCollector<in T> {


    public suspend fun emit(value: T)
}
