package app.ui.detail

/** Which item of a list is open in its detail (the renderer's kinds 6 and 7): its id, or null while none is. */
data class DetailSelection(val selectedId: String?)
