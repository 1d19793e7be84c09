package app.model

/** What AnnouncementAdapter reads and writes: the customer id and announcementByAnnouncementMasterID { id } (a level that no file describes further). */
data class AnnouncementResult(
    val id: String,
    val announcementByAnnouncementMasterID: IdEntry,
)
