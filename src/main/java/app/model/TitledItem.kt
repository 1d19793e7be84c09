package app.model

/** What ModalSheetContent kind 0's option sheet is about: its [title]. */
interface TitledItem {
    val title: String
}
