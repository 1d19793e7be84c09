package app.graphql.adapters2;

import collections.Lists;
import java.util.List;

public abstract class IdProductSelection1 {
  /**
   * Three names: IdSelection's two plus product, nothing about images or prices.
   */
  public static final List<String> fields = Lists.of(new String[]{"__typename", "id", "product"});
}
