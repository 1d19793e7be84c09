package app.theme

/** The texts of the screens that name them by key; toString() is the text. */
enum class Strings(private val text: String) {
    FavoritePageSignUpLoginTitle("ログインするとお気に入りが表示されます"),
    FavoritePageSignUp("新規会員登録"),
    FavoritePageLogin("ログイン"),
    ShopifyAnnouncementPageSignUpLoginTitle("ログインするとお知らせが表示されます"),
    FavoriteEmpty("%sのお気に入りはまだありません"),
    SearchResultsNotFound("該当する商品が見つかりませんでした");

    override fun toString(): String = text
}
