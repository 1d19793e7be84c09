/*
 * Builds, once, the GraphQL fields id, title and image. The image child holds its own id and a
 * url. The url entry carries maxWidth 500, scale 1 and preferredContentType "WEBP" through
 * SelectionHelpers.singleArgument, paired with ImageType.definition.
 */
package app.storefront.fragments

import app.graphql.util.FieldBuilder as SelectionHelpers
import schema.IdType
import schema.ImageType
import schema.StringType
import schema.UrlType

/**
 * Its list matches VariantImageSelections entry for entry, including the url values.
 */
object ProductImageSelections {
    /**
     * The image entry and its id pass bare types (ImageType.objectRef and IdType.type), while id,
     * title and url use notNullScalar. The url entry is the only one here whose fifth argument is
     * not an empty list.
     */
    val selections: List<P4.q_2> = listOf(
        P4.j_2(
            "id",
            SelectionHelpers.notNullScalar(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "title",
            SelectionHelpers.notNullScalar(StringType.type, "title", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "image",
            ImageType.objectRef,
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "id",
                    IdType.type,
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.j_2(
                    "url",
                    SelectionHelpers.notNullScalar(UrlType.type, "url", "name", "type"),
                    null,
                    emptyList(),
                    SelectionHelpers.singleArgument(
                        ImageType.definition,
                        P4.J_2(
                            mapOf(
                                "maxWidth" to 500,
                                "scale" to 1,
                                "preferredContentType" to "WEBP",
                            )
                        ),
                        "arguments",
                    ),
                    emptyList(),
                ),
            ),
        ),
    )
}
