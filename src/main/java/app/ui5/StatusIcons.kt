package app.ui5

import androidx.compose.ui.graphics.vector.ImageVector

/** The status mark that app.ui3.BannerLambda tints (accent while active and below its limit): the check mark. */
object StatusIcons {
    @JvmStatic
    fun icon(): ImageVector = CheckIcon.imageVector()
}
