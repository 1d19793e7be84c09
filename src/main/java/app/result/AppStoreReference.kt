package app.result

import app.cache.CacheStorage

/** A page's state that holds a store query's answer ([data], an app.model.StoreQueryResult); TitleRenderer kind 0 titles its page. */
data class AppStoreReference(val data: Any?) : CacheStorage {
    override fun read(): Any? = data
}
