package app.ui6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Edits a preferences store (DataStore's `edit`) under the name the checkout's coroutine calls. */
object StaffSolsaNoScreen {
    suspend fun execute(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}
