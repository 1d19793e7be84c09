package app.model

import app.ui.list.BooleanFilter

// The platform's filter groups whose options the search filter sheet lists as check rows (app.ui.screens.ScreenContentBuilder
// kinds 13, 14, 15, 17, 18 over app.ui.list.ItemContentLambda kinds 5 to 9): each its [title] and its options, [entries].

/** A filter group of recorded attributes. */
data class RecordItem(val title: String, val entries: List<BooleanFilter>)

/** A filter group of card attributes. */
data class CardItem(val title: String, val entries: List<BooleanFilter>)

/** A filter group of tags. */
data class TagItem(val title: String, val entries: List<BooleanFilter>)

/** A filter group of notes. */
data class NoteItem(val title: String, val entries: List<BooleanFilter>)

/** A filter group of tasks. */
data class TaskItem(val title: String, val entries: List<BooleanFilter>)
