package com.jallenia.sign_utils.bean

/**
 * EventBus event posted when the sign-in (red packet) page closes.
 */
class SignBack
