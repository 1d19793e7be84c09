package app.noshi

/** The cart attributes that the noshi page writes (app.mypage.ComposeScreenLambda kind 2: the noshi text under "noshi"). */
enum class NoshiItem(@JvmField val key: String) {
    NOSHI("noshi"),
}
