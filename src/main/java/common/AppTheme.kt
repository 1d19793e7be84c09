package common

/**
 * The app's theme colours as the date picker's dialog reads them (packed): primary is the app's light surface
 * (app.theme.AppColors.cardBackground), the dialog's container and the picked day's text on the accent.
 */
object AppTheme {
    @JvmStatic
    fun colors(): Colors = Colors

    object Colors {
        val primary: Long = app.theme.AppColors.cardBackground.value.toLong()
    }
}
