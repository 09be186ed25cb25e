package unnamed

/**
 * Returns null outside debug mode or without a CoroutineId, for example "coroutine#7" or
 * "download#7".
 */
public val CoroutineContextBase.coroutineName: String? get() {
    if (!DebugUtils.isDebug()) return null
    val coroutineId = this[CoroutineId] ?: return null
    val coroutineName = this[CoroutineName]?.name ?: "coroutine"
    return "$coroutineName#${coroutineId.coroutineId}"
}

private object HasCopyableElement : (Boolean, CoroutineContextBase.Element) -> Boolean {
    override fun invoke(result: Boolean, element: CoroutineContextBase.Element): Boolean =
        result || element is CopyableThreadContextElement<*>
}

private object ElementCopier :
    (CoroutineContextBase, CoroutineContextBase.Element) -> CoroutineContextBase {

    override fun invoke(
        context: CoroutineContextBase,
        element: CoroutineContextBase.Element
    ): CoroutineContextBase {
        return if (element is CopyableThreadContextElement<*>) {
            context + element.copyForChild()
        } else {
            context + element
        }
    }
}

private fun CoroutineContextBase.hasCopyableElements(): Boolean =
    fold(false, HasCopyableElement)

private fun CoroutineContextBase.mergeCopying(
    context: CoroutineContextBase,
    copyWithMerge: Boolean
): CoroutineContextBase {
    val left = hasCopyableElements()
    val right = context.hasCopyableElements()

    // Fast path: with no copyable elements on either side, a plain plus is enough.
    if (!left && !right) {
        return this + context
    }

    var remaining = context

    // A copyable element in this is merged with the same key from context and that key is dropped
    // from remaining. Without a match, it is copied only when copyWithMerge is set.
    val merged =
        fold<CoroutineContextBase>(EmptyCoroutineContext) { acc, element ->
            if (element !is CopyableThreadContextElement<*>) {
                return@fold acc + element
            }
            val matchingElement = remaining[element.key]
            if (matchingElement == null) {
                return@fold acc +
                        (if (copyWithMerge) element.copyForChild() else element)
            }
            val updatedRemaining =
                remaining.minusKey(element.key)
            remaining = updatedRemaining

            acc + element.mergeForChild(matchingElement)
        }

    // Copyable elements left only in context are copied for the child as well.
    if (right) {
        remaining = remaining.fold(EmptyCoroutineContext, ElementCopier)
    }
    // remaining is added last, so its elements replace same-key elements in merged.
    return merged + remaining
}

/**
 * 把 scope 的 context 与新 context（context）合并，
 * 在 debug 模式下追加 CoroutineId，缺少拦截器时补上默认 dispatcher
 */
public fun CoroutineScope.newCoroutineContext(
    context: CoroutineContextBase
): CoroutineContextBase {
    val combined = coroutineContext.mergeCopying(context, true)

    // 如果开启调试，加入 coroutine id
    val debug = if (DebugUtils.isDebug()) {
        val id = DebugUtils.coroutineIds.incrementAndGet().toLong()
        combined + CoroutineId(id)
    } else combined

    // 如果结果 != 默认 dispatcher 且 结果里没有拦截器/dispatcher，则补上 default dispatcher
    return if (combined !== DefaultDispatcherHolder.defaultDispatcher &&
        combined[ContinuationInterceptor] == null
    ) {
        debug + DefaultDispatcherHolder.defaultDispatcher
    } else {
        debug
    }
}

public fun CoroutineContextBase.combineContexts(
    context: CoroutineContextBase
): CoroutineContextBase {
    // Unmatched elements of this are kept as they are, not copied, since copyWithMerge is false.
    if (!context.hasCopyableElements()) {
        return this + context
    }
    return mergeCopying(context, false)
}

/**
 * Walks up the caller frames of [caller] and returns the first [DispatchedCoroutine];
 * gives up with null on a [ScopeCoroutine] or at the end of the chain.
 */
internal fun findDispatchedCaller(caller: CoroutineStackFrame): DispatchedCoroutine<*>? {
    var frame: CoroutineStackFrame = caller
    while (true) {
        // The starting frame is only checked for ScopeCoroutine; the DispatchedCoroutine test
        // applies from its caller onward.
        if (frame is ScopeCoroutine<*>) return null
        frame = frame.getCallerFrame() ?: return null
        if (frame is DispatchedCoroutine<*>) return frame
    }
}

/**
 * Finds the dispatched caller of [raw] and saves [subContext] and [receiver] into it.
 * Returns `null` when no such caller applies.
 */
internal fun prepareUndispatched(
    raw: Continuation<*>,
    subContext: CoroutineContextBase,
    receiver: Any?
): DispatchedCoroutine<*>? {
    // Only continuations that are stack frames can be walked
    if (raw !is CoroutineStackFrame) return null
    // The context must carry the EmptyContext marker
    if (subContext[EmptyContext] == null) return null
    val caller = findDispatchedCaller(raw) ?: return null
    caller.saveThreadContext(subContext, receiver)
    return caller
}
