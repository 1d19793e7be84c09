package client

import server.StubServers

/** Starts the stand-in servers on the ports that the app's settings name, so the app's clients reach them. */
object TestServers {
    fun start(): StubServers.Urls {
        val (storefront, platform, staff) = ServerSettings.load().ports
        return StubServers.start(storefront, platform, staff)
    }

    fun stop() = StubServers.stop()
}
