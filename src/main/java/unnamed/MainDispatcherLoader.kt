/*
 * Builds the main coroutine dispatcher from a factory and turns any creation failure into a
 * MissingMainCoroutineDispatcher placeholder. The placeholder keeps the cause and the factory's
 * hint. Because useFastPath is true, createMissingDispatcher returns that placeholder instead of
 * rethrowing the cause or calling throwMissingMainDispatcher.
 */
@file:JvmName("MainDispatcherLoader")

package unnamed

private val useFastPath = true

internal fun tryCreateDispatcher(
    factory: MainDispatcherFactory,
    dependencies: List<MainDispatcherFactory>
): MainCoroutineDispatcher =
    try {
        // Throwable is caught, so errors as well as exceptions from the factory end up in the
        // placeholder.
        factory.createDispatcher(dependencies)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, factory.hintOnError())
    }

internal fun createMissingDispatcher(cause: Throwable? = null, hint: String? = null): MissingMainCoroutineDispatcher {
    return if (useFastPath)
        MissingMainCoroutineDispatcher(cause, hint)
    else
        if (cause != null)
            throw cause
        else
            throwMissingMainDispatcher()
}

internal fun throwMissingMainDispatcher(): Nothing {
    error(
        "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, " +
                "e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'"
    )
}

internal fun MainCoroutineDispatcher.isMissing(): Boolean = this.h() is MissingMainCoroutineDispatcher
