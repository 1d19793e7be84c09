package app.storefront

/** A product tile: its image and whether it is sold out (app.navigation.ScreenContent kind 11 dims a sold-out card). */
data class ProductCard(val title: String, val image: Image?, val soldOut: Boolean) {
    data class Image(val url: String)
}
