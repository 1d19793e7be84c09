/*
 * Holds one list, built when the object is first used, that describes an image request: id, width
 * and height with no arguments, and url with a 1500-by-1500 size limit, scale 1 and WEBP as the
 * preferred content type.
 */
package app.storefront.fragments

import schema.IdType
import schema.ImageType
import schema.IntType
import schema.UrlType
import app.graphql.util.FieldBuilder

/**
 * Compiled selections for an image: id, transformed url, width and height.
 */
object ImageSelections {
    /**
     * url is the only entry wrapped by FieldBuilder.notNullType and the only one given arguments.
     * ProductDetailSelections builds its own map with 500 limits for featuredImage, so changing
     * these numbers affects only this list.
     */
    val imageFields: List<P4.j_2> = listOf(
        P4.j_2(
            "id",
            IdType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "url",
            FieldBuilder.notNullType(UrlType.type, "url", "name", "type"),
            null,
            emptyList(),
            FieldBuilder.argumentList(
                ImageType.definition,
                P4.J_2(
                    mapOf(
                        "maxWidth" to 1500,
                        "maxHeight" to 1500,
                        "scale" to 1,
                        "preferredContentType" to "WEBP"
                    )
                ),
                "arguments"
            ),
            emptyList()
        ),
        P4.j_2(
            "width",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        P4.j_2(
            "height",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
