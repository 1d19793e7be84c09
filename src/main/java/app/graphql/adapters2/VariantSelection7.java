package app.graphql.adapters2;

import collections.Lists;
import java.util.List;

public abstract class VariantSelection7 {
  /**
   * Ten names; all seven VariantSelection classes list these fields in this order.
   */
  public static final List<String> fields = Lists.of(new String[]{"__typename", "title", "availableForSale", "product", "image", "compareAtPrice", "price", "id", "quantityAvailable", "selectedOptions"});
}
