/*
 * Holds one PagerState in a final field, set once at construction.
 */
package app.ui3;

import androidx.compose.foundation.pager.PagerState;

public final class ContentHolder {
    public final PagerState content;

    public ContentHolder(PagerState pagerState) {
        this.content = pagerState;
    }
}
