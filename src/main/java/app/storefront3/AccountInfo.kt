package app.storefront3

/**
 * A collection handed on by its id ([message]), as a notice block names it; as a design banner (app.storefront.BannerItem,
 * ContentRenderer kind 0) also its [title] and [media] image.
 */
data class AccountInfo(val message: String, val title: String = "", val media: Media? = null) {
    data class Media(val image: Image?)
    data class Image(val url: String)
}
