// Stands for the checks that a compiled composable destination runs on its arguments (Kotlin's Intrinsics.checkNotNullParameter on the scope and the back stack entry), the entry's arguments (androidx.navigation.NavBackStackEntry.getArguments), and a hash step (java.util.Arrays.hashCode's, folding in a String that may be null).
package app.util

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

object HashCombiner {
    @JvmStatic
    fun checkParameters(changed: Number, scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String) {
        requireNotNull(scope) { "Parameter specified as non-null is null: $scopeName" }
        requireNotNull(entry) { "Parameter specified as non-null is null: $entryName" }
    }

    @JvmStatic
    fun validateArguments(changed: Number, scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String) =
        checkParameters(changed, scope, scopeName, entry, entryName)

    @JvmStatic
    fun checkedArguments(changed: Number, scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String): Bundle? {
        checkParameters(changed, scope, scopeName, entry, entryName)
        return entry!!.arguments
    }

    @JvmStatic
    fun validatedArguments(changed: Number, scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String) =
        checkedArguments(changed, scope, scopeName, entry, entryName)

    @JvmStatic
    fun combine(seed: Int, multiplier: Int, text: String?): Int = (seed + (text?.hashCode() ?: 0)) * multiplier
}
