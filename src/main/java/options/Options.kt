package options

/** A picker's text choice; null is "none" (DispatchFunction kind 21 hands it to the picker's callback). */
data class TextOption(val label: String, val value: String?)

/** A picker's number choice; null is "none" (kind 5). */
data class NumberOption(val label: String, val value: Int?)
