package app.ui.callbacks

import app.ui.common.InputState

/** A form's submit (kind 2): hands [onSubmit] the form's [input], then [onDone]. */
@Suppress("UNCHECKED_CAST")
class SubmitLambda(
    private val onSubmit: Function1<*, *>,
    private val input: InputState,
    private val onDone: Function0<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (onSubmit as (InputState) -> Any?).invoke(input)
        onDone.invoke()
    }
}
