package app.uistate

/** An action that a screen runs on demand (a restock request's create or delete): the app's [app.state.ActionLoader]. */
typealias AsyncAction = app.state.ActionLoader<*>
