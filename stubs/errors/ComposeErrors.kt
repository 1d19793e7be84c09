// Stands for the compiled form's outlined end of an exhaustive `when` in a composable (Composer.startReplaceGroup +
// endReplaceGroup, then Kotlin's NoWhenBranchMatchedException): unexpected(key, composer, false) is the exception to throw.
package errors

import androidx.compose.runtime.Composer

object ComposeErrors {
    @JvmStatic
    fun unexpected(key: Int, composer: Composer, node: Boolean): Throwable {
        composer.startReplaceGroup(key)
        if (node) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** [unexpected] under the name app.ui.screens.ScreenContentRenderer calls. */
    @JvmStatic
    fun unmatchedBranch(key: Int, composer: Composer, node: Boolean): Throwable = unexpected(key, composer, node)
}
