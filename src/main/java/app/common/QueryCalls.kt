package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.QueryState
import app.storefront2.StorefrontCustomerAccessToken
import app.ui5.AccountSession
import app.ui5.NetworkClient
import app.util.ParsedMoney
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeAny
import fragment.Money
import graphql.MutationAction
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.datetime.Clock

/** [query] sent while the screen shows it, unless [skip] (`NetworkClient.query`), its call set up by [configure]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun <D : Query.Data> collect(client: ApolloClient, query: Query<D>, skip: Boolean = false, configure: (ApolloCall<D>) -> Any? = {}): QueryState<D> =
    NetworkClient.query(client, query, skip) { configure(it) } as QueryState<D>

/** Sends the held mutation (`useMutation`'s action). */
fun MutationAction<*>.execute() = mutate()

/** A price in its currency, e.g. ¥6,900; [format] (the product card's setting) is not used yet. */
@Suppress("UNUSED_PARAMETER")
fun formatMoney(money: ParsedMoney, format: String?): String =
    NumberFormat.getCurrencyInstance(Locale.JAPAN).apply { currency = Currency.getInstance(money.currency.code) }
        .format(BigDecimal(money.amount))

/** The search icon of the category rows. */
fun search(): ImageVector = Icons.Filled.Search

/** A Storefront money value as the app reads it (`app.util.toMoney`). */
fun Money.toMoney(): ParsedMoney = app.util.toMoney(this)

/** Whether a customer token is stored. */
fun AccountSession.Token?.isValid(): Boolean = this != null

/** Whether a Storefront customer token has not expired yet. */
fun StorefrontCustomerAccessToken.isValid(): Boolean = expiresAt > Clock.System.now()

/** The object under [name] in an answer's JSON tree as JSON values, or null where there is none. */
internal fun Map<*, *>.at(name: String) = this[name] as? Map<*, *>

/** The data of an operation that keeps its answer's JSON: [make] builds it from the JSON, [json] gives the JSON back. */
class JsonDataAdapter<D>(private val make: (Map<String, Any?>) -> D, private val json: (D) -> Map<String, Any?>) : Adapter<D> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        val map = LinkedHashMap<String, Any?>()
        while (reader.hasNext()) map[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        return make(map)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        json(value).forEach { (name, v) -> writer.name(name).writeAny(v) }
}
