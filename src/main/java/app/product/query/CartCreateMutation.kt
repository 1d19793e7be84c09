/*
 * Builds the GraphQL selection tree for the cartCreate mutation, which takes one input argument
 * from a variable and returns a cart plus userErrors. Lists are built from the leaves upward in a
 * run block, and the result is held in an object property, so it is built once on first access.
 * The cart branch asks for __typename and id directly and then merges the shared cart fragment
 * under a Cart condition. The error branch matches the attributes-update mutation: __typename plus
 * the DisplayableError interface.
 */
package app.product.query

import app.storefront.fragments.CartFragmentSelections
import app.storefront.fragments.UserErrorSelections
import schema.CartCreatePayloadType
import schema.CartType
import schema.IdType
import schema.MutationType
import schema.StringType
import schema.UserErrorConnectionType
import app.graphql.util.FieldBuilder as SelectionHelpers
import app.graphql.util.FieldBuilder as VariableHelpers
import app.storefront.fragments.argumentListFor
import app.storefront.fragments.variable

/** Compiled selection set of the cart create mutation. */
object CartCreateMutation {
    /**
     * Root list for cartCreate, shared by all users of CartCreateMutation.
     */
    val cartCreateSelections: List<P4.q_2> = run {
        // Cart selections. A non-null id is requested here as well as by the fragment, so id is
        // present even if the fragment stops selecting it. Unlike the attributes-update mutation,
        // the object CartFragmentSelections itself is passed as the condition body, not its
        // selections property.
        val cartSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "id",
                SelectionHelpers.notNullType(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.k(
                "Cart",
                SelectionHelpers.possibleTypes("Cart", "Cart", "typeCondition", "possibleTypes"),
                emptyList(),
                CartFragmentSelections
            )
        )
        // Error element selections: __typename and a DisplayableError condition over six concrete
        // error types named inline. A new error type in the schema is not covered until it is
        // added to this list.
        val userErrorsSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.k(
                "DisplayableError",
                listOf(
                    "CartUserError",
                    "CustomerUserError",
                    "MetafieldDeleteUserError",
                    "MetafieldsSetUserError",
                    "UserError",
                    "UserErrorsShopPayPaymentRequestSessionUserErrors"
                ),
                emptyList(),
                UserErrorSelections.selections
            )
        )
        // Payload fields: a nullable cart and a non-null userErrors list. A failed create can
        // therefore return no cart and only errors.
        val payloadSelections = listOf(
            P4.j_2("cart", CartType.type, null, emptyList(), emptyList(), cartSelections),
            P4.j_2(
                "userErrors",
                SelectionHelpers.notNullListType(UserErrorConnectionType.type, "userErrors", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                userErrorsSelections
            )
        )
        // Single root entry cartCreate. argumentListFor takes one argument definition,
        // cartInputDefinition, and binds it to a variable named input. The payload list is passed
        // both to the helper and as the entry's sub-selection.
        listOf(
            P4.j_2(
                "cartCreate",
                CartCreatePayloadType.type,
                null,
                emptyList(),
                SelectionHelpers.argumentListFor(
                    MutationType.cartInputDefinition,
                    P4.J_2(
                        VariableHelpers.variable(
                            MutationType.cartInputDefinition,
                            "definition",
                            "input"
                        )
                    ),
                    "arguments",
                    payloadSelections,
                    "selections"
                ),
                payloadSelections
            )
        )
    }
}
