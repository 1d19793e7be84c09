package app.norlelia

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.createCallbackBridge
import app.repository.SnapPlayListLoader
import app.solsano.Label
import app.solsano.LabelApiRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The coordinate labels (brands) that the label sheet offers as filters; loaded once, when created. */
class LabelsViewModel : ViewModel() {
    val repository: SnapPlayListLoader = createCallbackBridge()

    /** Null until the labels arrive; then the labels or the failure. */
    val labels = MutableStateFlow<Result<List<Label>>?>(null)

    init {
        viewModelScope.launch { labels.value = runCatching { repository.loadLabels(LabelApiRequest(null)).item } }
    }

    /** The loaded labels that [filters] select, by label id or code, in the labels' order. */
    fun filterLabels(filters: Collection<Any?>): List<Label> {
        val keys = filters.map { it.toString() }.toSet()
        return labels.value?.getOrNull().orEmpty().filter { "${it.id}" in keys || it.code in keys }
    }
}

/** The screen's LabelsViewModel. */
@Composable
fun rememberLabelsViewModel(): LabelsViewModel = viewModel()
