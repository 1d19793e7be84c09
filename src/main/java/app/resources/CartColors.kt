package app.resources

/**
 * The text colours of the first commit's compiled-form rows (app.ui.lambda.ScreenContentLambda), packed as that form
 * passes a colour: app.cart.CartColors' dark text ([primary]) and its grey ([secondary]).
 */
object CartColors {
    @JvmField val primary: Long = app.cart.CartColors.textPrimary.value.toLong()
    @JvmField val secondary: Long = app.cart.CartColors.gray.value.toLong()
}
