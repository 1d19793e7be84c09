/*
 * Holds three field names in order: __typename, field and message, with no id.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UserErrorSelection16 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "field", "message"});
}
