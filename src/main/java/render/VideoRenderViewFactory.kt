package render

import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderViewFactory

/** The render view of the swipe view's player: a TextureView. */
object VideoRenderViewFactory {
    fun create(): RenderViewFactory = TextureRenderViewFactory.create()
}
