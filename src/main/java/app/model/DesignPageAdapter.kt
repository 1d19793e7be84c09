package app.model

/**
 * The my page's design settings as its rows read them: how the member's points are kept ([memberSettings]: the shop's
 * own points, an ERP's, or none; the points row's title and page follow it) and the rank names of the ERP account.
 */
open class DesignPageAdapter(val memberSettings: MemberSettings, val erpAccountSettings: ErpAccountSettings) {
    data class MemberSettings(val mode: Mode)
    enum class Mode { SHOP, ERP, NONE }
    data class ErpAccountSettings(val rankNameAlphabet: String, val rankNameHiragana: String)
}
