package unnamed

/**
 * An item that can be picked from a list (marker; see TitledItem).
 */
interface Selectable
