package app.storefront

/** A member's card number and an optional second code (app.navigation.ScreenContent kind 24 shows both with barcodes). */
data class MemberCode(val number: String, val secondary: Secondary?) {
    data class Secondary(val value: String)
}
