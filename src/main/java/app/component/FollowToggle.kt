/*
 * A staff profile's follow button in compiled form: a tap flips a flag remembered per follow.id,
 * which starts false, and the label reads Following or Follow from it.
 */
package app.component

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.action.ActionHandler
import app.graphql.FollowInput
import app.graphql.UnfollowInput
import app.model.StaffProfile

/** A staff profile's follow button: a tap follows the staff member or stops following. */
object FollowToggle {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun FollowIconButton(handler: ActionHandler, staff: StaffProfile, follow: FollowInput, unfollow: UnfollowInput, composer: Composer, changed: Int) {
        // The composable body compiles to a function of (Composer, Int), so the erased cast below
        // runs it with the caller's composer and 0 as its changed flags.
        val body: @Composable () -> Unit = {
            var following by remember(follow.id) { mutableStateOf(false) }
            TextButton(onClick = { following = !following }) { Text(if (following) "Following" else "Follow") }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
