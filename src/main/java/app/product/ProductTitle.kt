package app.product

/** A title in a row scope (ScreenContentLambda's last kind draws it in the primary colour). */
interface ProductTitle {
    val title: String
}
