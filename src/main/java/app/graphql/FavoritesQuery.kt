package app.graphql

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
 * `after`), with each one's availability. Each query names its data class (over [Viewer]) and its operation.
 */
abstract class FavoritesQuery<D : Query.Data>(
    private val field: String,
    private val nodeType: String,
    private val data: (Viewer) -> D,
    private val viewer: (D) -> Viewer,
) : Query<D> {
    abstract val first: Optional<Int?>
    abstract val after: Optional<String?>

    data class Viewer(val application: Application)
    data class Application(val mobileApp: MobileApp)
    data class MobileApp(val customer: Customer?)
    /** The customer with the favourites list the query selects (the other one stays null). */
    data class Customer(val id: String, val favoriteProducts: Favorites? = null, val favoriteProductVariants: Favorites? = null)
    data class Favorites(val nodes: List<Node>, val pageInfo: PageInfo)
    data class Node(val id: String, val shopifyAPIID: String, val isAvailable: Boolean)
    data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val first = first
        val after = after
        if (first is Optional.Present) {
            writer.name("first")
            com.apollographql.apollo.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
    }

    override fun adapter(): Adapter<D> = DataAdapter().obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(Selections().root).build()

    /** The adapter of one level of the answer, with the response names that it selects. */
    private abstract class Level<T>(vararg names: String) : Adapter<T> {
        val names = names.toList()
    }

    private inner class DataAdapter : Level<D>("viewer") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
            var viewer: Viewer? = null
            while (true) when (reader.selectName(names)) {
                0 -> viewer = ViewerAdapter().obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return data(viewer ?: missingField(reader, "viewer"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
            writer.name("viewer")
            ViewerAdapter().obj().toJson(writer, customScalarAdapters, viewer(value))
        }
    }

    private inner class ViewerAdapter : Level<Viewer>("application") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
            var application: Application? = null
            while (true) when (reader.selectName(names)) {
                0 -> application = ApplicationAdapter().obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return Viewer(application ?: missingField(reader, "application"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
            writer.name("application")
            ApplicationAdapter().obj().toJson(writer, customScalarAdapters, value.application)
        }
    }

    private inner class ApplicationAdapter : Level<Application>("mobileApp") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Application {
            var mobileApp: MobileApp? = null
            while (true) when (reader.selectName(names)) {
                0 -> mobileApp = MobileAppAdapter().obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return Application(mobileApp ?: missingField(reader, "mobileApp"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Application) {
            writer.name("mobileApp")
            MobileAppAdapter().obj().toJson(writer, customScalarAdapters, value.mobileApp)
        }
    }

    private inner class MobileAppAdapter : Level<MobileApp>("customer") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileApp {
            var customer: Customer? = null
            while (true) when (reader.selectName(names)) {
                0 -> customer = CustomerAdapter().obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return MobileApp(customer)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileApp) {
            writer.name("customer")
            CustomerAdapter().obj().nullable().toJson(writer, customScalarAdapters, value.customer)
        }
    }

    private inner class CustomerAdapter : Level<Customer>("id", field) {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
            var id: String? = null
            var favorites: Favorites? = null
            while (true) when (reader.selectName(names)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> favorites = FavoritesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
            val customer = Customer(id ?: missingField(reader, "id"))
            return if (field == "favoriteProducts") customer.copy(favoriteProducts = favorites) else customer.copy(favoriteProductVariants = favorites)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name(field)
            FavoritesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
                if (field == "favoriteProducts") value.favoriteProducts else value.favoriteProductVariants)
        }
    }

    private object FavoritesAdapter : Level<Favorites>("nodes", "pageInfo") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Favorites {
            var nodes: List<Node>? = null
            var pageInfo: PageInfo? = null
            while (true) when (reader.selectName(names)) {
                0 -> nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
            return Favorites(nodes ?: missingField(reader, "nodes"), pageInfo ?: missingField(reader, "pageInfo"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Favorites) {
            writer.name("nodes")
            NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    private object NodeAdapter : Level<Node>("id", "shopifyAPIID", "isAvailable") {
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

    private object PageInfoAdapter : Level<PageInfo>("hasNextPage", "endCursor") {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
            var hasNextPage: Boolean? = null
            var endCursor: String? = null
            while (true) when (reader.selectName(names)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
            return PageInfo(hasNextPage ?: missingField(reader, "hasNextPage"), endCursor)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    /** The document's selections, for the normalized cache. */
    private inner class Selections {
        private fun field(name: String, type: ObjectType, vararg selections: CompiledSelection, alias: String? = null) =
            CompiledField.Builder(name, type).alias(alias).selections(selections.toList()).build()

        private fun variable(name: String) =
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

        private val nodes = CompiledField.Builder("nodes", ObjectType.Builder(nodeType).build().notNull().list().notNull())
            .selections(listOf(
                CompiledField.Builder("id", IdType.type.notNull()).build(),
                CompiledField.Builder("shopifyAPIID", StringType.type.notNull()).build(),
                CompiledField.Builder("isAvailable", BooleanType.type.notNull()).build(),
            )).build()

        private val pageInfo = field("pageInfo", ObjectType.Builder("PageInfo").build(),
            CompiledField.Builder("hasNextPage", BooleanType.type.notNull()).build(),
            CompiledField.Builder("endCursor", StringType.type).build())

        private val favorites = CompiledField.Builder(field, ObjectType.Builder("${nodeType}Connection").build())
            .arguments(listOf(variable("first"), variable("after"))).selections(listOf(nodes, pageInfo)).build()

        val root: List<CompiledSelection> = listOf(
            field("viewer", ObjectType.Builder("User").build(),
                field("application", ObjectType.Builder("Application").build(),
                    field("mobileApp", ObjectType.Builder("ShopifyMobileApp").build(),
                        field("customerWithoutStorefrontAPI", ObjectType.Builder("ShopifyCustomerWithoutStorefrontAPI").build(),
                            CompiledField.Builder("id", IdType.type.notNull()).build(), favorites, alias = "customer")))),
        )
    }

}
