/*
 * Builds the Apollo compiled selection tree that asks for a product's id and its media, capped at
 * 250 nodes, with type-specific fields for videos and images. Small leaf lists are composed
 * upward: image and video-source fields feed the Video and MediaImage fragments, those feed
 * mediaNodes, and mediaNodes becomes the selections of `media.nodes` in the public `selections`.
 * Object properties initialise top to bottom, so each list must be declared after the lists it
 * references, or it would read a not-yet-initialised value.
 */
package app.storefront.fragments

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import schema.IdType
import schema.ImageType
import schema.IntType
import schema.MediaConnectionType
import app.graphql.type.MediaContentType
import schema.MediaUnionType
import schema.ProductType
import schema.StringType
import schema.UrlType
import schema.VideoSourceType

/**
 * Selection set for the media of a product: `media(first: 250) { nodes { ... } }`.
 */
object MediaSelections {

    // Arguments of the image url: size, scale and format of the returned image.
    private val profileUrlArguments: List<CompiledArgument> = listOf(
        CompiledArgument.Builder(ImageType.urlTransform).value(
            mapOf(
                "maxWidth" to 1500,
                "scale" to 1,
                "preferredContentType" to "WEBP",
            )
        ).build(),
    )

    /**
     * Image fields for the MediaImage branch: the id may be null, but the url is non-null and
     * always carries profileUrlArguments, so the server returns a WEBP at most 1500 wide at scale
     * 1.
     */
    private val imageIdUrl: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type).build(),
        CompiledField.Builder(name = "url", type = UrlType.type.notNull())
            .arguments(profileUrlArguments)
            .build(),
    )

    /**
     * Fields of each video source; all five are declared non-null, so a source lacking any of them
     * fails to parse rather than yielding a partial object.
     */
    private val videoSources: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "format", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "width", type = IntType.type.notNull()).build(),
        CompiledField.Builder(name = "height", type = IntType.type.notNull()).build(),
        CompiledField.Builder(name = "mimeType", type = StringType.type.notNull()).build(),
    )

    /**
     * Fields for the Video fragment. The preview image repeats the 1500 / 1 / WEBP transform
     * inline instead of reusing profileUrlArguments, so changing one set of values does not change
     * the other. `sources` is a non-null list of non-null entries, each selected with
     * videoSources.
     */
    private val videoSelect: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "previewImage", type = ImageType.type)
            .selections(
                listOf(
                    CompiledField.Builder(name = "id", type = IdType.type).build(),
                    CompiledField.Builder(name = "url", type = UrlType.type.notNull())
                        .arguments(
                            listOf(
                                CompiledArgument.Builder(ImageType.urlTransform).value(
                                    mapOf(
                                        "maxWidth" to 1500,
                                        "scale" to 1,
                                        "preferredContentType" to "WEBP",
                                    )
                                ).build(),
                            )
                        )
                        .build(),
                )
            )
            .build(),
        CompiledField.Builder(name = "sources", type = VideoSourceType.type.notNull().list().notNull())
            .selections(videoSources)
            .build(),
    )

    /**
     * Fields for the MediaImage fragment; `image` is nullable, so a node may arrive with only its
     * id.
     */
    private val imageSelect: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "image", type = ImageType.type)
            .selections(imageIdUrl)
            .build(),
    )

    /**
     * Per-node selection. `__typename` lets the parsed response be matched to a fragment; a node
     * whose type is neither Video nor MediaImage gets only `__typename`, id and mediaContentType.
     * Each fragment names exactly one possible type.
     */
    private val mediaNodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "mediaContentType", type = MediaContentType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Video", possibleTypes = listOf("Video"))
            .selections(videoSelect)
            .build(),
        CompiledFragment.Builder(typeCondition = "MediaImage", possibleTypes = listOf("MediaImage"))
            .selections(imageSelect)
            .build(),
    )

    /**
     * The product id and its `media` selection.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "media", type = MediaConnectionType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(ProductType.mediaFirst).value(250).build(),
                )
            )
            .selections(
                listOf(
                    CompiledField.Builder(name = "nodes", type = MediaUnionType.type.notNull().list().notNull())
                        .selections(mediaNodes)
                        .build(),
                )
            )
            .build(),
    )
}
