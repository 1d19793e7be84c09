package app.storefront.fragments

import com.apollographql.apollo.api.CompiledSelection

/** The selections of a leaf field: none. */
object EmptySelections {
    val selections: List<CompiledSelection> = emptyList()
}
