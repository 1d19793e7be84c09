package app.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours a button's label takes: [accent] is the colour of the content on the surface it lies on. */
class AppPalette(val accent: Color)

@Composable
fun appPalette(): AppPalette = AppPalette(LocalContentColor.current)
