package app.model

import kotlinx.datetime.Instant

/** A ticket of the customer's pass tickets, as OfferDetailsAdapter reads it. */
data class NoticeItem(
    val typename: String,
    val id: String,
    val title: String,
    val description: String,
    val image: OfferImage,
    val isExpired: Boolean,
    val availableAt: Instant,
    val expiresAt: Instant,
    /** When the customer used it (null: not used). */
    val usedAt: Instant? = null,
) {
    /** The ticket's id, as its notice page is opened by it (DispatchFunction kind 20). */
    val noticeId: String get() = id
}
