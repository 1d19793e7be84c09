package cart

/** What the cart's checkout footer (ScreenLambda kind 1) is handed besides the cart; the footer only passes it on. */
typealias OrderInput = Any
