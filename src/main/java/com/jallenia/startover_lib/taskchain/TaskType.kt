/*
 * Kinds of task a chain runs; setup takes them as a list.
 */
package com.jallenia.startover_lib.taskchain

/** The steps of the start-up task chain on the home screen. */
enum class TaskType {
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    INTERSTITIAL_3,
    RED_PACKET,
    PRIVACY,
}
