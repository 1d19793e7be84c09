// The single entry point of the three stand-in servers that replace the app's servers here: the shop's Storefront
// GraphQL API (StorefrontServer), the app platform's GraphQL API (PlatformServer) and the staff-coordinate REST API
// (StaffServer), all on 127.0.0.1. The start command and the tests call StubServers.start() / stop(); main() runs
// them standalone:  mvn -B -q compile exec:java -Dexec.mainClass=server.StubServers [-Dexec.args="8081 8082 8083"]
package server

object StubServers {
    data class Urls(val storefront: String, val platform: String, val staff: String)

    var storefront: StorefrontServer? = null; private set
    var platform: PlatformServer? = null; private set
    var staff: StaffServer? = null; private set

    /** Starts the three servers (port 0: any free port) with fresh state, once; answers their URLs. */
    @Synchronized
    fun start(storefrontPort: Int = 0, platformPort: Int = 0, staffPort: Int = 0): Urls {
        if (storefront == null) {
            val sf = StorefrontServer(storefrontPort)
            storefront = sf
            platform = PlatformServer(sf, platformPort)
            staff = StaffServer(staffPort)
            sf.start(); platform!!.start(); staff!!.start()
        }
        return urls()
    }

    fun urls() = Urls(storefront!!.url, platform!!.url, staff!!.url)

    @Synchronized
    fun stop() {
        storefront?.stop(); platform?.stop(); staff?.stop()
        storefront = null; platform = null; staff = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val ports = args.mapNotNull { it.toIntOrNull() }
        val urls = start(ports.getOrElse(0) { 0 }, ports.getOrElse(1) { 0 }, ports.getOrElse(2) { 0 })
        println("storefront ${urls.storefront}")
        println("platform ${urls.platform}")
        println("staff ${urls.staff}")
        println("checkout pages at ${storefront!!.base}/checkouts/cn/<cart token>, images at <server>/images/<path>.png")
        Thread.currentThread().join()
    }
}
