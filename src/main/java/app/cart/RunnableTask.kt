package app.cart

import app.ui6.value
import staff.StaffListItem as PickerOption
import staff.StaffListItem as WheelItem

/**
 * Zero-argument callback chosen by kind. Kinds 2, 7 and 8 return a computed value; all other kinds
 * return Unit.
 * Kinds 4 and 5 are the staff cells' taps (app.ui.compose2.LazyListItemLambda kinds 0 and 1); the other kinds, R8's
 * merge of library and app callbacks, are in RunnableTaskMerged.kt, which stays out of the build.
 */
class RunnableTask : Function0<Any?> {
    val kind: Int
    val host: Any?
    val secondary: Any?

    constructor(kind: Int, host: Any?, secondary: Any?) {
        this.kind = kind
        this.host = host
        this.secondary = secondary
    }

    override fun invoke(): Any? {
        return when (kind) {
            4 -> {
                val value = (secondary as PickerOption).value
                (host as Function1<Int?, Unit>).invoke(value)
                Unit
            }

            5 -> {
                val value = (secondary as WheelItem).value
                (host as Function1<Int?, Unit>).invoke(value)
                Unit
            }
            else -> Unit
        }
    }
}
