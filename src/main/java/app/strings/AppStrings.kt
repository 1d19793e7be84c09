package app.strings

/** The app's menu texts; toString gives the text. */
enum class AppStrings(private val text: String) {
    MyPageItemLogout("Log out"),
    PointLogUseCasePoint("%1\$s %2\$s"),
    PointLogUseCaseExpired("Expired"),
    PointLogUseCaseExpirationDate("Expires in %1\$s days"),
    MyPageItemCheckPointLog("%1\$s history"),
    MyPageExpiresPoint("%1\$s %2\$s expire soon"),
    MyPageApprovedPoint("%1\$s %2\$s"),
    ProductVariantsSoldoutVariant("%1\$s (sold out)"),
    ;

    override fun toString() = text
}
