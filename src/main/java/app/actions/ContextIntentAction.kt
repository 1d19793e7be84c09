package app.actions

import android.content.Context
import android.content.Intent

/** A click action chosen by [kind]: kind 0 starts [intent] from [context]. */
class ContextIntentAction(
    @JvmField val context: Context,
    @JvmField val intent: Intent,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            else -> context.startActivity(intent)
        }
    }
}
