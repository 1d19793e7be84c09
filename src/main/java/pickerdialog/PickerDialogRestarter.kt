/*
 * Holds the arguments of one DatePickerComposables.DatePicker call and, when invoked with a
 * Composer, makes that call again with the same state, date, callbacks and modifier.
 */
package pickerdialog

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui6.DatePickerComposables
import kotlinx.datetime.Instant

/** Restarts DatePickerComposables.DatePicker with the arguments it was called with. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerDialogRestarter(
    private val state: DatePickerState,
    private val date: Instant?,
    private val closePicker: () -> Unit,
    private val setDate: (Any?) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags go through z0.d_2.b0 with bit 0 set; the force argument is not
        // read.
        DatePickerComposables.DatePicker(state, date, closePicker, setDate, modifier, composer, z0.d_2.b0(changed or 1))
    }
}
