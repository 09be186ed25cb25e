package com.obsadex.ringelves.ui.video

import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.TextureRenderView

/** The player's render view: hands every call to the wrapped [renderView]. */
class TextureRenderViewWrapper(private val renderView: TextureRenderView) : IRenderView by renderView
