package app.cart

import android.content.Context
import app.action.ActionHandler
import app.model.AppInfo2
import app.points.CartPointsInfoArgs
import app.storefront3.CartDetails as CartRequest
import app.ui6.StaffSolsaNoScreen
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import kotlinx.coroutines.CoroutineScope

class CheckoutCompletedCoroutine(val it: Context, val order: CheckoutCompletedEvent, val price: CartRequest, val count: AppInfo2, val cost: ActionHandler) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The cart sync is issued before the points storage is handed to StaffSolsaNoScreen; both
     * come from cost.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        var p9 = cost
        var pp10 = p9.cartSync
        pp10.sync()
        var pp2 = p9.pointsStore
        StaffSolsaNoScreen.execute(pp2.storage, CartPointsInfoArgs(2, null))
    }
}
