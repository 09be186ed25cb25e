/*
 * A cancellation exception tied to a Job. Instances are equal by message, job and cause. The stack
 * trace is only captured, and createCopy only returns a copy, when DebugMode is enabled.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * A [CancellationException] that carries the [Job] it refers to.
 * The stack trace is only filled in debug mode.
 */
public class JobCancellationException public constructor(
    message: String?,
    cause: Throwable?,
    // Reference to the job, used in [equals] and [hashCode]
    @Transient @JvmField public val job: Job
) : CancellationException(message),
    CopyableThrowable<JobCancellationException> {
    init {
        // CancellationException takes only a message, so the cause is attached afterwards with
        // initCause.
        if (cause != null) initCause(cause)
    }
    
    override fun equals(other: Any?): Boolean =
        other === this ||
                other is JobCancellationException && other.message == message && other.job == job && other.cause == cause

    /**
     * Hashes the same three fields that equals compares, so equal exceptions hash alike.
     */
    override fun hashCode(): Int =
        (((message?.hashCode() ?: 0) * 31) + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "${super.toString()}; job=$job"

    override fun createCopy(): JobCancellationException? {
        // Outside debug mode this returns null, meaning no copy is offered.
        if (DebugMode.isEnabled()) {
            // The copy keeps this exception as its cause and shares the same job.
            return JobCancellationException(message!!, this, job)
        }
        return null
    }

    override fun fillInStackTrace(): Throwable {
        if (DebugMode.isEnabled()) {
            return super.fillInStackTrace()
        }
        // Outside debug mode the stack trace is left empty
        stackTrace = emptyArray()
        return this
    }
}
