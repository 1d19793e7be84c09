package settings

import androidx.compose.runtime.staticCompositionLocalOf

/** Which profile fields a customer must fill in. */
class RequiredFields(
    val kanaName: Boolean = false,
    val phoneNumber: Boolean = false,
    val gender: Boolean = false,
    val birthday: Boolean = false,
)

class ProfileSettings(val requiredFields: RequiredFields = RequiredFields())

/** Which of the favourites page's tabs (app.favorites.FavoriteTab) are on: the products tab only. */
class FavoriteTabs(val first: Boolean = true, val second: Boolean = false, val third: Boolean = false)

/** The app's settings that screens read; the profile form reads [profile], the favourites page [favoriteTabs]. */
class AppSettings(val profile: ProfileSettings = ProfileSettings(), val favoriteTabs: FavoriteTabs = FavoriteTabs())

val LocalAppSettings = staticCompositionLocalOf { AppSettings() }
