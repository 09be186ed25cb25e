package unnamed

/**
 * The time source in use, or `null` when none is set.
 */
var timeSource: TimeSource? = null
    /**
     * Read-only outside this file; only code here can replace it.
     */
    private set
