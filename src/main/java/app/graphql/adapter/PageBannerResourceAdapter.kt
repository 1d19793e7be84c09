/*
 * Converts a PageBannerResource to and from JSON with an id, an optional banner and a required
 * resource page. The banner goes through BannerAdapter, imported as PageInformationBannerAdapter
 * and wrapped in Adapters.nullable. The resource page goes through BlocksAdapter2, imported as
 * ResourcePageAdapter, with no nullable wrapper.
 */
package app.graphql.adapter

import P4.a_2 as Adapter
import P4.c_2 as Adapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.util.FieldBuilder
import app.model.PageBannerResource
import app.model.Banner as PageInformationBanner
import app.model.ResourcePage3 as ResourcePage
import app.graphql.adapter.BannerAdapter as PageInformationBannerAdapter
import app.graphql.adapter.BlocksAdapter2 as ResourcePageAdapter

/**
 * An adapter for [PageBannerResource]
 */
object PageBannerResourceAdapter : Adapter<PageBannerResource> {
    /**
     * Positions line up with the read branches: 1 reads the banner and 2 reads the resource page.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "pageInformationBanner", "resourcePage")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageBannerResource) {
        writer.name("id")
        writer.value(value.id)

        writer.name("pageInformationBanner")
        Adapters.nullable(Adapters.obj(PageInformationBannerAdapter)).write(writer, customScalarAdapters, value.pageInformationBanner)


        writer.name("resourcePage")
        Adapters.obj(ResourcePageAdapter).write(writer, customScalarAdapters, value.resourcePage)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageBannerResource {

        var _id: String? = null
        var _pageInformationBanner: PageInformationBanner? = null
        var _resourcePage: ResourcePage? = null


        // Keys may arrive in any order; a repeated key overwrites its earlier value, and any
        // result outside 0 to 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = FieldBuilder.readNonNullString(reader)
                1 -> _pageInformationBanner = Adapters.nullable(Adapters.obj(PageInformationBannerAdapter)).read(reader, customScalarAdapters)
                2 -> _resourcePage = Adapters.obj(ResourcePageAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // pageInformationBanner skips missingField, so an absent banner key leaves it null instead
        // of failing, while a missing resourcePage throws.
        return PageBannerResource(
                id = _id ?: missingField(reader, "id"),
                pageInformationBanner =  _pageInformationBanner,
                resourcePage = _resourcePage ?: missingField(reader, "resourcePage")
        )
    }
}
