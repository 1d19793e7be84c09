/*
 * Maps an integer id to an object. Id 5 yields a new LoginConfig, and ids 7 through 29 each pair
 * one argument-less navigation route's singleton with its name. Any other id throws
 * IllegalArgumentException. Each invoke builds a new result, and nothing is cached here.
 */
package app.factory

import app.navigation2.AccountRoute
import app.navigation2.CartNoshiRoute
import app.navigation2.CartNoteRoute
import app.navigation2.CartPageUsePointRoute
import app.navigation2.CartReceiptRoute
import app.navigation2.CouponEvent
import app.navigation2.CustomAddressCreateEvent
import app.navigation2.CustomAddressEvent
import app.navigation2.CustomerProfileEvent
import app.navigation2.CustomerProgramEvent
import app.navigation2.CustomerQRCodeScanPageEvent
import app.navigation2.CustomerTicketsEvent
import app.navigation2.ErpAccountEvent
import app.navigation2.ErpAppCustomerPointChangeActivitiesEvent
import app.navigation2.ErpAppCustomerProgramEvent
import app.navigation2.ErpCartPageUsePointEvent
import app.navigation2.HomeRoute
import app.navigation2.LocalizationRoute
import app.navigation2.NotificationSettingRoute
import app.navigation2.OfflineStoreBrandsRoute
import app.navigation2.PhoneNumberCountryPickerRoute
import app.navigation2.SearchCategoryRoute
import app.navigation2.SettingRoute
import app.ui5.LoginConfig

/**
 * Builds, by [id], the serializer of a route without arguments: the route objects hand it to their serializerLazy,
 * which builds it once. The serial name is the route's NavItem name (its toString). Id 5 is the default of
 * ComposeDefaults.smallTextStyle, the app configuration that the login form reads.
 */
class ObjectFactory(@JvmField val id: Int) : () -> Any {
    /**
     * Callers pick the object by number alone, so moving a branch changes what an existing id
     * returns; ids below 5 and id 6 have no branch and throw.
     */
    override fun invoke(): Any = when (id) {
        // This is the only branch not routed through route(): it returns a new LoginConfig on each
        // call.
        5 -> LoginConfig()
        // The name string and the singleton are paired by hand, so renaming a route means changing
        // both here: id 7 gives Account with AccountRoute.INSTANCE.
        7 -> route("Account", AccountRoute.INSTANCE)
        8 -> route("CartNoshi", CartNoshiRoute.INSTANCE)
        9 -> route("CartNote", CartNoteRoute.INSTANCE)
        10 -> route("CartPageUsePoint", CartPageUsePointRoute.INSTANCE)
        11 -> route("CartReceipt", CartReceiptRoute.INSTANCE)
        12 -> route("Coupon", CouponEvent.INSTANCE)
        13 -> route("CustomAddress", CustomAddressEvent.INSTANCE)
        14 -> route("CustomAddressCreate", CustomAddressCreateEvent.INSTANCE)
        15 -> route("CustomerProfile", CustomerProfileEvent.INSTANCE)
        16 -> route("CustomerProgram", CustomerProgramEvent.INSTANCE)
        17 -> route("CustomerQRCodeScanPage", CustomerQRCodeScanPageEvent.INSTANCE)
        18 -> route("CustomerTickets", CustomerTicketsEvent.INSTANCE)
        19 -> route("ErpAccount", ErpAccountEvent.INSTANCE)
        20 -> route("ErpAppCustomerPointChangeActivities", ErpAppCustomerPointChangeActivitiesEvent.INSTANCE)
        21 -> route("ErpAppCustomerProgram", ErpAppCustomerProgramEvent.INSTANCE)
        22 -> route("ErpCartPageUsePoint", ErpCartPageUsePointEvent.INSTANCE)
        23 -> route("Home", HomeRoute.INSTANCE)
        24 -> route("Localization", LocalizationRoute.INSTANCE)
        25 -> route("NotificationSetting", NotificationSettingRoute.INSTANCE)
        26 -> route("OfflineStoreBrands", OfflineStoreBrandsRoute.INSTANCE)
        27 -> route("PhoneNumberCountryPicker", PhoneNumberCountryPickerRoute.INSTANCE)
        28 -> route("SearchCategory", SearchCategoryRoute.INSTANCE)
        // Ids 7 to 29 run without gaps; 29 is the last, so 30 and above reach the throwing else.
        29 -> route("Setting", SettingRoute.INSTANCE)
        else -> throw IllegalArgumentException("ObjectFactory $id")
    }

    /**
     * The name gets the fixed NavItem prefix and the third argument is always an empty array; for
     * example, id 23 passes the prefix plus Home together with HomeRoute.INSTANCE.
     */
    private fun <T : Any> route(name: String, instance: T) =
        Oe.A_2("com.garrerex.android.components.NavItem.$name", instance, arrayOf())
}
