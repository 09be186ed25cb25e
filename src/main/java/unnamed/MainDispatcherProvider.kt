/*
 * Picks the main dispatcher once, when the object initializes. The factories come from the fast
 * loader or from the standard service loader, chosen by a system property that defaults to true.
 */
package unnamed

internal object MainDispatcherProvider {

    private val fastServiceLoader: Boolean = systemProp("kotlinx.coroutines.fast.service.loader",
        true)

    @JvmField
    val mainDispatcher: MainCoroutineDispatcher = run {
        loadMainDispatcher()
    }

    private fun loadMainDispatcher() : MainCoroutineDispatcher {
        return try {
            val factories = if (fastServiceLoader) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoaderSource.loader().asSequence().toList()
            }
            // The highest loadPriority wins. With no factories, or when anything here throws, the
            // missing-dispatcher fallback is returned instead.
            factories.maxByOrNull { it.loadPriority }?.let { tryCreateDispatcher(it, factories) }
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            createMissingDispatcher(e)
        }
    }
}
