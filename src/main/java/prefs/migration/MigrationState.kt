/*
 * Holds a SharedPreferences instance together with an optional set of key names.
 */
package prefs.migration

import android.content.SharedPreferences

class MigrationState(
    val prefs: SharedPreferences,
    val keys: Set<String>?
)
