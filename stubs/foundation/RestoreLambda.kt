// Stands for Compose savers' restore lambdas that R8 merged into one class by kind; kind 23 is the restore half of
// material3's DatePickerStateImpl.Saver(selectableDates, locale) (androidx.compose.material3; the class is private to the
// library): the list material.PickerSaving.SAVE made back into a state through the public DatePickerState(locale, …).
@file:OptIn(ExperimentalMaterial3Api::class)

package foundation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import factories.PickerStateFactory
import java.util.Locale

class RestoreLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? {
        check(kind == 23) { "RestoreLambda kind $kind is not written" }
        val values = saved as List<*>
        return PickerStateFactory(
            values[0] as Long?, values[1] as Long?, IntRange(values[2] as Int, values[3] as Int), values[4] as Int,
            first as SelectableDates, second as Locale,
        )()
    }
}
