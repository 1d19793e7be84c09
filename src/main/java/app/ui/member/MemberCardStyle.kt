package app.ui.member

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The member card's look (the renderer's kinds 8 and 9): its background colour (ARGB) and its image, if any. */
data class MemberCardStyle(val backgroundColor: Long, val imageUrl: String?) {
    /** A card in this look; a tap runs [onClick]. */
    @Composable
    fun Card(onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp)
                .background(Color(backgroundColor.toInt()), RoundedCornerShape(8.dp))
                .clickable(onClick = onClick).padding(16.dp),
            content = content,
        )
    }
}
