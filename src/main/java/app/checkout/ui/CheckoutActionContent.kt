/*
 * Shows one full-width checkout button with a ColorSample below it. The button is enabled only
 * while neither action runner is loading, and CheckoutActionLabel builds its label from both
 * runners. Clicks go to a CheckoutActionClick that remember keeps; it gets the visibility and
 * state flags, this composition's coroutine scope and the shared snackbar state.
 */
package app.checkout.ui

import app.state.ActionRunner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.widgets.ColorSample

@Composable
fun CheckoutActionContent(
    primaryAction: ActionRunner,
    secondaryAction: ActionRunner,
    enabled: Boolean,
    loading: Boolean,
    showPrimary: Boolean,
    showSecondary: Boolean,
    showTertiary: Boolean,
    showQuaternary: Boolean,
    paymentFallbackVisible: Boolean,
    supportDialogVisible: Boolean,
    actionHandler: ActionHandler,
    snackbarState: MutableState<Boolean>,
) {
    // The scope is tied to this composition, so work the click handler starts in it is cancelled
    // once this content leaves the composition.
    val uiScope = rememberCoroutineScope()
    // Only the two runners' isLoading values decide this; the enabled and loading parameters go to
    // the click handler instead. So with enabled = false and both runners idle, the button stays
    // enabled.
    val actionsEnabled = !primaryAction.isLoading && !secondaryAction.isLoading
    // The click handler is rebuilt only when a flag, the scope or one of the actions changes
    val onActionClick = remember(
        enabled,
        loading,
        showPrimary,
        showSecondary,
        showTertiary,
        showQuaternary,
        paymentFallbackVisible,
        supportDialogVisible,
        uiScope,
        primaryAction,
        secondaryAction,
    ) {
        CheckoutActionClick(
            enabled = enabled,
            loading = loading,
            showPrimary = showPrimary,
            showSecondary = showSecondary,
            showTertiary = showTertiary,
            showQuaternary = showQuaternary,
            paymentFallbackVisible = paymentFallbackVisible,
            supportDialogVisible = supportDialogVisible,
            snackbarController = uiScope,
            snackbarState = snackbarState,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
        )
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order sets the size: padding comes before height, so the 16dp padding sits
        // outside the 44dp. The slot is then 44 + 2 × 16 = 76dp tall, with a 44dp button inside
        // it.
        Button(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp)
                .height(44.dp),
            enabled = actionsEnabled,
            onClick = onActionClick,
            content = {
                CheckoutActionLabel(
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                )
            },
        )
        ColorSample(actionHandler)
    }
}
