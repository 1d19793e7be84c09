/*
 * Holds five field names in order: __typename, id, title, image and product, as a static list.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ProductCardSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "image", "product"});
}
