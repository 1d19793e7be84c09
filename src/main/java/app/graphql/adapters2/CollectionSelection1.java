/*
 * Holds six field names in order: __typename, id, title, metaTitleJP, metaTitleEN and image.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class CollectionSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "metaTitleJP", "metaTitleEN", "image"});
}
