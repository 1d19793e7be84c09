package app.product;

import B7.A0_2;

import app.ui.list.ContentSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the three ContentSource callbacks in the order first, second, third. Every kind does the
 * same.
 */
public final class InvokeAllLambda implements Function0 {
    public final int kind;
    public final A0_2 first;
    public final A0_2 second;
    public final A0_2 third;

    public InvokeAllLambda(A0_2 firstRef, A0_2 secondRef, A0_2 thirdRef, int i) {
        this.kind = i;
        this.first = firstRef;
        this.second = secondRef;
        this.third = thirdRef;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        A0_2 firstRef = this.first;
        A0_2 secondRef = this.second;
        A0_2 thirdRef = this.third;
        switch (this.kind) {
            // Each ref's a field must hold a ContentSource. If one call throws, the later ones do
            // not run.
            case 0:
                ((ContentSource) firstRef.a).invoke();
                ((ContentSource) secondRef.a).invoke();
                ((ContentSource) thirdRef.a).invoke();
                return unit;
            case 1:
                ((ContentSource) firstRef.a).invoke();
                ((ContentSource) secondRef.a).invoke();
                ((ContentSource) thirdRef.a).invoke();
                return unit;
            case 2:
                ((ContentSource) firstRef.a).invoke();
                ((ContentSource) secondRef.a).invoke();
                ((ContentSource) thirdRef.a).invoke();
                return unit;
            default:
                ((ContentSource) firstRef.a).invoke();
                ((ContentSource) secondRef.a).invoke();
                ((ContentSource) thirdRef.a).invoke();
                return unit;
        }
    }
}
