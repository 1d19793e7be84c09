package app.util.channel

import com.dordavel.channel.plugin.android.ChannelIO

/** The support chat's setup: [state] is whether ChannelIO has booted. */
object ChannelSetup {
    val state: Boolean get() = ChannelIO.isBooted()
}
