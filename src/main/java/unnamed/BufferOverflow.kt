/*
 * Lists the three ways a full buffer can handle a new value.
 */
package unnamed

enum class BufferOverflow {

    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST
}
