/*
 * Holds three field names in order: __typename, id and mediaContentType, in a static list.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class MediaTypeSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "mediaContentType"});
}
