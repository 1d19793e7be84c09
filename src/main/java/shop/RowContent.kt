package shop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import schema.CampaignNode
import ui.MutationState

/** A button's or tab's label, chosen by [kind]: 6 the campaign's button ("Sending…" while its form is sent), 7 a tab's name. */
class RowContent(private val kind: Int, private val first: Any?, private val second: Any?) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val text = if (kind == 6) {
            if ((second as MutationState).loading) "Sending…" else (first as CampaignNode).title
        } else {
            first as String
        }
        val body: @Composable () -> Unit = { Text(text) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
