package app.ui.list

/**
 * 除外したフィルター + 新たに選択したフィルター を生成して通知する関数
 *
 * [T] 型のフィルターを現在の条件から除外し、選択されたフィルターを追加する
 */
internal inline fun <reified T : FilterModel> excludeFilterTypeFunction(
    noinline action: (ProductQueryCondition) -> Unit,
    query: ProductQueryCondition,
): (List<T>) -> Unit = { selectedVariantOptionsFilter ->
    action(
        query.copy(
            filters = query.filters.filterNot { it is T } + selectedVariantOptionsFilter
        )
    )
}
