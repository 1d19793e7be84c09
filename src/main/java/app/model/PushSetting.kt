/*
 * Push setting with an id and the isEnabled flag that PushSettingItem requires.
 */
package app.model

import kotlin.String
import kotlin.String as Id
import app.push.PushSettingItem

data class PushSetting(
    val id: Id,
    override val isEnabled: Boolean
) : PushSettingItem
