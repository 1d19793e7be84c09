package app.state

import androidx.compose.runtime.MutableState

/**
 * A request's state with the type of its answer named, as the first commit's compiled-form panes write it
 * (UiState<*> in app.checkout.ui2.ContentPane): the built [UiState] keeps its answer untyped.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TypedUiState<T> = UiState

/** A page's message line (empty: none), which ContentPane names by the bare z0.U_2. */
typealias MessageState = MutableState<String>

/** The answer of any type, as the compiled-form panes test for it (`is ItemHolder` in ContentPane). */
typealias LoadedState = ItemHolder<*>

/** A page's state as the first commit's lazy rows read its answer (app.ui.lambda.ScreenContentLambda kinds 4 and 9: `.data`). */
typealias PageScreen = UiState
