/*
 * Holds one static composable lambda, created once when the class loads, that wraps the
 * StorefrontTitleContent singleton.
 */
package app.storefront;

import app.ui.lambdas.ComposableLambda;

public abstract class StorefrontContentHolder {
    public static final ComposableLambda titleContent;

    static {
        StorefrontTitleContent storefrontTitleContent = StorefrontTitleContent.Instance;
        titleContent = new ComposableLambda(-290309304, storefrontTitleContent, false);
    }
}
