/*
 * Draws the raffle entry page's sections (title, win or loss result, notice, back button and
 * hours-left countdown), each through the shared show helper. That helper wraps the content in a
 * full-width Column and runs it on the Composer the caller passes. Every entry point ignores its
 * changed argument.
 */
package app.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.model.EntryResult
import app.model.RaffleEntryPage
import app.query.EntrySchedule
import kotlinx.datetime.Instant

/**
 * Runs the body with changed 0 whatever value the caller had, so the caller's changed bits never
 * reach it.
 */
@Suppress("UNCHECKED_CAST")
private fun show(composer: Composer, content: @Composable () -> Unit) {
    val body: @Composable () -> Unit = { Column(Modifier.fillMaxWidth()) { content() } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The raffle entry page's sections in compiled form (ComposeScreenLambda kind 10). */
object EntrySections {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Header(entry: RaffleEntryPage, composer: Composer, changed: Int) =
        show(composer) { Text(entry.title, style = MaterialTheme.typography.titleLarge) }

    /**
     * The won or lost message is picked from result.won alone.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Result(result: EntryResult, composer: Composer, changed: Int) =
        show(composer) { Text(if (result.won) "当選しました" else "落選しました") }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Notice(text: String, composer: Composer, changed: Int) = show(composer) { Text(text) }

    /** The page's way out: back to the page below. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Actions(handler: ActionHandler, entry: RaffleEntryPage, composer: Composer, changed: Int) =
        show(composer) { Button({ handler.navController.popBackStack() }) { Text("戻る") } }
}

/** The entry's closing time (ComposeScreenLambda kind 10), while it is open. */
object EntryDeadline {
    /**
     * Hours left is endsAt minus now, truncated toward zero. With 90 minutes left it shows 1, and
     * after the deadline it shows 0, then negative counts.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun Countdown(now: Instant, schedule: EntrySchedule, composer: Composer, changed: Int) =
        show(composer) { Text("締切まで ${(schedule.endsAt - now).inWholeHours} 時間") }
}
