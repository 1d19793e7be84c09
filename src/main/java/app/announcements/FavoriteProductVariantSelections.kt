/*
 * Builds the compiled selections for the variant favourite mutations, whose add and remove roots
 * differ only in the top field's name. root binds the field's input argument to the operation's
 * input variable and nests the variant object, which selects the four non-null fields in variant;
 * both roots share the payload type CustomerFavoriteProductVariantPayload.
 */
package app.announcements

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import schema.BooleanType
import schema.IdType
import schema.IntType
import schema.StringType

/**
 * The selections of the variant favourite mutations (add and remove, one payload shape):
 * `field(input: $input) { shopifyProductVariantWithoutStorefrontAPI { __typename id customerFavoriteCount isCustomerFavorite } }`.
 */
object FavoriteProductVariantSelections {
    /**
     * __typename and id identify the returned variant; the count and the flag are the values the
     * mutations answer with.
     */
    private val variant: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("id", IdType.type.notNull()).build(),
        CompiledField.Builder("customerFavoriteCount", IntType.type.notNull()).build(),
        CompiledField.Builder("isCustomerFavorite", BooleanType.type.notNull()).build(),
    )

    /**
     * The argument holds a CompiledVariable rather than a literal, so its value is looked up by
     * name in the operation's variables each time the selections are used; an operation without an
     * input variable gives it nothing to resolve.
     */
    private fun root(field: String) = listOf<CompiledSelection>(
        CompiledField.Builder(field, ObjectType.Builder("CustomerFavoriteProductVariantPayload").build())
            .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("input").build())
                .value(CompiledVariable("input")).build()))
            .selections(listOf(CompiledField.Builder("shopifyProductVariantWithoutStorefrontAPI",
                ObjectType.Builder("ShopifyProductVariantWithoutStorefrontAPI").build()).selections(variant).build()))
            .build(),
    )

    val addRoot: List<CompiledSelection> = root("customerFavoriteProductVariantAdd")

    val removeRoot: List<CompiledSelection> = root("customerFavoriteProductVariantRemove")
}
