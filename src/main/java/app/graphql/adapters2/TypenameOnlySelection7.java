/*
 * Holds a one-element list whose only field name is __typename.
 */
package app.graphql.adapters2;

import collections.SingletonLists;
import java.util.List;

public abstract class TypenameOnlySelection7 {
  public static final List<String> fields = SingletonLists.of("__typename");
}
