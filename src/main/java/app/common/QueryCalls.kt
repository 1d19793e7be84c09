package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.QueryState
import app.ui5.AccountSession
import app.ui5.NetworkClient
import app.util.ParsedMoney
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import fragment.Money
import graphql.MutationAction
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** [query] sent while the screen shows it, unless [skip] (`NetworkClient.query`); [onResult] (callers pass `{ }`) is not used. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun <D : Query.Data> collect(client: ApolloClient, query: Query<D>, skip: Boolean = false, onResult: () -> Unit = {}): QueryState<D> =
    NetworkClient.query(client, query, skip) as QueryState<D>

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
