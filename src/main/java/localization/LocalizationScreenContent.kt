/*
 * Builds the localization screen. It first sends errors to the snackbar host, then lays out a
 * padded, vertically spaced LazyColumn whose items come from LocalizationActions. Errors come from
 * two sources, the screen state and the action runner, and each is reported separately, so both
 * can show in one composition. The list-content lambda is memoized with remember and keyed on
 * nearly every input. It is rebuilt only when one of those keys changes; uiState,
 * messageHostState, paddingValues, countryState and loadingState are not among the keys.
 */
package localization

import component.MutationState as ActionRunner
import app.state.ErrorState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import common.ErrorSnackbarEffect
import app.graphql.type.CountryCode
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.state.UiState as ViewState

/* Content composable containing the localization UI layout. */
@Composable
fun LocalizationScreenContent(
    uiState: ViewState,
    messageHostState: SnackbarHostState,
    viewModel: ActionRunner<*>,
    scrollState: FocusManager,
    selectedCountry: TextFieldValue,
    onCountrySelected: (TextFieldValue) -> Unit,
    isLoading: Boolean,
    countryList: TextFieldValue,
    onRetry: (TextFieldValue) -> Unit,
    showRetry: Boolean,
    onDismiss: TextFieldValue,
    onConfirm: (TextFieldValue) -> Unit,
    showDialog: Boolean,
    dialogCountry: TextFieldValue,
    onDialogCountrySelected: (TextFieldValue) -> Unit,
    isDialogOpen: Boolean,
    pendingCountry: TextFieldValue,
    onPendingCountryChanged: (TextFieldValue) -> Unit,
    hasPendingCountry: Boolean,
    errorMessage: TextFieldValue,
    onErrorDismissed: (TextFieldValue) -> Unit,
    showError: Boolean,
    successMessage: TextFieldValue,
    onSuccessDismissed: (TextFieldValue) -> Unit,
    showSuccess: Boolean,
    warningMessage: TextFieldValue,
    onWarningDismissed: (TextFieldValue) -> Unit,
    initialCountry: CountryCode,
    isSaving: Boolean,
    isRefreshing: Boolean,
    isRetrying: Boolean,
    isSubmitting: Boolean,
    isValid: Boolean,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    coroutineScopeHolder: CoroutineScopeHolder,
    countryState: MutableState<*>,
    loadingState: MutableState<*>,
    paddingValues: PaddingValues,
) {
    // The smart cast to ErrorState is what makes uiState.error reachable here; other UI states
    // show no snackbar from this branch.
    if (uiState is ErrorState) {
        ErrorSnackbarEffect(messageHostState, uiState.error)
    }
    // The runner's own error is checked independently of uiState, and nothing is shown while it is
    // null.
    viewModel.error?.let { ErrorSnackbarEffect(messageHostState, it) }

    // Padding is applied in order: the scaffold insets first, then 16dp on left and right. The
    // horizontal gap is therefore the inset plus 16dp, for example 0dp + 16dp = 16dp.
    val contentModifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp)

    // spacedBy puts 16dp only between neighbouring items, not before the first item or after the
    // last.
    val spacing = Arrangement.spacedBy(16.dp)

    // countryState and loadingState are passed to LocalizationActions but are not keys here. A new
    // instance of either one alone keeps the previously built lambda.
    val actions = remember(
        // Recreate the list content when any of these inputs change
        scrollState,
        selectedCountry,
        onCountrySelected,
        isLoading,
        countryList,
        onRetry,
        showRetry,
        onDismiss,
        onConfirm,
        showDialog,
        dialogCountry,
        onDialogCountrySelected,
        isDialogOpen,
        pendingCountry,
        onPendingCountryChanged,
        hasPendingCountry,
        errorMessage,
        onErrorDismissed,
        showError,
        successMessage,
        onSuccessDismissed,
        showSuccess,
        warningMessage,
        onWarningDismissed,
        initialCountry,
        viewModel,
        isSaving,
        isRefreshing,
        isRetrying,
        isSubmitting,
        isValid,
        isEnabled,
        isReadOnly,
        coroutineScopeHolder,
    ) {
        // The argument order must match the LocalizationActions signature. The value it returns
        // becomes the LazyColumn content.
        LocalizationActions(
            scrollState,
            selectedCountry,
            onCountrySelected,
            isLoading,
            countryList,
            onRetry,
            showRetry,
            onDismiss,
            onConfirm,
            showDialog,
            dialogCountry,
            onDialogCountrySelected,
            isDialogOpen,
            pendingCountry,
            onPendingCountryChanged,
            hasPendingCountry,
            errorMessage,
            onErrorDismissed,
            showError,
            successMessage,
            onSuccessDismissed,
            showSuccess,
            warningMessage,
            onWarningDismissed,
            initialCountry,
            countryState,
            viewModel,
            isSaving,
            isRefreshing,
            isRetrying,
            isSubmitting,
            isValid,
            isEnabled,
            isReadOnly,
            coroutineScopeHolder,
            loadingState,
        )
    }

    // Passing the remembered lambda as content avoids building a new item list on each
    // recomposition.
    LazyColumn(
        modifier = contentModifier,
        verticalArrangement = spacing,
        content = actions,
    )
}
