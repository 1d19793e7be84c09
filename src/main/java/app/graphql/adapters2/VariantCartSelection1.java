/*
 * Holds eight variant field names in order: __typename, id, title, product, both prices, image and
 * availableForSale.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class VariantCartSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "product", "compareAtPrice", "price", "image", "availableForSale"});
}
