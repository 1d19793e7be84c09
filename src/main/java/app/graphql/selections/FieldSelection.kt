package app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType

/*
 * The selection form that some of the platform's selection files are written in (BannerSelections, AppAssetSelections,
 * PointHistorySelections): a Selection is Apollo's CompiledSelection, a FieldSelection builds Apollo's CompiledField,
 * and a type written with nullable() is the type without its non-null wrapper. Their scalar types are in
 * app/graphql/schema/SelectionTypes.kt.
 */

typealias Selection = CompiledSelection

/** A field of a selection set: its name, type, response alias and sub-selections, as Apollo's CompiledField. */
fun FieldSelection(
    name: String,
    type: CompiledType,
    alias: String? = null,
    selections: List<CompiledSelection> = emptyList(),
): CompiledField = CompiledField.Builder(name, type).alias(alias).selections(selections).build()

/** The same with the field's arguments (MyPageSelections). */
fun FieldSelection(
    name: String,
    type: CompiledType,
    alias: String? = null,
    selections: List<CompiledSelection> = emptyList(),
    arguments: List<CompiledArgument>,
): CompiledField = CompiledField.Builder(name, type).alias(alias).selections(selections).arguments(arguments).build()

/** This type as a nullable one: the type inside a non-null wrapper, or the type itself. */
fun CompiledType.nullable(): CompiledType = if (this is CompiledNotNullType) ofType else this

/** An inline fragment (`... on typeCondition { selections }`), as Apollo's CompiledFragment; its directives are the fragment's conditions. */
fun InlineFragment(
    typeCondition: String,
    possibleTypes: List<String>,
    directives: List<CompiledCondition>,
    selections: List<CompiledSelection>,
): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes).condition(directives).selections(selections).build()
