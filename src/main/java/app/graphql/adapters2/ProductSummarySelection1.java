/*
 * Holds ten product field names in order, starting with __typename, id, title and vendor, then
 * image, sale, price and tag fields.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ProductSummarySelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "vendor", "featuredImage", "availableForSale", "priceRange", "compareAtPriceRange", "tags", "showOnlySalePrice"});
}
