package app.route

/** A link that names a design page ([route], its id), which `app.mypage.MyPageAction` kind 1 opens. */
interface RouteSource {
    fun route(): String
}
