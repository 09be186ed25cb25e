/*
 * Lists four visibility levels, from PUBLIC to PRIVATE, in declaration order.
 */
package unnamed

public enum class Visibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
