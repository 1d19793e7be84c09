package settings

import android.content.Context
import app.mypage.MyPageClickActions

/** Opens the system's notification settings of this app (kind 1). */
class SettingsAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        MyPageClickActions.openNotificationSettings(context)
    }
}
