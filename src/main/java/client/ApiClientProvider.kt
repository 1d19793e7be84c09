package client

import app.apollo.intercept.ApolloOperationInterceptor
import app.apollo.intercept.asApolloInterceptor
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Builds the app's clients from its [ServerSettings]: the two ApolloClients (the shop's Storefront API and the app
 * platform's API), each with a normalized cache, the retry-with-backoff interceptor and the operation-name header,
 * and the Ktor client of the staff-coordinate REST API. Each is built once, when first asked for.
 */
class ApiClientProvider(val settings: ServerSettings) {
    /** The shop's Storefront GraphQL API; every request carries the Storefront access token. */
    val storefrontClient: ApolloClient by lazy {
        apolloClient(settings.storefrontUrl).addHttpHeader(settings.storefrontTokenHeader, settings.storefrontToken).build()
    }

    /** The app platform's GraphQL API. */
    val apiClient: ApolloClient by lazy { apolloClient(settings.platformUrl).build() }

    /** The staff-coordinate REST API: relative paths resolve against its base URL, JSON bodies are decoded. */
    val httpClient: HttpClient by lazy {
        HttpClient(OkHttp) {
            // Callers check the status themselves and read an error body as text.
            expectSuccess = false
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true; explicitNulls = false })
            }
            defaultRequest { url(settings.staffUrl) }
        }
    }

    private fun apolloClient(url: String): ApolloClient.Builder = ApolloClient.Builder()
        .serverUrl(url)
        .normalizedCache(MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024))
        // Queries that fail on the network are sent again after 2, 4, 8 … seconds; mutations are not repeated.
        .retryOnError { it.operation is Query }
        .retryOnErrorInterceptor(ApolloOperationInterceptor(0).asApolloInterceptor())
        .addInterceptor(ApolloOperationInterceptor(1).asApolloInterceptor())

    /** Closes the three clients. */
    fun close() {
        storefrontClient.close()
        apiClient.close()
        httpClient.close()
    }

    companion object {
        /** The app's clients, from the settings that ship with the app. */
        @JvmStatic
        val shared: ApiClientProvider by lazy { ApiClientProvider(ServerSettings.load()) }

        /** The staff-coordinate REST client. */
        @JvmStatic
        fun client(): HttpClient = shared.httpClient
    }
}
