/*
 * Search route with one flag, backButtonEnabled, that decides equality, hash and the Search(...)
 * text form. Callers pass it directly; deserialized data falls back to true when bit 0 of the mask
 * is clear, so mask 0 with false still yields true.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class SearchRoute {

    @NotNull
    public static final SearchRouteSerializer Companion = new SearchRouteSerializer();

    public final boolean backButtonEnabled;

    public SearchRoute(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    // Deserialization constructor: bit 0 of the mask tells whether backButtonEnabled was present.
    public SearchRoute(int i, boolean backButtonEnabled) {
        if ((i & 1) == 0) {
            this.backButtonEnabled = true;
        } else {
            this.backButtonEnabled = backButtonEnabled;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchRoute)) {
            return false;
        }

        SearchRoute searchRoute = (SearchRoute) other;

        return this.backButtonEnabled == searchRoute.backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Same value as Boolean.hashCode, 1231 or 1237, so equal routes hash alike.
        return Boolean.hashCode(this.backButtonEnabled);
    }

    @Override
    public final String toString() {
        return "Search(backButtonEnabled=" + this.backButtonEnabled + ")";
    }
}
