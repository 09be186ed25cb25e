/*
 * Joins a coroutine context provider and an element channel into one type.
 */
package unnamed

public interface ChannelPipe<E> : CoroutineContextProvider, ElementChannel<E>
