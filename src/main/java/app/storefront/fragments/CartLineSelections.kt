/*
 * Builds, once, a fixed nested description of the GraphQL fields to request for a cart line. The
 * top level holds id, availableForSale, quantityAvailable and price, plus a product whose children
 * are id, title, vendor and productType. Each entry passes a field name, a type descriptor, null,
 * two empty lists and a child list, and a leaf ends with an empty child list. The price branch
 * asks for "__typename" and then attaches the list held by MoneyV2Selections under a "MoneyV2"
 * condition, so the money fields are written in one place and shared with the other fragments.
 */
package app.storefront.fragments

import app.graphql.util.FieldBuilder as SelectionHelpers
import schema.BooleanType
import schema.IdType
import schema.IntType
import schema.MoneyV2Type
import schema.ProductType
import schema.StringType

/**
 * Because this is a Kotlin object, the list is built on first access to the object and then shared
 * by every reader. listOf gives a read-only list, so nothing here changes it afterwards.
 */
object CartLineSelections {
    /**
     * Of the top-level entries, only quantityAvailable passes its type (IntType.type) directly;
     * the others wrap theirs in notNullScalar or notNullObject. Reading
     * MoneyV2Selections.selections inside the price branch makes the JVM initialize that object
     * first, so its list already exists when it is placed here.
     */
    val selections: List<P4.q_2> = listOf(
        P4.j_2(
            "id",
            SelectionHelpers.notNullScalar(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "product",
            SelectionHelpers.notNullObject(ProductType.objectRef, "product", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "id",
                    SelectionHelpers.notNullScalar(IdType.type, "id", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.j_2(
                    "title",
                    SelectionHelpers.notNullScalar(StringType.type, "title", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.j_2(
                    "vendor",
                    SelectionHelpers.notNullScalar(StringType.type, "vendor", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.j_2(
                    "productType",
                    SelectionHelpers.notNullScalar(StringType.type, "productType", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
            ),
        ),
        P4.j_2(
            "availableForSale",
            SelectionHelpers.notNullScalar(BooleanType.type, "availableForSale", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "quantityAvailable",
            IntType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        P4.j_2(
            "price",
            SelectionHelpers.notNullObject(MoneyV2Type.objectRef, "price", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            listOf(
                P4.j_2(
                    "__typename",
                    SelectionHelpers.notNullScalar(StringType.type, "__typename", "name", "type"),
                    null,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                ),
                P4.k(
                    "MoneyV2",
                    SelectionHelpers.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                    emptyList(),
                    MoneyV2Selections.selections,
                ),
            ),
        ),
    )
}
