package app.ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The product page's buttons' inner padding. */
val ButtonPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
