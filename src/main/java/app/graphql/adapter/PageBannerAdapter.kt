/*
 * Maps PageBannerData: an id, an optional pageInformationBanner, and required design and
 * searchProductFilters objects. Each nested object is handled by its own adapter (BannerAdapter,
 * PageAdapter3, ProductFilterNodesAdapter) wrapped with obj(), so this adapter only sequences
 * names and checks presence. fromJson gathers values in any order and validates them after the
 * loop ends.
 */
package app.graphql.adapter

import app.model.DesignData
import app.model.PageBannerData
import app.model.Banner as PageInformationBanner2
import app.model.ProductFilterNodes as SearchProductFilters
import app.graphql.adapter.BannerAdapter as PageInformationBanner2Adapter
import app.graphql.adapter.ProductFilterNodesAdapter as SearchProductFiltersAdapter
import app.ui5.MissingFieldException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PageBannerAdapter : Adapter<PageBannerData> {
   /**
    * These four names give indexes 0 to 3 for the when in fromJson; for example "design", at index
    * 2, selects PageAdapter3.
    */
   val RESPONSE_NAMES: List<String> = listOf("id", "pageInformationBanner", "design", "searchProductFilters") 

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageBannerData) {
        writer.name("id")
        writer.value(value.id)
        writer.name("pageInformationBanner")
        // Only the banner is wrapped with nullable(), so it alone may be written as JSON null.
        PageInformationBanner2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageInformationBanner)
        writer.name("design")
        PageAdapter3.obj().toJson(writer, customScalarAdapters, value.design)
        writer.name("searchProductFilters")
        SearchProductFiltersAdapter.obj().toJson(writer, customScalarAdapters, value.searchProductFilters)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageBannerData {
        var id: String? = null
        var pageInformationBanner: PageInformationBanner2? = null
        var design: DesignData? = null
        var searchProductFilters: SearchProductFilters? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = reader.nextString()!!
                1 -> pageInformationBanner = PageInformationBanner2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> design = PageAdapter3.obj().fromJson(reader, customScalarAdapters)
                3 -> searchProductFilters = SearchProductFiltersAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null banner leaves pageInformationBanner null, whereas a missing id, design
        // or searchProductFilters goes to MissingFieldException.missingField.
        return PageBannerData(
            id = id ?: MissingFieldException.missingField(reader, "id"),
            pageInformationBanner = pageInformationBanner,
            design = design ?: MissingFieldException.missingField(reader, "design"),
            searchProductFilters = searchProductFilters ?: MissingFieldException.missingField(reader, "searchProductFilters"),
        )
    }
}
