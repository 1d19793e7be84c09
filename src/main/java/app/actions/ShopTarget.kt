package app.actions

/** Where a shop link leads (`app.mypage.MyPageAction` kind 1): the shop's action, a blog page, or nowhere. */
enum class ShopTarget {
    SHOP,
    BLOG,
    PASSWORD
}
