package app.noshi

/** The cart attributes that the noshi page writes (app.storefront3.CartNoshiPage: the noshi's type under "noshi"). */
enum class NoshiItem(@JvmField val key: String) {
    NOSHI("noshi"),
}
