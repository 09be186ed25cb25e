// Stands in for com.didichuxing.doraemonkit.util.GsonUtils (DoKit, not served).
package com.didichuxing.doraemonkit.util

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)
}
