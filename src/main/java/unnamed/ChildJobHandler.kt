package unnamed

/**
 * Job node that, when invoked, notifies [childJob] with the job it is attached to.
 */
class ChildJobHandler(@JvmField val childJob: ChannelEventListener) : JobNode(), ChildJob {
    /**
     * The parent is the job this node is attached to.
     */
    override val parent: ParentJob get() = job

    override fun onChildCancelled(cause: Throwable) {
        childJob.onEvent(job)
    }

    /**
     * The attached job decides the outcome, and its result is returned to the child.
     */
    override fun childCancelled(cause: Throwable): Boolean = job.tryChildCancel(cause)
}
