package app.network

/** An action run on demand, as CartLazyContent's product layout hands it on (app.uistate.AsyncAction). */
typealias RequestState = app.uistate.AsyncAction
