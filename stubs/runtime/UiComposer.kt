// Stands for Compose's Composer (androidx.compose.runtime.Composer) as the compiled-form screens name it: isSkipping() =
// skipping, endGroup(false) = endReplaceGroup, endGroup(true) = endNode, ScopeUpdateScope.block = updateScope.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias UiComposer = Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block is only set")
    set(value) = updateScope(value)

fun Composer.end(node: Boolean) = endGroup(node)

/** currentCompositionLocalMap as a call, as ScreenLambda writes it. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** skipping, as ComposeScreenLambda reads it (getSkipping()). */
fun Composer.getSkipping(): Boolean = skipping

/** startReplaceGroup under the name ReceiptScreenLambda uses. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** currentCompositionLocalMap under the name ReceiptScreenLambda uses. */
fun Composer.currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap under the name app.ui6.ProgressBox uses. */
fun Composer.currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** defaultsInvalid, as app.ui6.ProgressBox reads it. */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** compoundKeyHash under the name DatePickerComposables reads. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** changed(Int) under the name DatePickerComposables uses. */
fun Composer.changedInt(value: Int): Boolean = changed(value)
