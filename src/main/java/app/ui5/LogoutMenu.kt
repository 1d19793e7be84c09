/*
 * Shows a logout menu entry that opens a confirmation dialog, and adds extension functions for
 * kotlinx-datetime format builders. The suppressions let this file use kotlinx-datetime's internal
 * format structures and the builder's actualBuilder. Each extension that takes a format lambda
 * runs it on a fresh builder from createEmpty. It then adds the built structure to this builder's
 * actualBuilder, so these calls only have effect while the format is still being assembled, before
 * buildFormat wraps the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.di.LocalAppComponent
import app.strings.AppStrings
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure

context(ActionHandler)
@Composable
fun LogoutMenuItem() {
    val accountRepository = LocalAppComponent.current.accountRepository
    // The scope goes to the confirm button, so any work it launches is tied to this composable's
    // lifetime.
    val scope = rememberCoroutineScope()
    // Dialog visibility is remembered state; tapping the row sets it, and both an outside dismiss
    // and the dismiss button clear it.
    var showDialog by remember { mutableStateOf(false) }
    Box(
        Modifier
            .fillMaxWidth()
            .clickable { showDialog = true }
            .padding(16.dp)
    ) {
        Text(
            AppStrings.MyPageItemLogout.toString(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = { LogoutConfirmButton(scope, accountRepository) },
            dismissButton = { LogoutDismissButton(onDismiss = { showDialog = false }) },
            title = { LogoutDialogTitle() },
            tonalElevation = 0.dp
        )
    }
}

fun <Target, ActualSelf : AbstractDateTimeFormatBuilder<Target, ActualSelf>>
AbstractDateTimeFormatBuilder<Target, ActualSelf>.appendAlternativeParsing(
    otherFormats: Array<out ActualSelf.() -> Unit>,
    mainFormat: ActualSelf.() -> Unit
) {
    // Each alternative gets its own empty builder, so its directives are collected apart from this
    // builder and from one another.
    val others = ArrayList<ConcatenatedFormatStructure<Target>>(otherFormats.size)
    for (format in otherFormats) {
        val builder = createEmpty()
        format(builder)
        others.add(builder.actualBuilder.build())
    }
    // The main format is built the same way in its own builder and passed first to the structure,
    // with the list of alternatives after it.
    val builder = createEmpty()
    mainFormat(builder)
    val main = builder.actualBuilder.build()
    actualBuilder.add(AlternativesParsingFormatStructure(main, others))
}

fun <Target, ActualSelf : AbstractDateTimeFormatBuilder<Target, ActualSelf>>
AbstractDateTimeFormatBuilder<Target, ActualSelf>.appendOptional(
    onZero: String,
    format: ActualSelf.() -> Unit
) {
    // The nested format is built in a fresh builder and wrapped together with onZero in one
    // optional structure added to this builder.
    actualBuilder.add(
        OptionalFormatStructure(onZero, createEmpty().also { format(it) }.actualBuilder.build())
    )
}

fun <Target, ActualSelf : AbstractDateTimeFormatBuilder<Target, ActualSelf>>
AbstractDateTimeFormatBuilder<Target, ActualSelf>.buildFormat(): CachedFormatStructure<Target> =
    CachedFormatStructure(actualBuilder.build().formats)

fun <Target, ActualSelf : AbstractDateTimeFormatBuilder<Target, ActualSelf>>
AbstractDateTimeFormatBuilder<Target, ActualSelf>.appendChars(value: String) {
    // Adds value as a constant part of the format.
    actualBuilder.add(ConstantFormatStructure(value))
}

/**
 * Uses ==, so it calls first's equals and is true when both are null.
 */
fun areEqual(first: Any?, second: Any?): Boolean = first == second
