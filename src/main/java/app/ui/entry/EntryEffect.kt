package app.ui.entry

import android.util.Log
import app.action.ActionHandler
import app.graphql.EntryStatusData
import kotlinx.coroutines.CoroutineScope

/** What the raffle entry body runs once per raffle and entry [status]: it notes the status the customer sees. */
class EntryEffect(private val handler: ActionHandler, private val status: EntryStatusData.Status) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("EntryEffect", "entry status shown: ${status.label} (${handler.context.packageName})")
    }
}
