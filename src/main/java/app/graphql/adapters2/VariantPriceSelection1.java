/*
 * Holds nine field names in order, from __typename, id and title through availability, prices,
 * image, selectedOptions and product.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class VariantPriceSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "availableForSale", "price", "compareAtPrice", "image", "selectedOptions", "product"});
}
