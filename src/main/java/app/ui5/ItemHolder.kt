package app.ui5

/** What a list's rows share: the screen's [state] (the variant list's app.product.state.ProductScreenState). */
class ItemHolder(val state: Any?)
