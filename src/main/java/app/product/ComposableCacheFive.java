/*
 * Holds ten static e_2 values, each made once when the class initializes from a distinct int key,
 * a body and false. contentA and contentH take their bodies from ComposableBodies and the other
 * eight from LazyItemCache; ComposableActionLambda kind 0 passes contentA.
 */
package app.product;

import H0.e_2;

public abstract class ComposableCacheFive {
    /**
     * The body field is read while this class initializes, so whatever it holds at that moment is
     * what contentA keeps.
     */
    public static final e_2 contentA = new e_2(-791549664, ComposableBodies.buttonIcon, false);
    public static final e_2 contentB = new e_2(-991985693, LazyItemCache.cacheFiveBodyB, false);
    public static final e_2 contentC = new e_2(1193237182, LazyItemCache.cacheFiveBodyC, false);
    public static final e_2 contentD = new e_2(-1118012366, LazyItemCache.cacheFiveBodyD, false);
    public static final e_2 contentE = new e_2(-1450065999, LazyItemCache.cacheFiveBodyE, false);
    public static final e_2 contentF = new e_2(1564157029, LazyItemCache.cacheFiveBodyF, false);
    public static final e_2 contentG = new e_2(203036992, LazyItemCache.cacheFiveBodyG, false);
    public static final e_2 contentH = new e_2(-1842830773, ComposableBodies.cacheFiveBodyH, false);
    public static final e_2 contentI = new e_2(-122103632, LazyItemCache.cacheFiveBodyI, false);
    public static final e_2 contentJ = new e_2(1994061403, LazyItemCache.cacheFiveBodyJ, false);
}
