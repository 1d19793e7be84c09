package app.catalog

/** A sheet's action (ModalSheetContent's other kinds, app.ui6.ActionButton): its button's [label]. */
class ActionModel(val label: String)
