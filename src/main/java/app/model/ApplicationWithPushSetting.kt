/*
 * Carries an application's type name, id and push setting, and hands the setting out through
 * PushSettingOwner.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import app.push.PushSettingItem
import app.push.PushSettingOwner

data class ApplicationWithPushSetting(
    val __typename: String,
    val id: Id,
    val pushSetting: PushSetting
) : PushSettingOwner {
    /**
     * Returns the held PushSetting, which implements PushSettingItem, so callers can read
     * isEnabled without knowing this type.
     */
    override fun pushSettingData(): PushSettingItem = pushSetting

    override fun toString(): String =
        "Application(__typename=${__typename}, id=$id, pushSetting=$pushSetting)"
}
