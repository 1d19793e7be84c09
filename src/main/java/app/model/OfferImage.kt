package app.model

/** A ticket's image, as OfferImageAdapter reads it. */
data class OfferImage(val url: String)
