package unnamed

/**
 * The app's configuration that ConfigHolder keeps for the maker's libraries.
 */
interface AppConfig
