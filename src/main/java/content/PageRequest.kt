package content

import app.graphql.adapter.DesignPageDataAdapter
import app.graphql.schema.Query as QueryType
import app.model.DesignPageData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * A design page and its blocks (the home page is the home footer tab's design page), as app/ui6/StatusScreens runs it:
 * `fetch(contentClient, PageRequest(designPageId))`. The design page comes back under the alias `page`, the name that
 * PageAdapter3 reads.
 */
data class PageRequest(val id: String) : Query<DesignPageData> {
    override fun id(): String = "a6898676fe2396f52a2e2aa02d0ff1cf675f208b553fa19586df63245d3a785b"

    override fun name(): String = "GarrerexDesignPage"

    override fun document(): String =
        "query GarrerexDesignPage(\$id: ID!) { viewer { id application { id mobileApp { id page: designPage(id: \$id) { id name headerTabs { nodes { id title designPage { id } } } blocks { nodes { __typename ... on MobileAppDesignPageBlockCarouselBanner { id banners { id imageURL url product { id shopifyAPIID } collection { id shopifyAPIID } } } ... on MobileAppDesignPageBlockCollectionProducts { id collectionShopifyAPIID productDisplayRows productDisplayColumns productDisplayCount analyticsKey } ... on MobileAppDesignPageBlockCollections { id title collections { id shopifyAPIID } } } } } } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id").value(id)
    }

    override fun adapter(): Adapter<DesignPageData> = DesignPageDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(PageRequestSelections.root).build()
}
