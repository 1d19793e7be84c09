package app.ui.common

/**
 * A form's fields as a list shows them (the renderer's kind 2): each field's label and its value as typed. Its submit,
 * ActionDispatcher kind 2, hands it on as the type that ActionDispatcher names SectionModel.
 */
data class InputState(val fields: List<Field>) : app.ui.list.SectionModel {
    data class Field(val label: String, val value: String)
}
