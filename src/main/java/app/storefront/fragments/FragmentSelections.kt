package app.storefront.fragments

import com.apollographql.apollo.api.CompiledSelection

/*
 * A fragment's selections as the operations name them (`X.selections`), for the fragments whose lists have other names.
 */

val ImageSelections.selections: List<CompiledSelection> get() = imageFields

val ProductAvailabilityQuery.selections: List<CompiledSelection> get() = productAvailabilitySelections

/** The product page's option and variant fragments (ProductQuerySelections). */
val ProductOptionsFragment.selections: List<CompiledSelection> get() = productOptionFields
val ProductVariantsQuery.selections: List<CompiledSelection> get() = productVariantsSelections

/** A fragment that is a plain list (CartFragmentSelections): the list itself. */
val List<CompiledSelection>.selections: List<CompiledSelection> get() = this
