package client

import java.net.URI
import java.util.Properties

/**
 * The servers the app talks to, as the app ships them: the Java resource client/servers.properties.
 */
data class ServerSettings(
    val storefrontUrl: String,
    val storefrontTokenHeader: String,
    val storefrontToken: String,
    val platformUrl: String,
    val staffUrl: String,
) {
    /** The port of each server's URL, in StubServers.start's order: Storefront, platform, staff. */
    val ports: List<Int> get() = listOf(storefrontUrl, platformUrl, staffUrl).map { URI(it).port }

    companion object {
        const val RESOURCE = "/client/servers.properties"

        @JvmStatic
        fun load(): ServerSettings {
            val properties = Properties()
            val stream = ServerSettings::class.java.getResourceAsStream(RESOURCE)
                ?: error("$RESOURCE is missing from the app's resources")
            stream.use { properties.load(it) }
            fun value(key: String) = properties.getProperty(key)?.trim() ?: error("$RESOURCE has no $key")
            return ServerSettings(
                storefrontUrl = value("storefront.url"),
                storefrontTokenHeader = value("storefront.token.header"),
                storefrontToken = value("storefront.token"),
                platformUrl = value("platform.url"),
                staffUrl = value("staff.url"),
            )
        }
    }
}
