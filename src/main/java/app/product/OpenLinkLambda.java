/*
 * Callback whose constructor argument order sets its action. (String, Context) sets kind 0, which
 * opens the string as a URI through an ACTION_VIEW intent; (Context, String) sets kind 1, which
 * shows the string in a short toast.
 */
package app.product;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkLambda implements Function0 {
    public final int kind;
    public final String message;
    public final Context context;

    public OpenLinkLambda(Context context2, String str) {
        this.kind = 1;
        this.context = context2;
        this.message = str;
    }

    public OpenLinkLambda(String str, Context context2) {
        this.kind = 0;
        this.message = str;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.message;
        Context context2 = this.context;
        switch (this.kind) {
            case 0:
                // Uri.parse does not validate the text, and startActivity throws
                // ActivityNotFoundException when no activity handles the intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                context2.startActivity(intent);
                return unit;
            default:
                // The 0 passed as duration is Toast.LENGTH_SHORT.
                Toast.makeText(context2, str, 0).show();
                return unit;
        }
    }
}
