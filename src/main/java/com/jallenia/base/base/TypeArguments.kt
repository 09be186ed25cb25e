/*
 * Walks up from cls one superclass at a time and reads the argument at the first generic
 * superclass that is base or extends it.
 */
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
    var current: Class<*>? = cls
    while (current != null && current != base) {
        val superType: Type? = current.genericSuperclass
        if (superType is ParameterizedType && base.isAssignableFrom(superType.rawType as Class<*>)) {
            // Example: for class A : BaseActivity<M, B> the first step finds BaseActivity<M, B>,
            // so index 0 gives M; a type variable such as VM gives null.
            return when (val arg = superType.actualTypeArguments[index]) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as Class<*>
                else -> null
            }
        }
        current = current.superclass
    }
    return null
}
