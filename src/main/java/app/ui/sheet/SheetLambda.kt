package app.ui.sheet

/** A sheet's outside tap (kind 16): closes the sheet through its [onDismiss]. */
class SheetLambda(private val kind: Int, private val onDismiss: Function0<*>) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
