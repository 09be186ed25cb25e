package unnamed

/**
 * 空的标记类。
 */
internal open class Marker
