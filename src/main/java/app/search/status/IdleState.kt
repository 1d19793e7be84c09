package app.search.status

/** A request still on its way (app.state.IdleState), as the search screen tests its state. */
typealias IdleState = app.state.IdleState
