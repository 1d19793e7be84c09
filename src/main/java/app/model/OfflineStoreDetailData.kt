package app.model

/** The data of OfflineStoreDetailQuery: the store, or null when no store has that id; its rows' [store]. */
data class OfflineStoreDetailData(
    val node: ShopNode?,
) : com.apollographql.apollo.api.Query.Data, ProductFavoriteSettingAdapter {
    override val store: DetailState? get() = node?.let(DetailState::of)
}
