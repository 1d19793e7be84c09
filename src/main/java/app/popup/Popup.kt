package app.popup

/** An entry of a popup menu. */
interface Popup

/** A group of popup entries. */
class PopupCollection : Popup
