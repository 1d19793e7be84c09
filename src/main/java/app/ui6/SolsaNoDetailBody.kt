package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.solsano.SolsaNoDetail

/** The coordinate's tags, one "#tag" each, that MediaUtils' FlowRow wraps; a tap hands the tag to onClickTag. */
@Composable
fun SolsaNoDetailBody(solsaNoDetail: SolsaNoDetail, onClickTag: (String) -> Unit) {
    solsaNoDetail.tags.forEach { tag ->
        Text("#$tag", modifier = Modifier.clickable { onClickTag(tag) })
    }
}
