package app.ui3

suspend fun showDatePicker(model: app.model.ActionState) {
	// Only calls model.action(); nothing else happens in this function.
	model.action()
}
