/*
 * Holds the two field names __typename and id, in that order, statically.
 */
package app.graphql.adapters2;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class IdSelection2 {
  public static final List<String> fields = CollectionsKt.listOf(new String[]{"__typename", "id"});
}
