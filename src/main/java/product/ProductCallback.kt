package product

/** What a product's detail (ScreenLambda kind 5) is handed for its actions; the detail only passes it on. */
typealias ProductCallback = Any
