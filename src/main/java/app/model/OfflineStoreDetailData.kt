package app.model

/** The data of OfflineStoreDetailQuery: the store, or null when no store has that id; its rows' [store], its top bar's title ([page]). */
data class OfflineStoreDetailData(
    val node: ShopNode?,
) : com.apollographql.apollo.api.Query.Data, ProductFavoriteSettingAdapter, OfflineStoreData {
    override val store: DetailState? get() = node?.let(DetailState::of)
    override val page: Any? get() = node?.let { OfflineStoreTitle(it.name) }
}
