package com.jallenia.base.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class given as type argument [index] of [base] in [cls]'s superclass chain, e.g. for
 * `class A : BaseActivity<MainViewModel, MainBinding>()` index 0 is MainViewModel. A type
 * argument that is itself generic (`BaseViewModel<*>`) gives its raw class; null when the chain
 * does not fix the argument.
 */
internal fun typeArgument(cls: Class<*>, base: Class<*>, index: Int): Class<*>? {
    var c: Class<*>? = cls
    while (c != null && c != base) {
        val t: Type? = c.genericSuperclass
        if (t is ParameterizedType && base.isAssignableFrom(t.rawType as Class<*>)) {
            return when (val arg = t.actualTypeArguments[index]) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as Class<*>
                else -> null
            }
        }
        c = c.superclass
    }
    return null
}
