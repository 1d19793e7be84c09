/*
 * Lays out one row: the text in the theme colour, a spacer that takes the free width, and a check
 * icon only when hasIcon is true.
 */
package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.CheckIcon
import app.theme.ColorConstants

private class TextButtonContent(
	private val text: String,
	val kind: Int,
	private val hasIcon: Boolean,
) {
	@Composable
	operator fun invoke(scope: RowScope) {
		Text(text = text, color = ColorConstants.textColor)
		// The weighted, filling spacer pushes the icon to the row's trailing edge.
		Spacer(modifier = with(scope) { Modifier.weight(1f, fill = true) })
		if (hasIcon) {
			// A null contentDescription marks the icon as decorative for accessibility.
			Icon(imageVector = CheckIcon.imageVector(), contentDescription = null)
		}
	}
}
