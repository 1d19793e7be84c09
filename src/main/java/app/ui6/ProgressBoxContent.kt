package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The first commit's ProgressBox (ProgressBox.kt, compiled form: a centred column filling the space with a circular
 * indicator in the theme's primary colour) as the clean callers call it: the modifier and the colour take their
 * defaults (bits 0 and 1 of the defaults mask), the colour the theme's.
 */
@Composable
fun ProgressBox() = ProgressBox(null, 0L, currentComposer, 0, 3)
