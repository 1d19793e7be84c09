/*
 * Opens a link in another app: invoke wraps $config.link in an ACTION_VIEW intent and starts it
 * from $context.
 */
package app.customer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.model.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUrlAction implements Function0<Unit> {
    public final int $id;
    public final Url $config;
    public final Context $context;

    public OpenUrlAction(Url config, Context context, int id) {
        this.$id = id;
        this.$config = config;
        this.$context = context;
    }

    /** A plain URL, as app.navigation.ScreenContent kind 15 and app.lambdas.ClickAction hand it. */
    public OpenUrlAction(String url, Context context) {
        this(new Url(url), context, 0);
    }

    @Override
    public final Unit invoke() {
        // Uri.parse does not validate the text. If no activity handles the intent, startActivity
        // throws ActivityNotFoundException, which is not caught here.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.$config.link));
        // Ids 0, 1 and 2 use the one-argument startActivity. Any other id passes a null options
        // Bundle, which starts the intent with no extra options.
        switch (this.$id) {
            case 0:
            case 1:
            case 2:
                this.$context.startActivity(intent);
                break;
            default:
                this.$context.startActivity(intent, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
