package app.option

/** The options of ModalSheetContent kind 0's sheet (app.checkout.ui.DismissHandler): each option's label, and what picking one does. */
class OptionGroup(val options: List<String>, val onSelect: (String) -> Unit = {})
