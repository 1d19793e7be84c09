package app.model

/** A cart entry drawn with the overlay; [selected] lays the highlight over it. */
data class CartContext(val selected: Boolean)
