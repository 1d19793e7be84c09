package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import staff.StaffListItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import api.ArrivalItem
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

/**
 * The address form: the required fields (each marked once [onShowErrors] has asked for it), the optional building
 * line and the country, which [onCountryClick] lets the customer pick. Saving with an empty required field shows the
 * marks; otherwise it runs [createAddress].
 */
@Composable
fun AddressCreateForm(
    paddingValues: PaddingValues,
    localization: UiState,
    createAddress: MutationState<*>,
    focusManager: FocusManager,
    lastName: TextFieldValue, onLastNameChange: (TextFieldValue) -> Unit, lastNameError: Boolean,
    firstName: TextFieldValue, onFirstNameChange: (TextFieldValue) -> Unit, firstNameError: Boolean,
    phone: TextFieldValue, onPhoneChange: (TextFieldValue) -> Unit, phoneError: Boolean,
    zip: TextFieldValue, onZipChange: (TextFieldValue) -> Unit, zipError: Boolean,
    province: TextFieldValue, onProvinceChange: (TextFieldValue) -> Unit, provinceError: Boolean,
    city: TextFieldValue, onCityChange: (TextFieldValue) -> Unit, cityError: Boolean,
    address1: TextFieldValue, onAddress1Change: (TextFieldValue) -> Unit, address1Error: Boolean,
    address2: TextFieldValue, onAddress2Change: (TextFieldValue) -> Unit,
    selectedCountry: CountryCode,
    hasEmptyRequiredField: Boolean,
    coroutineScope: CoroutineScope,
    onCountryClick: () -> Unit,
    onShowErrors: () -> Unit,
) {
    @Composable
    fun field(label: String, value: TextFieldValue, onChange: (TextFieldValue) -> Unit, error: Boolean = false) =
        OutlinedTextField(value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, isError = error,
            supportingText = if (error) ({ Text("${label}を入力してください") }) else null, singleLine = true)

    Column(Modifier.padding(paddingValues).padding(16.dp).verticalScroll(rememberScrollState())) {
        field("姓", lastName, onLastNameChange, lastNameError)
        field("名", firstName, onFirstNameChange, firstNameError)
        field("電話番号", phone, onPhoneChange, phoneError)
        val countryName = localization.countries().firstOrNull { it.isoCode == selectedCountry }?.name ?: selectedCountry.name
        Text("国・地域: $countryName", Modifier.fillMaxWidth().clickable(onClick = onCountryClick).padding(vertical = 16.dp))
        field("郵便番号", zip, onZipChange, zipError)
        field("都道府県", province, onProvinceChange, provinceError)
        field("市区町村", city, onCityChange, cityError)
        field("番地", address1, onAddress1Change, address1Error)
        field("建物名・部屋番号", address2, onAddress2Change)
        createAddress.error?.let { Text(it.message ?: "保存できませんでした", color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = {
                focusManager.clearFocus()
                if (hasEmptyRequiredField) onShowErrors() else createAddress.run()
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = !createAddress.loading,
        ) { Text("保存する") }
    }
}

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

/** The staff in two columns, each in the first commit's cell (CellContent: name, store, height); a tap opens them by id. */
@Composable
fun StaffGrid(
    totalCount: Int,
    viewModel: ArrivalsViewModel,
    list: ArrayList<*>,
    onNavigateToDetail: (Int) -> Unit,
    isRefreshing: Boolean,
) {
    LazyVerticalGrid(GridCells.Fixed(2)) {
        gridItems(list.filterIsInstance<ArrivalItem>()) { item ->
            val id = item.staffId.toInt()
            Box(Modifier.clickable { onNavigateToDetail(id) }.padding(8.dp)) {
                CellContent(StaffListItem(item.staffId, id, item.name, item.chain.orEmpty(), "", item.price, null))
            }
        }
    }
}
