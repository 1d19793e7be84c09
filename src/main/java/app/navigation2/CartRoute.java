/*
 * Cart route holding one flag, backButtonEnabled, which both constructors mirror into
 * showStoreActions so the two fields always agree. Equality, hash and text form use
 * backButtonEnabled alone; the serializer comes from the CartRouteSerializer held as Companion.
 */
package app.navigation2;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class CartRoute {

    @NotNull
    public static final CartRouteSerializer Companion = new CartRouteSerializer();

    public final boolean backButtonEnabled;

    /** The route's flag under the name the cart's top bar reads it (app.cart.CartBodyContent): backButtonEnabled. */
    public final boolean showStoreActions;

    public CartRoute(boolean backButtonEnabled) {
        this.backButtonEnabled = backButtonEnabled;
        this.showStoreActions = backButtonEnabled;
    }

    // Deserialization constructor: bit 0 of the mask tells whether backButtonEnabled was present.
    public CartRoute(int i, boolean backButtonEnabled) {
        if ((i & 1) == 0) {
            this.backButtonEnabled = true;
        } else {
            this.backButtonEnabled = backButtonEnabled;
        }
        // Copied from the resolved field rather than the parameter, so a missing value (mask 0)
        // gives true for both fields.
        this.showStoreActions = this.backButtonEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartRoute)) {
            return false;
        }

        CartRoute cartRoute = (CartRoute) other;

        // showStoreActions is left out because it always equals backButtonEnabled.
        return this.backButtonEnabled == cartRoute.backButtonEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.backButtonEnabled);
    }

    @Override
    public final String toString() {
        return "Cart(backButtonEnabled=" + this.backButtonEnabled + ")";
    }
}
