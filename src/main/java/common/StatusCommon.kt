package common

import android.content.Context
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.graphql.schema.ErrorCode
import app.navigation2.ProductMediaArgs
import app.state.QueryState
import app.ui5.AccountSession
import app.ui6.ProductMediaContent
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import model.ItemKeyD

/** The theme's colours. */
@Composable
fun colors(): ColorScheme = MaterialTheme.colorScheme

/** [query] sent once through [client], as a state of that query ([NetworkClient.query]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun <D : Query.Data> fetch(client: ApolloClient, query: Query<D>): QueryState<D> =
    app.ui5.NetworkClient.query(client, query) as QueryState<D>

/** A stored token (not a guest's). */
val AccountSession.Token.isAuthenticated: Boolean get() = accessToken.isNotEmpty()

/** The status gate's title for an error code. */
val ErrorCode.title: String
    get() = when (this) {
        ErrorCode.FORCE_UPDATE_VERSION -> "アップデートのお願い"
        ErrorCode.UNDER_MAINTENANCE -> "メンテナンス中"
        ErrorCode.NETWORK_UNAVAILABLE -> "通信エラー"
        ErrorCode.UNKNOWN__ -> "エラーが発生しました"
    }

/** The status gate's message for an error code. */
fun ErrorCode.message(context: Context): String = when (this) {
    ErrorCode.FORCE_UPDATE_VERSION -> "新しいバージョンのアプリが公開されています。アップデートしてご利用ください。"
    ErrorCode.UNDER_MAINTENANCE -> "ただいまメンテナンス中です。しばらくしてから再度お試しください。"
    ErrorCode.NETWORK_UNAVAILABLE -> "通信環境の良い場所で再度お試しください。"
    ErrorCode.UNKNOWN__ -> "しばらくしてから再度お試しください。"
}

/** The products the customer has viewed: the app keeps no history yet, so only the heading. */
@Composable
fun HistoryScreen() {
    Text("閲覧履歴")
}

/** A product's page: its media ([itemKey] is the product's ID). */
context(ActionHandler)
@Composable
fun ProductScreen(itemKey: ItemKeyD) {
    ProductMediaContent(ProductMediaArgs(itemKey.id))
}
