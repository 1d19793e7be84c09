/*
 * Holds fallback values for image request options, each wrapped in its own DefaultValue once at
 * class load, plus a typed reader for the bitmap configuration.
 */
package app.imageload;

import android.graphics.Bitmap;

import bitmap.DefaultBitmapConfig;

import collections.EmptyList;

import core.ProductFragmentSelections;

import decode.DefaultDecoder;

import defaults.DefaultValue;

public abstract class RequestDefaults {
    public static final DefaultValue LIST = new DefaultValue(EmptyList.INSTANCE);
    public static final DefaultValue DECODER = new DefaultValue(DefaultDecoder.DEFAULT);
    public static final DefaultValue BITMAP_CONFIG = new DefaultValue(DefaultBitmapConfig.CONFIG);
    public static final DefaultValue NULL_DEFAULT = new DefaultValue(null);
    public static final DefaultValue PRESETS;
    public static final DefaultValue OPTIONAL_DEFAULT;
    public static final DefaultValue TRUE_FLAG;
    public static final DefaultValue ENABLED_FLAG;
    public static final DefaultValue FALSE_FLAG;

    static {
        // PRESETS, TRUE_FLAG and ENABLED_FLAG are three separate DefaultValue objects around the
        // same Boolean.TRUE, while NULL_DEFAULT and OPTIONAL_DEFAULT are two separate objects
        // around null.
        Boolean trueVal = Boolean.TRUE;
        PRESETS = new DefaultValue(trueVal);
        OPTIONAL_DEFAULT = new DefaultValue(null);
        TRUE_FLAG = new DefaultValue(trueVal);
        ENABLED_FLAG = new DefaultValue(trueVal);
        FALSE_FLAG = new DefaultValue(Boolean.FALSE);
    }

    /**
     * Looks up BITMAP_CONFIG for the request through ProductFragmentSelections.get and casts the
     * result; a value that is not a Bitmap.Config throws ClassCastException.
     */
    public static final Bitmap.Config getBitmapConfig(RequestOptions request) {
        return (Bitmap.Config) ProductFragmentSelections.get(request, BITMAP_CONFIG);
    }

}
