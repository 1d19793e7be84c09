/*
 * Lists the flat fields read for a banner item: id, text, an optional url and two colour fields.
 */
package app.graphql.selections

import app.graphql.selections.nullable
import app.graphql.schema.IdFieldType
import app.graphql.schema.LinkUrlType
import app.graphql.schema.QueryRootType

object BannerSelections {

    /**
     * The type is inferred as List<FieldSelection>, and because Kotlin's List is covariant it can
     * still be passed where a List<Selection> is expected.
     */
    val storeItemSelections = listOf(
        FieldSelection(name = "id", type = IdFieldType),
        FieldSelection(name = "text", type = QueryRootType),
        FieldSelection(name = "url", type = LinkUrlType.nullable()),
        FieldSelection(name = "backgroundColor", type = QueryRootType),
        FieldSelection(name = "fontColor", type = QueryRootType)
    )
}
