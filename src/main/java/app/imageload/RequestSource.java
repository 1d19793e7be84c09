/*
 * Exposes an image request together with its cache key.
 */
package app.imageload;

import core.CacheKey;

public interface RequestSource {

    CacheKey getCacheKey();

    ImageRequest getRequest();
}
