package com.jallenia.base.base

/**
 * Marker for the app's repositories. A repository has a no-argument constructor, so that
 * [BaseViewModel] can make it from its type argument.
 */
interface BaseRepository
