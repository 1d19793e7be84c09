/*
 * Round-trips a header right-action map through PageAdapter's obj() adapter, using Apollo's map
 * reader and writer. The tests check that enum strings become Page and Icon values and that a page
 * name the schema lacks reads as UNKNOWN__. They also check that a map without id fails with an
 * error naming that field.
 */
package platform.header

import app.graphql.adapter.PageAdapter
import app.graphql.schema.Icon
import app.graphql.schema.PageKind as Page
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Platform API, header right action: the rightAction object of the header (PageAdapter). */
class RightActionAdapterTest {
    private val adapter = PageAdapter.obj()

    /**
     * The same map feeds the reader and is the expected write result. Because url is an explicit
     * null entry, map equality passes only if toJson writes the url key with null rather than
     * leaving it out.
     */
    private fun response(page: String = "CART") = mapOf(
        "id" to "right-action-1",
        "page" to page,
        "icon" to "CART",
        "iconImageURL" to "https://example.invalid/icon.png",
        "url" to null,
    )

    @Test
    fun readsAResponseAndWritesItBackEqual() {
        val action = adapter.fromJson(MapJsonReader(response()), CustomScalarAdapters.Empty)
        assertEquals(Page.CART, action.page)
        assertEquals(Icon.CART, action.icon)

        val writer = MapJsonWriter()
        adapter.toJson(writer, CustomScalarAdapters.Empty, action)
        assertEquals(response(), writer.root())
    }

    @Test
    fun anUnknownPageReadsAsUnknown() {
        val action = adapter.fromJson(MapJsonReader(response(page = "A_PAGE_OF_A_LATER_SCHEMA")), CustomScalarAdapters.Empty)
        assertEquals(Page.UNKNOWN__, action.page)
    }

    @Test
    fun aMissingIdFailsThroughMissingField() {
        // Subtracting the key removes the entry, so the reader never meets id at all, unlike an id
        // mapped to null.
        val withoutId = response() - "id"
        val error = assertThrows(Exception::class.java) {
            adapter.fromJson(MapJsonReader(withoutId), CustomScalarAdapters.Empty)
        }
        // assertThrows accepts any Exception here, so only the message's mention of id pins down
        // the failure.
        assert(error.message.orEmpty().contains("id")) { error.message.orEmpty() }
    }
}
