// Apollo Kotlin's com.apollographql.apollo.cache.normalized.FetchPolicy (CacheFirst, CacheOnly, NetworkFirst,
// NetworkOnly, CacheAndNetwork).
package V4

typealias i_2 = com.apollographql.apollo.cache.normalized.FetchPolicy
