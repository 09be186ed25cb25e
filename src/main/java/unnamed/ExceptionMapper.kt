/*
 * Builds, per exception class, a function mapping a throwable to another or null.
 */
package unnamed

public abstract class ExceptionMapper {
  public abstract fun createExceptionMapper(
    exceptionClass: Class<out Throwable>
  ) : (Throwable) -> Throwable?
}
