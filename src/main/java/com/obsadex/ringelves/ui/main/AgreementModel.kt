/*
 * Holds one agreement row: an icon of any loadable type, plus its text.
 */
package com.obsadex.ringelves.ui.main

import androidx.annotation.Keep

@Keep
data class AgreementModel(
    val icon:Any,
    val content:String
)
