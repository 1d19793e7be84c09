/*
 * Restart body that calls ProductSections.ProductAvailabilitySection again with the captured host,
 * query data, page data and click callback. Kind 0, kind 1 and any other kind all make the
 * identical call, so kind has no effect on the result.
 */
package app.product;

import app.shopify.ProductPageData;
import app.action.ActionHandler;
import app.model.GarrerexProductQuery.ViewerQueryData;

import z0.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final ActionHandler host;
    public final ViewerQueryData state;
    public final ProductPageData viewState;
    public final Function0 onClick;
    /**
     * On every call flags reaches d_2.b0 with its lowest bit set: 6 becomes 7, and 7 stays 7.
     */
    public final int flags;

    public ContentLambda(ActionHandler handler, ViewerQueryData stateVal, ProductPageData viewStateVal, Function0 onClickVal, int flagsVal, int i) {
        this.kind = i;
        this.host = handler;
        this.state = stateVal;
        this.viewState = viewStateVal;
        this.onClick = onClickVal;
        this.flags = flagsVal;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ActionHandler actionHandler = this.host;
        ViewerQueryData stateVal = this.state;
        ProductPageData viewState = this.viewState;
        Function0 onClick = this.onClick;
        switch (this.kind) {
            case 0:
                // p2 is cast to Integer and its value discarded; a p2 that is not an Integer
                // throws ClassCastException before the section is called.
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                ProductSections.ProductAvailabilitySection(actionHandler, stateVal, viewState, onClick, c, d_2.b0(this.flags | 1));
                return unit;
            case 1:
                Composer c1 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductSections.ProductAvailabilitySection(actionHandler, stateVal, viewState, onClick, c1, d_2.b0(this.flags | 1));
                return unit;
            default:
                Composer c2 = (Composer) p1;
                ((Integer) p2).intValue();
                ProductSections.ProductAvailabilitySection(actionHandler, stateVal, viewState, onClick, c2, d_2.b0(this.flags | 1));
                return unit;
        }
    }
}
