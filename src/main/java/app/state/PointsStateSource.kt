package app.state

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One value of a preferences store as it changes, chosen by [kind] (the kinds that callers read): 2, the user id of
 * the settings store (`app.mypage.MyPageItemContent`'s copy row), empty while none is stored. [initial] is the value
 * before the store has been read.
 */
class PointsStateSource(data: Flow<Preferences>, kind: Int) : Flow<Any?> by data.map({ it[userIdKey].orEmpty() }) {
    val initial: Any? = ""

    companion object {
        /** The user id in the settings store. */
        val userIdKey: Preferences.Key<String> = stringPreferencesKey("userId")
    }
}
