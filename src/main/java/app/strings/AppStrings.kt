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
    // The my page's menu rows (app.mypage.MyPageItemsContent)
    MyPageItemAnnouncementsSetting("Announcement notifications"),
    MyPageItemTicket("Tickets"),
    MyPageItemScan("Scan a QR code"),
    MyPageItemFavoriteProducts("Favourite products"),
    MyPageLanguageAndCurrency("Language and currency"),
    MyPageBackToShop("Continue shopping"),
    MyPageNextRank("%1\$s pt to the next rank"),
    ProductVariantsSoldoutVariant("%1\$s (sold out)"),
    // The ERP member card (app.ui6.MemberCardScreens): its rank row (the points or purchases to the next rank), the guest's
    // prompt and the point history sheet's close button
    CustomerMemberCardEarnPointUpgrade("Earn %1\$s %2\$s more to reach the next rank"),
    CustomerMemberCardPurchasePriceUpgrade("Purchase %2\$s (%1\$s) more to reach the next rank"),
    CustomerMemberCardTitle("Log in to see your member card"),
    Close("Close"),
    ;

    override fun toString() = text
}
