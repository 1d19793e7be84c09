package app.format

import app.model.ContentItem

/** The label a rule's row shows: its rule's name. */
fun ContentItem.displayLabel(): String? = rule.name
