package prefs.migration

import android.content.Context
import android.content.SharedPreferences
import prefs.store.MigrateFunction

/**
 * MIGRATE_ALL_KEYS is matched by identity, so an equal set built elsewhere counts as an explicit
 * key list. Other sets are copied with toSet().
 */
class SharedPreferencesMigration<T>(
    val context: Context,
    val sharedPreferencesName: String,

    /*
     * The shared preferences keys to migrate. Passing MIGRATE_ALL_KEYS migrates
     * all keys.
     */
    keysToMigrate: Set<String>,

    /*
     * Runs before the shared preferences are checked to see if we need to do a
     * migration.
     */
    val shouldRunMigration: suspend (T) -> Boolean,

    /*
     * Performs the given data migration.
     */
    val migrate: MigrateFunction
) {

    /**
     * The preferences are opened only on first use, after shouldRunMigration has allowed it.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            sharedPreferencesName, Context.MODE_PRIVATE
        )
    }

    /*
     * The keys to migrate, or null when all keys are migrated.
     */
    val keysToMigrate: Set<String>? = if (keysToMigrate === MIGRATE_ALL_KEYS) null else keysToMigrate.toSet()

    /*
     * Runs shouldRunMigration and, if it allows the migration, checks whether
     * the shared preferences hold any of the keys to migrate (any key at all
     * when all keys are migrated).
     */
    suspend fun shouldMigrate(currentData: T): Boolean {
        // Checked first so refused migrations never open the preferences.
        if (!shouldRunMigration(currentData)) {
            return false
        }

        if (keysToMigrate == null) {
            // Migrate all keys: any stored value counts.
            return sharedPrefs.all.isNotEmpty()
        } else {
            val prefs = sharedPrefs
            // An empty explicit key set never migrates.
            return keysToMigrate.any { prefs.contains(it) }
        }
    }
}
