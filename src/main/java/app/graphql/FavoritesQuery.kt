/*
 * Implements the Apollo Query plumbing once for both favourites queries: the variables, a chain of
 * nested adapters that reads and writes viewer → application → mobileApp → customer → page, and
 * the compiled selection tree. The Viewer, Application and MobileApp levels are fixed here. The
 * customer level is opaque and is touched only through the constructor lambdas, so each subclass
 * picks its own customer type and data class. The inner adapters and Selections need the instance
 * for those lambdas and for field and nodeType, so they are created per call rather than held as
 * singletons. NodesWithPageInfoAdapter parses the page itself.
 */
package app.graphql

import app.graphql.adapter.NodesWithPageInfoAdapter
import app.model.FavoriteProductVariants
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import schema.BooleanType
import schema.IdType
import schema.QueryType
import schema.StringType

/**
 * The shape that FavoriteProductsQuery and FavoriteProductVariantsQuery share: the customer's favourites under [field]
 * (favoriteProducts or favoriteProductVariants, a connection of [nodeType]), a page at a time (`first` after the cursor
 * `after`), with each one's availability. Each query names its data class (over [Viewer]), its customer level [C]
 * (built by [customer] from the customer's id and page, read back by [favorites]) and its operation. A page is the first
 * commit's FavoriteProductVariants, read by its NodesWithPageInfoAdapter.
 */
abstract class FavoritesQuery<D : Query.Data, C : Any>(
    private val field: String,
    private val nodeType: String,
    private val data: (Viewer<C>) -> D,
    private val viewer: (D) -> Viewer<C>,
    private val customer: (String, FavoriteProductVariants?) -> C,
    private val favorites: (C) -> FavoriteProductVariants?,
    private val customerId: (C) -> String,
) : Query<D> {
    /**
     * Absent leaves the variable out of the request entirely, while Present(null) sends an
     * explicit null; both subclasses default to Absent.
     */
    abstract val first: Optional<Int?>
    abstract val after: Optional<String?>

    /**
     * These three levels mirror the path viewer.application.mobileApp in the document, and only
     * the customer may be null.
     */
    data class Viewer<C>(val application: Application<C>)
    data class Application<C>(val mobileApp: MobileApp<C>)
    data class MobileApp<C>(val customer: C?)
    /**
     * One favourite as NodeAdapter reads it; all three fields are required.
     */
    data class Node(val id: String, val shopifyAPIID: String, val isAvailable: Boolean)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // These are copied to locals because abstract properties are not stable, and without the
        // copies the is-checks below could not smart-cast them to Optional.Present.
        val first = first
        val after = after
        // Only present variables are written, so FavoriteProductsQuery(first =
        // Optional.present(20)) serialises to first: 20 with no after key; withDefaultValues is
        // not consulted.
        if (first is Optional.Present) {
            writer.name("first")
            com.apollographql.apollo.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    /**
     * A new DataAdapter is created on each call because, as an inner class, it needs this query's
     * data and viewer lambdas.
     */
    override fun adapter(): Adapter<D> = DataAdapter().obj()

    /**
     * The root selections come from a fresh Selections, whose field names and types depend on
     * field and nodeType.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(Selections().root).build()

    /** The adapter of one level of the answer, with the response names that it selects. */
    abstract class Level<T>(vararg names: String) : Adapter<T> {
        // The order of the names fixes the indices that each fromJson matches. selectName returns
        // a name's position, and -1 once the object has no more known keys, which ends the read
        // loops.
        val names = names.toList()
    }

    private inner class DataAdapter : Level<D>("viewer") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
            var viewer: Viewer<C>? = null
            // The loop runs until selectName reports the end of the object; a repeated viewer key
            // simply overwrites the earlier value.
            while (true) when (reader.selectName(names)) {
                0 -> viewer = ViewerAdapter().obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            // A missing viewer makes missingField throw rather than return partial data; otherwise
            // the subclass's data lambda wraps the viewer into its own Data type.
            return data(viewer ?: missingField(reader, "viewer"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
            writer.name("viewer")
            ViewerAdapter().obj().toJson(writer, customScalarAdapters, viewer(value))
        }
    }

    private inner class ViewerAdapter : Level<Viewer<C>>("application") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer<C> {
            var application: Application<C>? = null
            while (true) when (reader.selectName(names)) {
                0 -> application = ApplicationAdapter().obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return Viewer(application ?: missingField(reader, "application"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer<C>) {
            writer.name("application")
            ApplicationAdapter().obj().toJson(writer, customScalarAdapters, value.application)
        }
    }

    private inner class ApplicationAdapter : Level<Application<C>>("mobileApp") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application<C> {
            var mobileApp: MobileApp<C>? = null
            while (true) when (reader.selectName(names)) {
                0 -> mobileApp = MobileAppAdapter().obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return Application(mobileApp ?: missingField(reader, "mobileApp"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application<C>) {
            writer.name("mobileApp")
            MobileAppAdapter().obj().toJson(writer, customScalarAdapters, value.mobileApp)
        }
    }

    private inner class MobileAppAdapter : Level<MobileApp<C>>("customer") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp<C> {
            var customer: C? = null
            while (true) when (reader.selectName(names)) {
                // The customer is read through nullable(), so a JSON null is accepted and gives a
                // MobileApp with no customer; an absent key also leaves it null.
                0 -> customer = CustomerAdapter().obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return MobileApp(customer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp<C>) {
            writer.name("customer")
            CustomerAdapter().obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    /**
     * names becomes id followed by the subclass's field, so index 1 matches favoriteProducts or
     * favoriteProductVariants depending on the query.
     */
    private inner class CustomerAdapter : Level<C>("id", field) {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C {
            var id: String? = null
            var page: FavoriteProductVariants? = null
            while (true) when (reader.selectName(names)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The page may be null here; whether null is allowed is decided by the subclass's
                // customer lambda.
                1 -> page = NodesWithPageInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            // id is required, and the id and page go to the customer lambda, which builds the
            // subclass's customer type.
            return customer(id ?: missingField(reader, "id"), page)
        }

        /**
         * Writing goes back through the customerId and favorites lambdas, since C itself exposes
         * nothing to this class.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: C) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, customerId(value))
            // The key is the configured field name, so a written answer has the same shape as one
            // that was read.
            writer.name(field)
            NodesWithPageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, favorites(value))
        }
    }

    /** A favourite (NodesWithPageInfoAdapter's node): id shopifyAPIID isAvailable. */
    object NodeAdapter : Level<Node>("id", "shopifyAPIID", "isAvailable") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
            var id: String? = null
            var shopifyAPIID: String? = null
            var isAvailable: Boolean? = null
            while (true) when (reader.selectName(names)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shopifyAPIID = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            // Each field is required; the first one missing, checked in the order id,
            // shopifyAPIID, isAvailable, makes missingField throw.
            return Node(id ?: missingField(reader, "id"), shopifyAPIID ?: missingField(reader, "shopifyAPIID"),
                isAvailable ?: missingField(reader, "isAvailable"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shopifyAPIID")
            StringAdapter.toJson(writer, customScalarAdapters, value.shopifyAPIID)
            writer.name("isAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
        }
    }

    /** The document's selections, for the normalized cache. */
    private inner class Selections {
        /**
         * Builds a field with an optional alias and nested selections; it is used for the object
         * levels of the tree.
         */
        private fun field(name: String, type: ObjectType, vararg selections: CompiledSelection, alias: String? = null) =
            CompiledField.Builder(name, type).alias(alias).selections(selections.toList()).build()

        /**
         * Builds an argument whose value is the query variable of the same name, so first and
         * after are bound to $first and $after.
         */
        private fun variable(name: String) =
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

        /**
         * Typed as a non-null list of non-null nodeType objects, and its three node fields are all
         * non-null, matching NodeAdapter's required fields.
         */
        private val nodes = CompiledField.Builder("nodes", ObjectType.Builder(nodeType).build().notNull().list().notNull())
            .selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("shopifyAPIID", StringType.type.notNull()).build(),
                CompiledField.Builder("isAvailable", BooleanType.type.notNull()).build(),
            )).build()

        /**
         * endCursor is nullable, unlike hasNextPage.
         */
        private val pageInfo = field("pageInfo", ObjectType.Builder("PageInfo").build(),
            CompiledField.Builder("hasNextPage", BooleanType.type.notNull()).build(),
            CompiledField.Builder("endCursor", StringType.type).build())

        /**
         * Here field is the outer String property, not the helper function. The connection type
         * name is nodeType plus Connection, for example
         * ShopifyProductWithoutStorefrontAPIConnection for FavoriteProductsQuery.
         */
        private val favorites = CompiledField.Builder(field, ObjectType.Builder("${nodeType}Connection").build())
            .arguments(listOf(variable("first"), variable("after"))).selections(listOf(nodes, pageInfo)).build()

        /**
         * The customerWithoutStorefrontAPI field carries the alias customer, matching the response
         * key that MobileAppAdapter selects, and the connection sits under it next to id.
         */
        val root: List<CompiledSelection> = listOf(
            field("viewer", ObjectType.Builder("User").build(),
                field("application", ObjectType.Builder("Application").build(),
                    field("mobileApp", ObjectType.Builder("ShopifyMobileApp").build(),
                        field("customerWithoutStorefrontAPI", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build(),
                            CompiledField.Builder("id", IdType.type.notNull()).build(), favorites, alias = "customer")))),
        )
    }

}
