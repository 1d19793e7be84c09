package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.MutationState

/** A save button's label in compiled form (row scope, composer, $changed): a spinner while [state] is sent, else 保存する (kind 1). */
class ButtonContent(private val state: MutationState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            if (state.loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("保存する")
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
