package unnamed

/**
 * An item that can be shown in a list (marker; see TitledItem).
 */
interface Displayable
