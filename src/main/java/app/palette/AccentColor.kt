package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The app's accent (the range slider's fill and thumb border on the search page): AppColors.accent. */
@Composable
fun accentColor(): Color = AppColors.accent
