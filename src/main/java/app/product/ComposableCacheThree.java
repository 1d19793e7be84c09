/*
 * Holds two static e_2 values built once from ComposableBodies bodies with distinct keys.
 */
package app.product;

import H0.e_2;

public abstract class ComposableCacheThree {
    public static final e_2 contentOne = new e_2(1869668515, ComposableBodies.cacheThreeFirstBody, false);
    public static final e_2 contentTwo = new e_2(543714040, ComposableBodies.cacheThreeSecondBody, false);
}
