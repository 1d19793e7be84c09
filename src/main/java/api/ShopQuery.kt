/*
 * Describes a variable-free Apollo GraphQL query for one nested path, shop, then settings, then
 * profile, then notice. The operation text, the compiled field tree in rootField and the chain of
 * adapters all spell out the same four levels, so a field added to one must be added to the
 * others. Parsing runs top down: DataAdapter hands the shop object to ShopAdapter, ShopAdapter
 * hands settings to SettingsAdapter, and SettingsAdapter hands profile to ProfileAdapter. Each
 * adapter reads its keys through the private fields helper. Every level except notice is required,
 * and a missing one ends parsing with an IllegalStateException.
 */
package api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import schema.IdType
import schema.QueryType
import schema.StringType

/** The platform's shop settings that the profile form shows: the notice above its fields. */
class ShopQuery : Query<ShopQuery.Data> {
    /**
     * There is one data class per selection level, and notice is the only nullable value.
     */
    data class Data(val shop: Shop) : Query.Data
    data class Shop(val id: String, val settings: Settings)
    data class Settings(val profile: Profile)
    data class Profile(val notice: String?)

    /**
     * obj() wraps the adapter so that it reads and writes a whole JSON object, which is why each
     * fromJson below only has to walk the keys of an object already opened.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The operation declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Both the id and the name return OPERATION_NAME.
     */
    override fun id(): String = OPERATION_NAME

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(listOf(
        CompiledField.Builder("shop", type("MobileAppShop").notNull()).selections(listOf(
            CompiledField.Builder("id", IdType.type.notNull()).build(),
            CompiledField.Builder("settings", type("MobileAppShopSettings").notNull()).selections(listOf(
                CompiledField.Builder("profile", type("MobileAppProfileSettings").notNull()).selections(listOf(
                    CompiledField.Builder("notice", StringType.type).build(),
                )).build(),
            )).build(),
        )).build(),
    )).build()

    /**
     * With no variables, any two ShopQuery instances are equal, and hashCode gives every instance
     * the same value to match.
     */
    override fun equals(other: Any?): Boolean = other is ShopQuery

    override fun hashCode(): Int = OPERATION_NAME.hashCode()

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var shop: Shop? = null
            reader.fields("shop") { shop = ShopAdapter.obj().fromJson(reader, customScalarAdapters) }
            // If the shop key never appears, the whole response fails here rather than yielding an
            // empty Data.
            return Data(shop ?: throw IllegalStateException("missing field shop"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("shop")
            ShopAdapter.obj().toJson(writer, customScalarAdapters, value.shop)
        }
    }

    object ShopAdapter : Adapter<Shop> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shop {
            var id: String? = null
            var settings: Settings? = null
            // Index 0 means "id" because that name is listed first, and any other index means
            // "settings", so reordering these names would swap the two branches.
            reader.fields("id", "settings") {
                if (it == 0) id = StringAdapter.fromJson(reader, customScalarAdapters)
                else settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return Shop(id ?: throw IllegalStateException("missing field id"),
                settings ?: throw IllegalStateException("missing field settings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Shop) {
            writer.name("id").value(value.id)
            writer.name("settings")
            SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
        }
    }

    object SettingsAdapter : Adapter<Settings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Settings {
            var profile: Profile? = null
            reader.fields("profile") { profile = ProfileAdapter.obj().fromJson(reader, customScalarAdapters) }
            return Settings(profile ?: throw IllegalStateException("missing field profile"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Settings) {
            writer.name("profile")
            ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object ProfileAdapter : Adapter<Profile> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
            var notice: String? = null
            // A null or absent notice stays null and does not throw.
            reader.fields("notice") { notice = NullableStringAdapter.fromJson(reader, customScalarAdapters) }
            return Profile(notice)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
            writer.name("notice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notice)
        }
    }

    companion object {
        private fun type(name: String) = ObjectType.Builder(name).build()
        const val OPERATION_NAME: String = "Shop"
        /**
         * This text must select exactly the fields that rootField and the adapters expect.
         */
        const val OPERATION_DOCUMENT: String = "query Shop { shop { id settings { profile { notice } } } }"
    }
}

/** Reads an object's fields of [names] in turn, handing each one's index to [read]. */
private inline fun JsonReader.fields(vararg names: String, read: (Int) -> Unit) {
    val list = names.toList()
    // Each pass reads one selected value through read, and the first negative index from
    // selectName ends the loop.
    while (true) {
        val index = selectName(list)
        if (index < 0) break
        read(index)
    }
}
