/*
 * Supplies two form inputs and a resource-closing helper. The date field is read-only and opens a
 * picker when a press on it is released. The gender picker keeps its menu-open flag locally and
 * passes it, with the setter, to its dropdown content.
 */
@file:JvmName("DialogScreens")
package app.ui6

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.io.Closeable
import app.checkout.ui.ShowEntryCount
import app.graphql.schema.ExtraParams

@Composable
fun DatePickerField(
    value: Ae.r_2?,
    showDatePicker: () -> Unit,
    enabled: Boolean,
    selected: Boolean = true,
) {
    // A null value shows as an empty field rather than as formatted text.
    val text = value?.let { ShowEntryCount(it) } ?: ""
    val fillMaxWidth = Modifier.fillMaxWidth()
    val state = remember { MutableInteractionSource() }
    // The field is read-only; a press on it opens the date picker
    LaunchedEffect(state) {
        state.interactions.collect {
            // Only Release triggers the callback, so one tap opens the picker once, and a press
            // that ends as a cancel opens nothing.
            if (it is PressInteraction.Release) showDatePicker()
        }
    }
    // Here `selected` decides whether the field is enabled, while `enabled` turns on its error
    // styling.
    OutlinedTextField(
        value = text,
        onValueChange =  {},
        modifier = fillMaxWidth,
        enabled = selected,
        readOnly = true,
        label = { DatePickerLabel() },
        isError = enabled,
        interactionSource = state,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenderPicker(params: ExtraParams?, setGender: (String) -> Unit, enabled: Boolean) {
    val genderLabel = remember { { gender: ExtraParams? -> gender?.toString().orEmpty() } }
    // This is the menu-open flag; the dropdown content gets the holder itself so it can close the
    // menu.
    val stateHolder = remember { mutableStateOf(false) }
    val checked = stateHolder.value
    val fillMaxWidth = Modifier.fillMaxWidth()
    ExposedDropdownMenuBox(checked, { stateHolder.value = it }, fillMaxWidth) {
        GenderDropdownContent(genderLabel, params, enabled, stateHolder, setGender)
    }
}

fun closeQuietly(closeable: Closeable?, e1: Throwable?) {
    if (closeable != null) {
        // With no earlier error, a close failure propagates; otherwise it is attached to e1 as
        // suppressed, so e1 is not masked. A null closeable is skipped.
        if (e1 == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e2: Throwable) {
                e1.addSuppressed(e2)
            }
        }
    }
}
