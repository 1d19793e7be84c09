package app.ui.common

/** A form's fields as a list shows them (the renderer's kind 2): each field's label and its value as typed. */
data class InputState(val fields: List<Field>) {
    data class Field(val label: String, val value: String)
}
