package app.solsano.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.solsano.Attachment
import coil.compose.AsyncImage

/**
 * One attachment of a SolsaNo (staff coordinate) detail in its lazy row (app.cart.ui.CartPageLambda kind 1), as the
 * compiled form's item content (scope, index, composer, $changed): the attachment's image, framed while it is the
 * [selection]; a tap selects it. [initialIndex] is the index selected when the row was built.
 */
class AttachmentItem(val attachments: List<Attachment>, val initialIndex: Int, val selection: MutableIntState) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A lambda literal, which the Compose compiler makes a Function2 of the composer and $changed (a class
        // implementing the composable function type would lack that bridge).
        val thumbnail: @Composable () -> Unit = { Thumbnail(attachments[index], index, selection) }
        composableLambda(composer, 1_318_775_114, true, thumbnail).invoke(composer, 0)
    }
}

@Composable
private fun Thumbnail(attachment: Attachment, index: Int, selection: MutableIntState) {
    val frame = if (selection.intValue == index) Modifier.border(2.dp, MaterialTheme.colorScheme.primary) else Modifier
    AsyncImage(attachment.url, null, Modifier.size(64.dp).then(frame).clickable { selection.intValue = index })
}
