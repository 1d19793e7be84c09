package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.b_2 as BoxScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose2.PullToRefreshContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.graphql.type.CountryCode
import app.norlelia.ArrivalsViewModel
import app.queries.LocalizationQuery
import app.state.ErrorState
import app.state.UiState
import com.apollographql.apollo.api.Optional
import component.MutationState
import kotlinx.coroutines.CoroutineScope

/** An address field as the Storefront's MailingAddressInput takes it: sent as typed, an empty field not at all. */
fun toOptionalString(value: String): Optional<Any?> = if (value.isEmpty()) Optional.Absent else Optional.present(value)

/** The shop's countries of the address form, from LocalizationQuery's answer (none while it loads or failed). */
private fun UiState.countries(): List<LocalizationQuery.Country> =
    (data as? LocalizationQuery.Data)?.localization?.availableCountries.orEmpty()

context(ActionHandler)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressCreateTopBar() {
    TopAppBar(
        title = { Text("住所を追加") },
        navigationIcon = { IconButton({ navigateBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "戻る") } },
    )
}

@Composable
fun AddressCreateBottomBar() {}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountrySelectTopBar(modifier: Modifier, onClose: () -> Unit) {
    TopAppBar(
        title = { Text("国・地域を選択") },
        modifier = modifier,
        navigationIcon = { IconButton(onClose) { Icon(Icons.Filled.Close, "閉じる") } },
    )
}

/** The countries to pick from ([selected] marked); a tap hands the country to [onSelect]. */
@Composable
fun CountrySelectList(
    paddingValues: PaddingValues,
    localization: UiState,
    onSelect: (CountryCode) -> Unit,
    onClose: () -> Unit,
    selected: CountryCode,
) {
    when (localization) {
        is ErrorState -> Text("国・地域を読み込めませんでした", Modifier.padding(paddingValues).padding(16.dp).clickable(onClick = onClose))
        else -> if (localization.data == null) CircularProgressIndicator(Modifier.padding(paddingValues).padding(16.dp)) else
            LazyColumn(Modifier.padding(paddingValues)) {
                // A country that this build's CountryCode does not know could not be saved as itself.
                items(localization.countries().filter { it.isoCode != CountryCode.UNKNOWN__ }) { country ->
                    Text(
                        if (country.isoCode == selected) "✓ ${country.name}" else country.name,
                        Modifier.fillMaxWidth().clickable { onSelect(country.isoCode) }.padding(16.dp),
                    )
                }
            }
    }
}

/**
 * The staff in two columns: the first commit's PullToRefreshContent (its grid of cells, RefreshAction), inside the
 * list's PullToRefreshBox; the next page loads while fewer than [totalCount] are shown.
 */
@Composable
fun StaffGrid(
    totalCount: Int,
    viewModel: ArrivalsViewModel,
    list: ArrayList<*>,
    onNavigateToDetail: (Int) -> Unit,
    isRefreshing: Boolean,
) {
    PullToRefreshContent(viewModel, list, onNavigateToDetail, isRefreshing, list.size < totalCount)
        .invoke(BoxScopeInstance.a, currentComposer, 0)
}
