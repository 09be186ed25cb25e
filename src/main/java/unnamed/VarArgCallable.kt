/*
 * Combines TypedCallable and CallableFunction, making the vararg call return a non-null V.
 */
package unnamed

interface VarArgCallable<T: Any, V: Any> :TypedCallable<T, V>, CallableFunction {
  public override fun call(vararg args: Any?): V
}
