package app.model

/** What ProductVariantLinkAdapter reads and writes: the applicant's id and productVariant { id } (a level that no file describes further). */
data class ApplicantData(
    val id: String,
    val productVariant: IdEntry?,
)
