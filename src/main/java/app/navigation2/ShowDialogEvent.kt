package app.navigation2

import app.ui.list.ProductQueryCondition
import kotlinx.serialization.Serializable

/** A product list under a title, filtered and sorted by a condition (ActionDispatcher kind 1 navigates it). */
@Serializable
data class ShowDialogEvent(val text: String, val condition: ProductQueryCondition)
