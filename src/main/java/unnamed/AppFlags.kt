/*
 * A single process-wide mutable switch, off until some code sets it.
 */
package unnamed

internal object AppFlags {
    var enabled = false
}
