package app.storefront.fragments

import P4.j_2
import P4.m_2
import schema.IdType
import schema.ImageType
import schema.StringType
import schema.UrlType

/** Selection set of an entry with id, title and an optional image. */
object ImageFragment {
    /**
     * Entries with an image yield that image's id and url. The image's id is declared with the
     * plain IdType, unlike the entry's own id; keep that difference when editing these fields.
     */
    val imageFields: List<j_2> =
        listOf(
            j_2("id", m_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
            j_2("title", m_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            j_2(
                "image",
                ImageType.type,
                null,
                emptyList(),
                emptyList(),
                listOf(
                    // the image's id is nullable
                    j_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
                    j_2("url", m_2.b(UrlType.type), null, emptyList(), emptyList(), emptyList()),
                ),
            ),
        )
}
