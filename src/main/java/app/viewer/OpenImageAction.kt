package app.viewer

import app.action.ActionHandler
import app.viewmodel.ProductGalleryState

/** A tap on one of the media page's images (ContentRenderer kind 3): [gallery] opens that image zoomed. */
class OpenImageAction(
    private val handler: ActionHandler,
    private val gallery: ProductGalleryState,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        gallery.zoomedPage = page
    }
}
