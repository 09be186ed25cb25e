/*
 * Head of a circular linked list that always reports itself active; with DEBUG on, toString lists
 * the list's ListNode entries.
 */
package unnamed

class LinkedListHead : LinkedListHeadBase(), ListHead {
    override val isActive: Boolean get() = true
    override fun asHead(): LinkedListHead = this

    override fun toString(): String = if (DEBUG) buildListString("Active") else super.toString()

    fun buildListString(state: String): String = buildString {
        append("List{")
        append(state)
        append("}[")
        var first = true
        var cur = next as LinkedListNode
        // Walks from next until it wraps back to this head, skipping entries that are not
        // ListNode.
        while (cur != this@LinkedListHead) {
            if (cur is ListNode) {
                if (first) first = false
                else append(", ")
                append(cur)
            }
            cur = cur.nextNode
        }
        append("]")
    }
}
