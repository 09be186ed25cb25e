package unnamed

import unnamed.CoroutineContextBase.Element
import unnamed.CoroutineContextBase.Key

/**
 * 可复用的键容器，通过安全转换函数为元素提供类型安全的转换。
 *
 * @param B 基接口类型。
 * @param E 安全转换后的具体类型。
 * @param baseKey 基础键（若其本身是 AbstractKey，则取其最顶层的基础键）。
 * @param safeCast 安全转换函数。
 */
public abstract class AbstractKey<B : Element, out E : B>(
    baseKey: Key<B>,
    safeCast: (Element) -> E?
) : Key<E> {
    private val safeCastCheck = safeCast
    /**
     * Nested keys collapse to the outermost base key, so every layer compares against one root.
     */
    private val baseKey3: Key<*> = if (baseKey is AbstractKey<*, *>) baseKey.baseKey3 else baseKey

    /**
     * Identity comparison: matches this key itself or that shared root key.
     */
    fun isKeyOf(key: Key<*>): Boolean = key === this || baseKey3 === key

    fun tryCast(element: Element): E? = safeCastCheck(element)
}
