/*
 * Thin wrappers over Kotlin's list functions, plus the accept check for an input dialog's text.
 */
package unnamed

object ArrayUtils {
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
    fun <T> singletonList(item: T): List<T> = listOf(item)
    fun <T> copy(list: List<T>): List<T> = list.toList()
    /**
     * A count past the size gives an empty list, and a negative count makes drop throw
     * IllegalArgumentException.
     */
    fun <T> skip(list: List<T>, count: Int): List<T> = list.drop(count)

    /** an input dialog's text is accepted when it is not blank and not just its hint */
    fun isMatch(content: String, hint: CharSequence?) = content.isNotBlank() && content != hint?.toString()
}
