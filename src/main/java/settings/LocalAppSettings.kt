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

/** The app's settings that screens read; the profile form reads [profile]. */
class AppSettings(val profile: ProfileSettings = ProfileSettings())

val LocalAppSettings = staticCompositionLocalOf { AppSettings() }
