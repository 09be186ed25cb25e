/*
 * Declares sending and receiving of E elements, plus a trySend that takes a listener.
 */
package unnamed

interface Channel<E> {
    fun send(element: E)
    fun trySend(element: E, listener: BaseTask.Listener): TaskResult
    fun receive(): Any
}
