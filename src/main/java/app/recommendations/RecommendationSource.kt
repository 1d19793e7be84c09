package app.recommendations

/** The product page's recommended products as CartLazyContent's product layout hands them on: a request's state. */
typealias RecommendationSource = app.state.UiState
