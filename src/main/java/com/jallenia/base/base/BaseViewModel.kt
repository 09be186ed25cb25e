/*
 * The repository class comes from the subclass's type argument and is built by its no-argument
 * constructor on first read; a missing one throws then.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel

/**
 * View model holding the repository named by its type argument ([R]); the repository is made on
 * first use, so a view model that never touches it may name an interface.
 */
open class BaseViewModel<R : BaseRepository> : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val repository: R by lazy {
        (typeArgument(javaClass, BaseViewModel::class.java, 0) ?: error("${javaClass.name}: no repository type"))
            .getDeclaredConstructor().newInstance() as R
    }
}
