package app.sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler

/**
 * The dialog pages' Scaffold content by [kind] (7 and 16, from `app.checkout.ui2.ComposeLambda`): the pages that
 * fill them are not in yet, so the content is the padded empty page.
 */
class SectionComposeLambda(private val handler: ActionHandler, private val kind: Int) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(padding))
    }
}
