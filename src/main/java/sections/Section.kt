package sections

import app.filters.model.FilterValue
import app.ui.lambda.UserResolver

/**
 * A group of filter values under its title (app.ui.screens.ScreenContentBuilder kind 8): the title is its sticky header
 * (app.ui.lambda.ScreenContentLambda kind 5) and each value a row (app.cart.ContentLambda kind 5).
 */
data class Section(override val title: String, val items: List<FilterValue>) : UserResolver
