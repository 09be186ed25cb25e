/*
 * Abstract (Throwable) -> Unit function; concrete subclasses must supply both invoke and onError.
 */
package unnamed

abstract class ErrorHandler : Function1<Throwable, Unit> {

    abstract fun onError(throwable: Throwable)

}
