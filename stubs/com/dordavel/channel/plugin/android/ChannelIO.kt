// Plain stand-in for the support-chat SDK's entry point (ChannelIO), which no registry serves: a hosted chat service
// that can't be had here. Nothing in the build boots it, so it stays unbooted and the app shows no messenger.
package com.dordavel.channel.plugin.android

import android.app.Activity

object ChannelIO {
    @JvmStatic
    fun isBooted(): Boolean = false

    @JvmStatic
    fun showMessenger(activity: Activity) = Unit

    /** The push token for the chat's notifications; unbooted, the SDK keeps nothing. */
    @JvmStatic
    fun initPushToken(token: String) = Unit
}
