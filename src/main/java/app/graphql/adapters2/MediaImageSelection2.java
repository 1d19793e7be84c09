/*
 * Holds four field names in order: __typename, id, mediaContentType and image, as a static list.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class MediaImageSelection2 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "mediaContentType", "image"});
}
