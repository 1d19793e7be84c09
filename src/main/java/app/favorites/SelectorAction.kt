/*
 * Holds four identical sets of lambdas, A to D. Each set has an ApolloCall receiver block with an
 * empty body, a function that ignores its C_2 argument and returns null, and a function that
 * ignores it and returns Unit.
 */
package app.favorites

import P4.C_2
import com.apollographql.apollo.ApolloCall

/**
 * No-op callbacks.
 */
object SelectorAction {
    val receiverActionA: ApolloCall<*>.() -> Unit = {}
    /**
     * Yields null for every argument, so any caller reading its result gets null.
     */
    val nullActionA: (C_2) -> Any?               = { null }
    val itActionA: (C_2) -> Unit                 = {}

    val receiverActionB: ApolloCall<*>.() -> Unit = {}
    val nullActionB: (C_2) -> Any?               = { null }
    val itActionB: (C_2) -> Unit                 = {}

    val receiverActionC: ApolloCall<*>.() -> Unit = {}
    val nullActionC: (C_2) -> Any?               = { null }
    val itActionC: (C_2) -> Unit                 = {}

    val receiverActionD: ApolloCall<*>.() -> Unit = {}
    val nullActionD: (C_2) -> Any?               = { null }
    val itActionD: (C_2) -> Unit                 = {}
}
