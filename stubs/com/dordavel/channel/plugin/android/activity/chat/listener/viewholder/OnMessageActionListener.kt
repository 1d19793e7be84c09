// Plain stand-in for the support-chat SDK's listener of a message's actions (OnMessageActionListener), which no
// registry serves: the type only, as ChatActionTask kind 7 hands one to HostMessageHolder.
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

interface OnMessageActionListener
