package app.uistate

/** A request's answer as ModalSheetContent kind 3 names it: app.state's ItemHolder. */
typealias LoadedContent = app.state.ItemHolder<*>
