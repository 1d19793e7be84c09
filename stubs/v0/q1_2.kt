// Stands for material3's DatePickerKt (androidx.compose.material3.DatePickerKt): b = DatePicker(state, …) in compiled form.
@file:OptIn(ExperimentalMaterial3Api::class)

package v0

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object q1_2 {
    /**
     * DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors) with the compiled form's
     * composer and $changed; a null modifier or formatter is the library's default, a null title or headline shows none.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(
        state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Any?, headline: Any?,
        showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer, changed: Int,
    ) {
        val picker: @Composable () -> Unit = {
            DatePicker(
                state = state,
                modifier = modifier ?: Modifier,
                dateFormatter = dateFormatter ?: remember { DatePickerDefaults.dateFormatter() },
                title = title?.let { composableAs<@Composable () -> Unit>(it) },
                headline = headline?.let { composableAs<@Composable () -> Unit>(it) },
                showModeToggle = showModeToggle,
                colors = colors ?: DatePickerDefaults.colors(),
            )
        }
        (picker as (Composer, Int) -> Unit)(composer, 0)
    }
}
