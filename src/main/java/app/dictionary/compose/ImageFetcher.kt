/*
 * Returns a ConnectionFetcher for http and https data and null for any other scheme. The call
 * factory and service values sit in lazies shared by every fetcher this instance creates. The
 * connectivity checker is created once per ImageFetcher, under a lock, from the Context of the
 * first request that reaches it. After that, every later request reuses that checker.
 */
package app.dictionary.compose

import android.content.Context
import app.cache.ResourcePageAdapter

class ImageFetcher(callFactory: ServiceFactory) : y4.f_2 {

    val callFactoryLazy: Lazy<Any?> = lazy(callFactory)
    val serviceLazy: Lazy<Any?> = lazy(ServiceFactory(0))
    // Creates the connectivity checker on first use
    val connectivityFactory: ResourcePageAdapter = ResourcePageAdapter(6, false).apply {
        // The value starts as the sentinel E4.b_2.a, which means the checker has not been created
        // yet. The code below compares against it by identity.
        initializer = ConnectivityCheckerFactory
        value = E4.b_2.a
    }

    override fun a(data: Any, options: H4.n_2, imageLoader: t4.u_2): y4.g_2? {
        val uri = data as t4.A_2
        return if (uri.c == "http" || uri.c == "https") {
            val url = uri.a
            val diskCacheLazy = lazy(DeferredAction(imageLoader, 0))
            val context = options.a
            var connectivity = connectivityFactory.value
            // Double-checked: the unlocked read skips the lock once a checker exists. The second
            // read inside the lock keeps two threads that both saw the sentinel from each running
            // the initializer.
            if (connectivity === E4.b_2.a) {
                synchronized(connectivityFactory) {
                    connectivity = connectivityFactory.value
                    if (connectivity === E4.b_2.a) {
                        val initializer = connectivityFactory.initializer as ((Context) -> Any?)?
                        connectivity = initializer!!.invoke(context)
                        connectivityFactory.value = connectivity
                        // Clearing the initializer after storing the value releases it, and it
                        // cannot run twice, because later readers already see a non-sentinel
                        // value.
                        connectivityFactory.initializer = null
                    }
                }
            }
            ConnectionFetcher(url, options, callFactoryLazy, diskCacheLazy, serviceLazy, connectivity as LazyItemCache)
        } else {
            null
        }
    }
}

// Only 2xx and 304 responses reach the block.
suspend fun <T> checkStatus(response: NetworkResponse, block: suspend (NetworkResponse) -> T): T {
    val status = response.status
    // For example, 304 and 299 reach block, while 199 or 404 throw Ae.b_2 with a message such as
    // "HTTP 404".
    return if ((200 <= status && status < 300) || status == 304) {
        block(response)
    } else {
        throw Ae.b_2("HTTP ${response.status}", 0)
    }
}

suspend fun readBody(fetcher: ConnectionFetcher, response: NetworkResponse): y4.i_2 {
    // A missing body fails here, before any decoding or mime lookup.
    val body = response.body ?: throw IllegalStateException("body == null")
    val source = fetcher.decodeBody(body) as w4.o_2
    val contentType = response.contentType.mimeType()
    val mimeType = ConnectionFetcher.fetchKey(fetcher.url, contentType)
    return y4.i_2(source, mimeType, w4.g_2.NETWORK)
}
