package app.actions

import app.popup.Popup

/** A popup entry that carries an action of its own. */
class WrappedAction(val action: Any) : Popup

/** The action of a popup entry that carries none: the entry itself. */
class MenuAction(val popup: Popup)
