/*
 * Video controller that loads no layout (id 0) and returns false from showNetWarning, so no
 * network warning is requested.
 */
package com.obsadex.ringelves.ui.video

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

class TikTokController(context: Context) : BaseVideoController(context) {

    override fun getLayoutId(): Int {
        // 不加载布局
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }

}
