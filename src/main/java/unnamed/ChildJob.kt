/*
 * Adds to JobHandle a nullable parent job and a Boolean-returning childCancelled hook.
 */
package unnamed

public interface ChildJob :JobHandle{
  public abstract val parent: CoroutineJob?
  public abstract fun childCancelled(cause: Throwable): Boolean
}
