package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.norlelia.LabelsViewModel
import app.solsano.Label
import app.ui6.LabelSheetBody

/**
 * A selection sheet's body (ScreenContentRenderer kind 4): the first commit's app/ui6/LabelSheetKt.kt LabelSheetBody
 * (the brands to filter by, loaded by the [LabelsViewModel]: the chosen label ids, a label's tap, 完了 and the clear
 * button), in compiled form. The renderer hands the view model as null, its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectionSheetContent(
    selectedLabelIds: Set<*>, onConfirm: Function0<*>, onToggleLabel: Function1<*, *>, onDismiss: Function0<*>,
    labelsViewModel: LabelsViewModel?, composer: Composer, changed: Int,
) {
    val sheet: @Composable () -> Unit = {
        LabelSheetBody(selectedLabelIds as Set<String>, { onConfirm.invoke() }, onToggleLabel as (Label) -> Unit, { onDismiss.invoke() })
    }
    (sheet as (Composer, Int) -> Unit)(composer, 0)
}
