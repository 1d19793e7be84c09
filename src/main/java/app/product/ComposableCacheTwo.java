/*
 * Holds one static e_2 built once from ComposableBodies.cacheTwoBody with a fixed key.
 */
package app.product;

import H0.e_2;

public abstract class ComposableCacheTwo {
    public static final e_2 content = new e_2(-1368812477, ComposableBodies.cacheTwoBody, false);
}
