/*
 * A context element holding a numeric id that tags the current thread's name while its coroutine
 * runs. restoreState renames the thread and returns the previous name, which restoreThreadName
 * later puts back.
 */
package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@IgnoreJRERequirement
public class CoroutineId(
    /**
     * Id of this coroutine.
     */
    public val coroutineId: Long
) : AbstractCoroutineContextElement(CoroutineId), StatefulContext<String> {
    public companion object Key : CoroutineContextBase.Key<CoroutineId>

    public override fun restoreThreadName(context: CoroutineContextBase, oldState: String) {
        Thread.currentThread().name = oldState
    }

    /**
     * Updates the thread name to `"$oldName @$name#$coroutineId"`
     * and returns the previous name.
     */
    public override fun restoreState(context: CoroutineContextBase): String {
        // Falls back to "coroutine" when the context carries no CoroutineName.
        val coroutineName = context[CoroutineName]?.name ?: "coroutine"
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        // Any earlier " @" suffix is cut first, so tags never stack; e.g. "main @a#1" with name b
        // and id 2 becomes "main @b#2".
        var lastIndex = oldName.indexOf(" @")
        if (lastIndex < 0) lastIndex = oldName.length
        currentThread.name = buildString(lastIndex + coroutineName.length + 10) {
            append(oldName, 0, lastIndex)
            append(" @")
            append(coroutineName)
            append('#')
            append(coroutineId)
        }
        return oldName
    }

    override fun toString(): String = "CoroutineId($coroutineId)"

    override fun equals(other: Any?): Boolean =
        other is CoroutineId && coroutineId == other.coroutineId

    override fun hashCode(): Int = coroutineId.hashCode()
}
