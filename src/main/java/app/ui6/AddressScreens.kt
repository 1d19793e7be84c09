/*
 * Builds the customer address-creation screen and two unrelated helper composables. AddressScreen
 * keeps one remembered text state per form field plus a chosen country, derives empty and error
 * flags from them, and rebuilds a create-address mutation handler from the current values on each
 * recomposition. The form body is drawn by LocalizationScreenContent, which receives the handler
 * and those states. A modal bottom sheet, present while showCountrySheet is true, hosts
 * AddressSection for picking the country. ColumnContent is a spinner that fires a callback once,
 * and StaffList is a pull-to-refresh staff grid.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.state.UiState as CacheStorage
import app.storefront3.CustomerAddressCreateMutation
import app.storefront3.CustomerAddressQuery as CustomerAddressesQuery
import app.queries.LocalizationQuery
import app.norlelia.ArrivalsViewModel
import app.norlelia.StaffData
import app.storefront2.fetchHandler
import app.storefront2.fetchStorage
import app.graphql.type.CountryCode
import schema.MailingAddressInput
import app.action.ActionHandler
import app.ui5.NotFoundScreen
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import localization.LocalizationScreenContent
import kotlinx.coroutines.launch

object AddressScreens {

    context(ActionHandler)
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun AddressScreen() {
        // This remembered flag makes the page view get tracked only on the first composition of
        // this screen, not on every recomposition. It starts over if the screen leaves composition
        // and returns.
        var hasNavigated by remember { mutableStateOf(false) }
        if (!hasNavigated) {
            trackPageView(PageId.CUSTOMER_ADDRESS_CREATE_PAGE)
            hasNavigated = true
        }
        val focusManager = LocalFocusManager.current
        // Country and language are read on each recomposition, and both feed the localization
        // query, the mutation and the refetch query below.
        val countryCode = countryCodeProvider.get()
        val languageCode = languageProvider.get()
        val localization = storefrontClient.fetchStorage(LocalizationQuery(countryCode, languageCode))
        // The State object is kept as well as its value because LocalizationScreenContent receives
        // showErrorsState and can switch it on.
        val showErrorsState = remember { mutableStateOf(false) }
        val showErrors by showErrorsState
        // Each required field follows one pattern: a TextFieldValue state, an empty flag, and an
        // error flag that is true only while the field is empty and showErrors is on. For example,
        // an empty last name shows no error until showErrors becomes true, and lastNameError then
        // stays true until text is typed.
        val (lastName, onLastNameChange) = remember { mutableStateOf(TextFieldValue()) }
        val lastNameEmpty = lastName.text.isEmpty()
        val lastNameError = lastNameEmpty && showErrors
        val (firstName, onFirstNameChange) = remember { mutableStateOf(TextFieldValue()) }
        val firstNameEmpty = firstName.text.isEmpty()
        val firstNameError = firstNameEmpty && showErrors
        val (phone, onPhoneChange) = remember { mutableStateOf(TextFieldValue()) }
        val phoneEmpty = phone.text.isEmpty()
        val phoneError = phoneEmpty && showErrors
        val (zip, onZipChange) = remember { mutableStateOf(TextFieldValue()) }
        val zipEmpty = zip.text.isEmpty()
        val zipError = zipEmpty && showErrors
        val (province, onProvinceChange) = remember { mutableStateOf(TextFieldValue()) }
        val provinceEmpty = province.text.isEmpty()
        val provinceError = provinceEmpty && showErrors
        val (city, onCityChange) = remember { mutableStateOf(TextFieldValue()) }
        val cityEmpty = city.text.isEmpty()
        val cityError = cityEmpty && showErrors
        val (address1, onAddress1Change) = remember { mutableStateOf(TextFieldValue()) }
        val address1Empty = address1.text.isEmpty()
        val address1Error = address1Empty && showErrors
        // address2 gets no empty or error flag, so it is the one text field never marked as
        // missing.
        val (address2, onAddress2Change) = remember { mutableStateOf(TextFieldValue()) }
        // This starts at the provider's country. Because remember keeps the first value, a later
        // provider change does not reset the user's pick.
        val (selectedCountry, onSelectedCountryChange) = remember { mutableStateOf(countryCode) }
        // With no access token, the empty string is sent as the token.
        val token = accessTokenProvider.get()?.accessToken ?: ""
        // The handler is rebuilt on each recomposition from the current field texts, so it carries
        // what the form shows now. The country is sent as its enum name. The customer address
        // query is named as the refetch query, a success navigates back, and onError does nothing
        // here.
        val createAddress = storefrontClient.fetchHandler(
            CustomerAddressCreateMutation(
                MailingAddressInput(
                    toOptionalString(address1.text),
                    toOptionalString(address2.text),
                    toOptionalString(city.text),
                    toOptionalString(selectedCountry.name),
                    toOptionalString(firstName.text),
                    toOptionalString(lastName.text),
                    toOptionalString(phone.text),
                    toOptionalString(province.text),
                    toOptionalString(zip.text)
                ),
                token,
                countryCode,
                languageCode
            ),
            refetchQuery = CustomerAddressesQuery(token, countryCode, languageCode),
            onError = {},
            onSuccess = { navigateBack() }
        )
        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        // skipPartiallyExpanded makes the country sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val showCountrySheet = remember { mutableStateOf(false) }
        // The sheet is in composition only while showCountrySheet is true, and a dismiss request
        // clears the flag.
        if (showCountrySheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showCountrySheet.value = false },
                sheetState = sheetState
            ) {
                // Picking a country stores it, then animates the sheet closed and clears the flag
                // only once that hide job completes, so the sheet leaves composition after its
                // animation. onSave closes the sheet the same way without changing the country.
                AddressSection(
                    addressList = Modifier,
                    isDefault = selectedCountry,
                    onDone = localization,
                    onFieldChange = { country ->
                        onSelectedCountryChange(country)
                        coroutineScope.launch { sheetState.hide() }
                            .invokeOnCompletion { showCountrySheet.value = false }
                    },
                    onSave = {
                        coroutineScope.launch { sheetState.hide() }
                            .invokeOnCompletion { showCountrySheet.value = false }
                    }
                )
            }
        }
        Scaffold(
            topBar = { AddressCreateTopBar() },
            bottomBar = { AddressCreateBottomBar() },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = { paddingValues ->
                // The first commit's form body (localization.LocalizationScreenContent): the fields, each one's empty flag,
                // the country sheet's and the marks' states, and the request's and the save's errors in the snackbar.
                LocalizationScreenContent(
                    localization, snackbarHostState, createAddress, focusManager,
                    lastName, onLastNameChange, lastNameError,
                    firstName, onFirstNameChange, firstNameError,
                    phone, onPhoneChange, phoneError,
                    zip, onZipChange, zipError,
                    province, onProvinceChange, provinceError,
                    city, onCityChange, cityError,
                    address1, onAddress1Change, address1Error,
                    address2, onAddress2Change,
                    selectedCountry,
                    lastNameEmpty, firstNameEmpty, phoneEmpty, zipEmpty, provinceEmpty, cityEmpty, address1Empty,
                    coroutineScope, showCountrySheet, showErrorsState, paddingValues,
                )
            }
        )
    }

    /**
     * This is the country picker shown in the sheet. The top bar gets onSave as its action. The
     * list gets the localization data from onDone, reports a choice through onFieldChange, and
     * receives isDefault as the current country.
     */
    @Composable
    fun AddressSection(
        addressList: Modifier,
        isDefault: CountryCode,
        onDone: CacheStorage,
        onFieldChange: (CountryCode) -> Unit,
        onSave: () -> Unit
    ) {
        Scaffold(
            topBar = { CountrySelectTopBar(Modifier, onSave) },
            content = { paddingValues ->
                CountrySelectList(paddingValues, onDone, onFieldChange, onSave, isDefault)
            }
        )
    }

    /**
     * Shows a centred spinner and runs onClick once when first composed; a LaunchedEffect keyed on
     * Unit does not run it again on recomposition.
     */
    @Composable
    fun ColumnContent(onClick: () -> Unit) {
        LaunchedEffect(Unit) { onClick() }
        val modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun StaffList(
        staffData: StaffData,
        onNavigateToDetail: (Int) -> Unit,
        staffViewModel: ArrivalsViewModel
    ) {
        val staffList = staffData.list
        val isLoading = staffViewModel.loadingState.collectAsState().value
        val isRefreshing = staffViewModel.refreshingState.collectAsState().value
        // A totalCount of 0 shows NotFoundScreen with a fixed message instead of the grid,
        // whatever the list holds.
        if (staffData.totalCount == 0) {
            val text = "スタッフが\n見つかりませんでした"
            NotFoundScreen.AppContent(text, "")
        } else {
            Spacer(Modifier.height(10.dp))
            val modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
            // The pull indicator follows loadingState, while refreshingState is passed on to
            // StaffGrid; pulling calls fetchItems.
            PullToRefreshBox(
                isRefreshing = isLoading,
                onRefresh = { staffViewModel.fetchItems() },
                modifier = modifier
            ) {
                StaffGrid(staffData.totalCount, staffViewModel, staffList, onNavigateToDetail, isRefreshing)
            }
        }
    }
}
