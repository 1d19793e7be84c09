/*
 * Holds five field names in order: __typename, id, mediaContentType, previewImage and sources, in
 * a static list.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class MediaWithSourcesSelection1 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id", "mediaContentType", "previewImage", "sources"});
}
