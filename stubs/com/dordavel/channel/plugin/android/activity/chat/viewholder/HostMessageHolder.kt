// Plain stand-in for the support-chat SDK's view holder of a host's message (HostMessageHolder), which no registry
// serves: only g, its listener hand-over (ChatActionTask kind 7), which here hands nothing back; nothing builds one.
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnMessageActionListener

class HostMessageHolder private constructor() {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun g(holder: HostMessageHolder, listener: OnMessageActionListener): Any? = null
    }
}
