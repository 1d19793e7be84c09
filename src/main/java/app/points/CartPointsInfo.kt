package app.points

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.coroutines.Continuation

/**
 * The points applied to the device's cart, kept beside its id ([appliedPointsKey]): the cart page's points row shows
 * them ([dataStore]), the points page sets them and a paid order clears them ([storage]).
 */
class CartPointsInfo(@JvmField val dataStore: DataStore<Preferences>) {
    val storage: DataStore<Preferences> get() = dataStore

    companion object {
        val appliedPointsKey: Preferences.Key<Int> = intPreferencesKey("sq_points_applied")
    }
}

/** An edit of the points store, by [kind] (the compiled form's suspend lambda with its continuation): 2 clears the applied points. */
class CartPointsInfoArgs(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            // minusAssign, not remove: remove returns the key's Int, which is null when no points were applied.
            else -> preferences -= CartPointsInfo.appliedPointsKey
        }
    }
}
