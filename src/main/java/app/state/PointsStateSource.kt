package app.state

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.points.CartPointsInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One value of a preferences store as it changes, chosen by [kind] (the kinds that callers read): 2, the user id of
 * the settings store (`app.mypage.MyPageItemContent`'s copy row), empty while none is stored; 3, the points applied to
 * the cart in the points store (`app.cart.CartSummaryContent`'s applied line), 0 while none are. [initial] is the value
 * before the store has been read.
 */
class PointsStateSource(data: Flow<Preferences>, kind: Int) :
    Flow<Any?> by data.map({ if (kind == 3) it[CartPointsInfo.appliedPointsKey] ?: 0 else it[userIdKey].orEmpty() }) {
    val initial: Any? = if (kind == 3) 0 else ""

    companion object {
        /** The user id in the settings store. */
        val userIdKey: Preferences.Key<String> = stringPreferencesKey("userId")
    }
}
