@file:JvmName("ContentScreens")

package app.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.norlelia.SolsaNoDetailViewModel

@Composable
fun ShowContent(content: String, modifier: Modifier) {
    Box(
        modifier = modifier
    ) {
        Text(
            text = content,
        )
    }
}

@Composable
fun SolsaNoScreen(
    solsaNoId: String,
    onNavigateToStaffDetail: (String) -> Unit,
    onNavigateList: (String) -> Unit,
    onNavigateToDetail: (String) -> Unit,
    onNavigationBack: () -> Unit,
    onNavigateProductItem: (String) -> Unit,
    viewModel: SolsaNoDetailViewModel = viewModel(),
) {
    val value = viewModel.detailState.collectAsState().value
    // Passed on as the state object rather than its value, so SolsaNoContent reads the same flag
    // the observer sets.
    val isLoading = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Follows the lifecycle of the hosting screen while this content is shown
    DisposableEffect(lifecycleOwner) {
        // The flag is set on every ON_RESUME. This includes the resume delivered when the observer
        // is added to an already resumed lifecycle.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) isLoading.value = true
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Without removal, each new lifecycle owner would add another observer that outlives this
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Keyed on Unit, so the fetch runs once each time this enters composition and does not rerun
    // when solsaNoId changes.
    LaunchedEffect(Unit) {
        viewModel.fetchDetail(solsaNoId)
    }
    SolsaNoContainer(false) {
        SolsaNoContent(
            value,
            onNavigationBack,
            onNavigateToStaffDetail,
            onNavigateList,
            onNavigateToDetail,
            onNavigateProductItem,
            isLoading,
            viewModel,
            solsaNoId,
        )
    }
}
