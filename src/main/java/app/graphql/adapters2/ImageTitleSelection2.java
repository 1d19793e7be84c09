package app.graphql.adapters2;

import collections.Lists;
import java.util.List;

public abstract class ImageTitleSelection2 {
  /**
   * Four names, same as the other ImageTitleSelection lists, title before image.
   */
  public static final List<String> fields = Lists.of(new String[]{"__typename", "id", "title", "image"});
}
