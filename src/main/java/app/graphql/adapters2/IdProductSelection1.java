/*
 * Holds three field names in a static list, in order: __typename, id, then product.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class IdProductSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "product"});
}
