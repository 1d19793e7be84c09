package app.model

/** A design page banner that opens one of the app's own pages ([kind]); [analyticsKey] names its tap. */
data class ItemBanner(val kind: Kind, val analyticsKey: String) {
    /** The page a banner opens, as the platform names it ([value]); UNKNOWN__ for a kind this version lacks. */
    enum class Kind(val value: String) {
        MY_PAGE("MY_PAGE"),
        FAVORITE("FAVORITE"),
        MEMBER_CARD("MEMBER_CARD"),
        OFFLINE_STORES("OFFLINE_STORES"),
        OFFLINE_STORE_AREAS("OFFLINE_STORE_AREAS"),
        OFFLINE_STORE_BRANDS("OFFLINE_STORE_BRANDS"),
        UNKNOWN__("UNKNOWN__"),
    }
}
