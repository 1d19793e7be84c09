/*
 * Draws the cart notice text across the full width, on the page background, with 16 dp of padding.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/** The cart page's notice over its lines (ComposeScreenLambda kind 1). */
object CartNotices {
    /**
     * The notice string is shown as it is, so an empty string still takes up a padded band.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun CartNotice(notice: String, composer: Composer, changed: Int) {
        // The background comes before the padding in the chain, so the colour also fills the 16 dp
        // margin around the text.
        val body: @Composable () -> Unit = {
            Text(notice, Modifier.fillMaxWidth().background(AppColors.pageBackground).padding(16.dp))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
