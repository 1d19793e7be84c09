/*
 * Stateless measure policy that ignores its children list and always sizes the layout to the
 * maximum width and height of the incoming constraints, placing through LayoutLambda(21).
 */
package app.ui4;

import app.constraints.Constraints;
import app.layout.EntryListHost;
import app.layout.ListEntry;
import app.layout.MeasurePolicy;

import java.util.List;

import app.placement.LayoutLambda;

public final class SizeMeasurePolicy implements MeasurePolicy {
    public static final SizeMeasurePolicy Instance = new SizeMeasurePolicy();

    @Override
    public final ListEntry measure(EntryListHost entryListHost, List list, long j) {
        return EntryListHost.layout(entryListHost, Constraints.maxWidth(j), Constraints.maxHeight(j), new LayoutLambda(21));
    }
}
