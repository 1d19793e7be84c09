/*
 * Holds ten field names; __typename leads but id comes eighth, after title, availability, product,
 * image and both prices.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class VariantSelection6 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "title", "availableForSale", "product", "image", "compareAtPrice", "price", "id", "quantityAvailable", "selectedOptions"});
}
