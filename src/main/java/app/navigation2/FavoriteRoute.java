/*
 * Route carrying a single backButtonEnabled flag; equals, hashCode and toString all derive from
 * it, so Favorite(true) and Favorite(false) are the only two distinct values. The deserialization
 * constructor sets the flag to true when bit 0 of the mask is clear.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class FavoriteRoute {

    @NotNull
    public static final RouteSerializerProvider Companion = new RouteSerializerProvider();

    public final boolean backButtonEnabled;

    public FavoriteRoute(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
    }

    // Deserialization constructor: bit 0 of the mask tells whether backButtonEnabled was present.
    public FavoriteRoute(int i, boolean backButtonEnabled) {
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
        if (!(other instanceof FavoriteRoute)) {
            return false;
        }

        FavoriteRoute favoriteRoute = (FavoriteRoute) other;

        return this.backButtonEnabled == favoriteRoute.backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals on the flag.
        return Boolean.hashCode(this.backButtonEnabled);
    }

    @Override
    public final String toString() {
        return "Favorite(backButtonEnabled=" + this.backButtonEnabled + ")";
    }
}
