package app.push

/** A push setting as the app reads it (`app.model.PushSetting`): whether push notifications are on. */
interface PushSettingItem {
    val isEnabled: Boolean
}
