/*
 * Builds the GraphQL selection tree for the product query, fetching one product by a productID
 * variable. The tree selects scalar details, the minimum variant price and a list of images with
 * fixed resize arguments. Lists are assembled innermost-first: price, then image node, edges,
 * images, product fields, and last the root product entry, because each list embeds the one before
 * it. The result is an object property, built once on first access. Only productID varies per
 * request; the image count and the image transform values are literals fixed in the tree.
 */
package app.product.query

import app.storefront.fragments.EmptySelections
import schema.CustomerArgumentDefinitions
import schema.HtmlType
import schema.IdType
import schema.ImageConnectionType
import schema.ImageType
import schema.MoneyV2Type
import schema.PriceRangeType
import schema.ProductEdgeType
import schema.ProductType
import schema.StringType
import schema.UrlType
import app.graphql.util.FieldBuilder as SelectionHelpers
import app.graphql.util.FieldBuilder as VariableHelpers
import app.storefront.fragments.argumentListFor
import app.storefront.fragments.variable

/** Compiled selection set of the product query. */
object ProductQuery {
    /**
     * Root list for the product query, shared read-only by all callers.
     */
    val productQuerySelections: List<P4.q_2> = run {
        // Selections under minVariantPrice: __typename plus a MoneyV2 condition. The condition's
        // body is EmptySelections.selections, so the fields requested for the price depend
        // entirely on that shared list.
        val minVariantPriceSelections = listOf<P4.q_2>(
            P4.j_2(
                "__typename",
                SelectionHelpers.notNullType(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.k(
                "MoneyV2",
                SelectionHelpers.possibleTypes("MoneyV2", "MoneyV2", "typeCondition", "possibleTypes"),
                emptyList(),
                EmptySelections.selections
            )
        )
        // priceRange selects only minVariantPrice. It is wrapped as a non-null object, so a
        // product's price range is expected to always carry a minimum price.
        val priceRangeSelections = listOf(
            P4.j_2(
                "minVariantPrice",
                SelectionHelpers.notNullObjectType(MoneyV2Type.type, "minVariantPrice", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                minVariantPriceSelections
            )
        )
        // Image node fields. id uses the bare IdType, so it may be null, while url is non-null.
        // url carries literal arguments: maxWidth 1500, maxHeight 1500, scale 1 and
        // preferredContentType WEBP. Every image URL in the response is requested with these
        // values. For example, raising the limits to 2000 means editing both numbers here, since
        // no variable feeds them.
        val nodeSelections = listOf(
            P4.j_2("id", IdType.type, null, emptyList(), emptyList(), emptyList()),
            P4.j_2(
                "url",
                SelectionHelpers.notNullType(UrlType.type, "url", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.argumentList(
                    ImageType.definition,
                    P4.J_2(
                        mapOf(
                            Pair("maxWidth", 1500),
                            Pair("maxHeight", 1500),
                            Pair("scale", 1),
                            Pair("preferredContentType", "WEBP")
                        )
                    ),
                    "arguments"
                ),
                emptyList()
            )
        )
        // Each edge selects a single non-null node of the image type, with the fields above.
        val edgesSelections = listOf(
            P4.j_2(
                "node",
                SelectionHelpers.notNullObjectType(ImageType.type, "node", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                nodeSelections
            )
        )
        // The images connection selects only edges, as a non-null list. Cursors and page info are
        // not requested, so later pages cannot be fetched from this response.
        val imagesSelections = listOf(
            P4.j_2(
                "edges",
                SelectionHelpers.notNullListType(ProductEdgeType.type, "edges", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                edgesSelections
            )
        )
        // Product fields. id, title, vendor, productType and descriptionHtml are all non-null
        // scalars, with descriptionHtml typed as Html rather than String. priceRange and images
        // are non-null objects.
        val productSelections = listOf(
            P4.j_2(
                "id",
                SelectionHelpers.notNullType(IdType.type, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "title",
                SelectionHelpers.notNullType(StringType.type, "title", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "vendor",
                SelectionHelpers.notNullType(StringType.type, "vendor", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "productType",
                SelectionHelpers.notNullType(StringType.type, "productType", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "descriptionHtml",
                SelectionHelpers.notNullType(HtmlType.type, "descriptionHtml", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            P4.j_2(
                "priceRange",
                SelectionHelpers.notNullObjectType(PriceRangeType.type, "priceRange", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                priceRangeSelections
            ),
            P4.j_2(
                "images",
                SelectionHelpers.notNullObjectType(ImageConnectionType.type, "images", "name", "type"),
                null,
                emptyList(),
                SelectionHelpers.argumentListFor(
                    ProductType.imagesDefinition,
                    P4.J_2(40),
                    "arguments",
                    imagesSelections,
                    "selections"
                ),
                imagesSelections
            )
        )
        // Single root entry product. Its one argument, defined by
        // CustomerArgumentDefinitions.productDefinition, is bound to the productID variable. The
        // product field itself uses the bare ProductType, so an unknown ID can yield a null
        // product rather than an error.
        listOf(
            P4.j_2(
                "product",
                ProductType.type,
                null,
                emptyList(),
                SelectionHelpers.argumentListFor(
                    CustomerArgumentDefinitions.productDefinition,
                    P4.J_2(
                        VariableHelpers.variable(
                            CustomerArgumentDefinitions.productDefinition,
                            "definition",
                            "productID"
                        )
                    ),
                    "arguments",
                    productSelections,
                    "selections"
                ),
                productSelections
            )
        )
    }
}
