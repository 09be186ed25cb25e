/*
 * Supplies the video player with render views, wrapping each new TextureRenderView in
 * TextureRenderViewWrapper; create() just returns a new factory instance.
 */
package com.obsadex.ringelves.ui.video

import android.content.Context
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

class TextureRenderViewFactory : RenderViewFactory() {

    companion object {
        fun create(): TextureRenderViewFactory {
            return TextureRenderViewFactory()
        }
    }

    override fun createRenderView(context: Context): IRenderView {
        // 用包装类包裹 TextureRenderView
        return TextureRenderViewWrapper(TextureRenderView(context))
    }
}
