package app.ui.screens

import androidx.compose.runtime.Composable
import app.checkout.ui2.slotOf

/** [ScreenLambda] as the composable slot that Kotlin callers pass on (an erased cast, as composeLambdaSlot's). */
fun screenLambdaSlot(source: Any?, state: Any?, owner: Any?, extra: Any?, kind: Int): @Composable () -> Unit =
    slotOf(ScreenLambda(source, state, owner, extra, kind))
