/*
 * Abstract task whose subclasses prepare, bind a request, and create state and results; onReset
 * does nothing by default.
 */
package unnamed

abstract class TaskBase : BaseTask() {

    abstract fun prepare()

    abstract fun bindRequest(request: TaskRequest<*>)

    abstract fun createState(): Any

    abstract fun createResult(result: BaseTask.Operation): TaskResult

    open fun onReset() {
        // 子类可选实现
    }

}
