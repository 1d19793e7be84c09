package app.ui3;

import h0.d_2;

/**
 * Wraps the pager state so the dots row variant can receive it.
 */
public final class ContentHolder {
    public final d_2 content;

    public ContentHolder(d_2 pagerState) {
        this.content = pagerState;
    }
}
