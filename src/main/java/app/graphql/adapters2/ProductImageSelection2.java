/*
 * Holds four field names in order: __typename, id, product and image, as a static list.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ProductImageSelection2 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "product", "image"});
}
