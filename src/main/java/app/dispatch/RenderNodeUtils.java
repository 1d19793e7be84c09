/*
 * Static one-line wrappers that forward each value straight to the matching
 * android.graphics.RenderNode setter, so callers can set a node's transform, shadow, clipping and
 * layering without touching RenderNode directly. No method checks its argument or keeps state, and
 * the boolean each setter returns is dropped.
 */
package app.dispatch;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void applyPivotY(RenderNode node, float value) { node.setPivotY(value); }
    public static void applyCameraDistance(RenderNode node, float value) { node.setCameraDistance(value); }
    public static void applyTranslationX(RenderNode node, float value) { node.setTranslationX(value); }
    public static void applyRotationY(RenderNode node, float value) { node.setRotationY(value); }
    /**
     * Each call yields a new node named graphicsLayer; the name only labels the node for debugging
     * and does not change drawing.
     */
    public static RenderNode createLayer() { return new RenderNode("graphicsLayer"); }
    public static void applyScaleY(RenderNode node, float value) { node.setScaleY(value); }
    public static void applyAmbientShadowColor(RenderNode node, int color) { node.setAmbientShadowColor(color); }
    /**
     * Bounds are edges, not sizes: (10, 20, 110, 70) gives a node 100 wide and 50 tall whose
     * top-left corner is at (10, 20).
     */
    public static void applyPosition(RenderNode node, int left, int top, int right, int bottom) { node.setPosition(left, top, right, bottom); }
    public static void applyOutline(RenderNode node, Outline outline) { node.setOutline(outline); }
    public static void applyClipToOutline(RenderNode node, boolean clip) { node.setClipToOutline(clip); }
    /**
     * Passing true with a null Paint forces an offscreen layer composited with the default paint;
     * disableCompositingLayer passes false to drop the forced layer.
     */
    public static void enableCompositingLayer(RenderNode node) { node.setUseCompositingLayer(true, null); }
    public static void applyAlpha(RenderNode node, float value) { node.setAlpha(value); }
    public static void applySpotShadowColor(RenderNode node, int color) { node.setSpotShadowColor(color); }
    public static void applyClipToBounds(RenderNode node, boolean clip) { node.setClipToBounds(clip); }
    public static void applyRotationZ(RenderNode node, float value) { node.setRotationZ(value); }
    public static void applyTranslationY(RenderNode node, float value) { node.setTranslationY(value); }
    /**
     * The overlapping flag matters when alpha is below 1: content declared as overlapping is
     * flattened before alpha is applied, so overlapping parts are not blended twice.
     */
    public static void enableOverlappingRendering(RenderNode node) { node.setHasOverlappingRendering(true); }
    public static void applyScaleX(RenderNode node, float value) { node.setScaleX(value); }
    public static void disableCompositingLayer(RenderNode node) { node.setUseCompositingLayer(false, null); }
    public static void applyElevation(RenderNode node, float value) { node.setElevation(value); }
    public static void disableOverlappingRendering(RenderNode node) { node.setHasOverlappingRendering(false); }
    public static void applyRotationX(RenderNode node, float value) { node.setRotationX(value); }
    /**
     * Clears any pivot set through applyPivotX or applyPivotY, so the pivot falls back to the
     * centre of the node's bounds.
     */
    public static void resetPivot(RenderNode node) { node.resetPivot(); }
    public static void applyPivotX(RenderNode node, float value) { node.setPivotX(value); }
    public static void disableClipToBounds(RenderNode node) { node.setClipToBounds(false); }
}
