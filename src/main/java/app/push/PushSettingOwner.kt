package app.push

/** What holds a push setting (`app.model.ApplicationWithPushSetting`), handing it on as a [PushSettingItem]. */
interface PushSettingOwner {
    fun pushSettingData(): PushSettingItem
}
