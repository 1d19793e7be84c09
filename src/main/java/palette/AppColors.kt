package palette

/** The app's accent as the date picker's dialog reads it (packed): the headline, the picked day and today's mark. */
object AppColors {
    @JvmField
    val ACCENT: Long = app.resources.AppColors.accent
}
