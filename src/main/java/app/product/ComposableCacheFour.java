/*
 * Holds two static e_2 values, one built from ComposableBodies and one from LazyItemCache.
 */
package app.product;

import H0.e_2;

public abstract class ComposableCacheFour {
    public static final e_2 contentOne = new e_2(-1507604625, ComposableBodies.cacheFourFirstBody, false);
    public static final e_2 contentTwo = new e_2(-116559241, LazyItemCache.cacheFourSecondBody, false);
}
