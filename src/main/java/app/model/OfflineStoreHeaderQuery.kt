/*
 * Reads the shop's header logo without a generated adapter. Data takes the answer as a raw JSON
 * map and walks viewer, application, mobileApp and header into small Store, Header,
 * CtaConfiguration and Logo values. adapter pairs the Data constructor with its json map for
 * reading and writing. The query has no variables, so serializeVariables writes nothing and all
 * instances are equal.
 */
package app.model

import app.common.JsonDataAdapter
import app.graphql.selections.PlatformSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The store pages' header (platform API): `viewer { application { mobileApp { header { headerConfigurationCtaConfiguration
 * { logo { url } } } } } }`, the shop's logo that StoreLogoSection shows. [Data.store] is the mobile app.
 */
class OfflineStoreHeaderQuery : Query<OfflineStoreHeaderQuery.Data> {
    data class Logo(val url: String)
    data class CtaConfiguration(val logo: Logo?)
    data class Header(val headerConfigurationCtaConfiguration: CtaConfiguration?)
    data class Store(val header: Header)

    class Data(val json: Map<String, Any?>) : Query.Data {
        /**
         * viewer, application, mobileApp and header are hard casts, so a missing or null level
         * throws while Data is built; only the CTA configuration and its logo may be absent.
         */
        val store: Store = (((json["viewer"] as Map<*, *>)["application"] as Map<*, *>)["mobileApp"] as Map<*, *>).let { app ->
            val cta = (app["header"] as Map<*, *>)["headerConfigurationCtaConfiguration"] as? Map<*, *>
            // For example, a null headerConfigurationCtaConfiguration yields Store(Header(null)),
            // and a configuration without a logo yields CtaConfiguration(null); a present logo
            // must carry a string url or the cast throws.
            Store(Header(cta?.let { CtaConfiguration((it["logo"] as? Map<*, *>)?.let { logo -> Logo(logo["url"] as String) }) }))
        }
    }

    override fun id(): String = "3f1e2d4c5b6a79880a1b2c3d4e5f60718293a4b5c6d7e8f9a0b1c2d3e4f50617"
    override fun name(): String = "OfflineStoreHeader"
    override fun document(): String =
        "query OfflineStoreHeader { viewer { id application { id mobileApp { id header { id headerConfigurationCtaConfiguration { id logo { id url } } } } } } }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}
    override fun adapter(): Adapter<Data> = JsonDataAdapter(::Data, Data::json).obj()
    /** The header's call-to-action configuration, kept whole in the normalized cache beside the header's other fields. */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build())
        .selections(PlatformSelections.viewer(PlatformSelections.obj("header", "MobileAppDesignHeader", PlatformSelections.id(),
            PlatformSelections.field("headerConfigurationCtaConfiguration"))))
        .build()

    /**
     * With no variables every instance is equal, and hashCode comes from the class so that it
     * agrees with equals.
     */
    override fun equals(other: Any?): Boolean = other is OfflineStoreHeaderQuery
    override fun hashCode(): Int = OfflineStoreHeaderQuery::class.hashCode()
}
