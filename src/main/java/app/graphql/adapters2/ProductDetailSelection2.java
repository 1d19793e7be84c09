/*
 * Holds fifteen product field names in a fixed order, starting with __typename and id, then
 * vendor, title, sale, price, image and badge fields.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ProductDetailSelection2 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "vendor", "title", "availableForSale", "tags", "featuredImage", "productSaleTypeMetafield", "priceRange", "compareAtPriceRange", "productType", "badges", "badgesColor", "badgesHasFrame", "showOnlySalePrice"});
}
