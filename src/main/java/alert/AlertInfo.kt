package alert

/** A setting row's alert: its [code] and the [message] (a store's id) that its switch hands on. */
data class AlertInfo(val code: Int, val message: String)
