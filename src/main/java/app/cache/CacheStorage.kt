package app.cache

/**
 * A page's state of one request, as the first commit's Java and some of its Kotlin name it (StorefrontSectionsContent
 * reads it as an app.state.ItemHolder): app.state.UiState is one.
 */
interface CacheStorage<out T>
