/*
 * Holds four field names in order: __typename, id, title and image, as a static list.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ImageTitleSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "title", "image"});
}
