package app.checkout.ui

import androidx.compose.runtime.MutableState
import app.checkout.ui2.ActionRunnerCoroutine
import app.state.ActionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * CheckoutActionContent's button click: while [enabled] and not [loading], runs in [snackbarController] the primary
 * runner where [showPrimary] holds, else the secondary one, marking it loading while it runs; a failure sets
 * [snackbarState] so the page shows its message. The runner's block runs as the first commit's ActionRunnerCoroutine.
 * The other flags are the content's and change nothing here.
 */
class CheckoutActionClick(
    val enabled: Boolean,
    val loading: Boolean,
    val showPrimary: Boolean,
    val showSecondary: Boolean,
    val showTertiary: Boolean,
    val showQuaternary: Boolean,
    val paymentFallbackVisible: Boolean,
    val supportDialogVisible: Boolean,
    val snackbarController: CoroutineScope,
    val snackbarState: MutableState<Boolean>,
    val primaryAction: ActionRunner,
    val secondaryAction: ActionRunner,
) : () -> Unit {
    override fun invoke() {
        if (!enabled || loading) return
        val runner = if (showPrimary) primaryAction else secondaryAction
        snackbarController.launch {
            runner.isLoading = true
            try {
                ActionRunnerCoroutine(runner).invoke(this)
            } catch (e: Exception) {
                snackbarState.value = true
            } finally {
                runner.isLoading = false
            }
        }
    }
}
