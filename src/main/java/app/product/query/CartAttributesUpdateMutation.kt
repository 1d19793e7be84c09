/*
 * Builds a nested GraphQL selection tree for the cartAttributesUpdate mutation. The mutation takes
 * attributes and cartId from variables and returns a payload with a cart and its userErrors. Leaf
 * lists are built first inside the run block because each outer entry refers to the list built
 * before it. The cart and error branches reuse shared fragments from CartFragmentSelections and
 * UserErrorSelections under type conditions, so editing those fragments changes what this mutation
 * asks for. Because the tree sits in an object property, it is built once, on first access to
 * CartAttributesUpdateMutation.
 */
package app.product.query

import app.storefront.fragments.CartFragmentSelections
import app.storefront.fragments.UserErrorSelections
import schema.CartAttributesUpdatePayloadType
import schema.CartType
import schema.MutationType
import schema.StringType
import schema.UserErrorConnectionType
import app.graphql.util.FieldBuilder as SelectionHelpers
import app.graphql.util.FieldBuilder as VariableHelpers
import app.storefront.fragments.variable
import app.storefront.fragments.selections

/** Compiled selection set of the cart attributes update mutation. */
object CartAttributesUpdateMutation {
    /**
     * Root list of the mutation, built once and shared by every reader. It must be treated as
     * read-only, since any change would be seen by all later uses.
     */
    val cartAttributesUpdateSelections: List<P4.q_2> = run {
        // Selections under cart: a non-null String __typename, which names the concrete type of
        // the returned object, and a Cart type condition whose possible types come from the
        // possibleTypes helper. The condition's body is the shared cart fragment's selection list.
        val cartSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.k(
                "Cart",
                SelectionHelpers.possibleTypes("Cart", "Cart", "typeCondition", "possibleTypes"),
                emptyList(),
                CartFragmentSelections.selections
            )
        )
        // Selections under each userErrors element: __typename plus a condition on the
        // DisplayableError interface. Here the six concrete type names are written out inline
        // rather than taken from possibleTypes, so the list has to be kept in step with the schema
        // by hand. The condition's body is the shared user error fragment.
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
        // Payload fields in response order. cart uses the bare CartType with no notNull wrapper,
        // so a null cart is a valid answer. userErrors is a non-null list whose elements carry the
        // selections above, so a response can hold a null cart together with a non-empty error
        // list.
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
        // The single root entry, cartAttributesUpdate, with two arguments in the order attributes,
        // then cartId. Each argument takes its value from a variable of the same name, built from
        // that argument's MutationType definition. argumentsOf receives payloadSelections as well,
        // and the same list is also the entry's sub-selection.
        listOf(
            P4.j_2(
                "cartAttributesUpdate",
                CartAttributesUpdatePayloadType.type,
                null,
                emptyList(),
                SelectionHelpers.argumentsOf(
                    arrayOf(
                        P4.h_2(
                            MutationType.attributesDefinition,
                            P4.J_2(
                                VariableHelpers.variable(
                                    MutationType.attributesDefinition,
                                    "definition",
                                    "attributes"
                                )
                            )
                        ),
                        P4.h_2(
                            MutationType.cartIdDefinition,
                            P4.J_2(
                                VariableHelpers.variable(
                                    MutationType.cartIdDefinition,
                                    "definition",
                                    "cartId"
                                )
                            )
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
