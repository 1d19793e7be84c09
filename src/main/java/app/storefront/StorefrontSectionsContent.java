/*
 * Composable body that draws one button per storefront entry and a divider between neighbouring
 * buttons. Kind 0 walks the sections list of the StorefrontData held in state, and any other kind
 * walks its tiles list. Both branches follow the same steps. Each button's content wraps the entry
 * in ScreenContent. Its click handler is an ActionLambda over onBack, navigator, the entry and
 * onItemClick, remembered in the composer so it is rebuilt only when one of those inputs changes.
 */
package app.storefront;

import app.cache.CacheStorage;

import app.actions.ActionLambda;
import app.actions.ScreenContent;

import app.cart.CartColors;

import app.action.ActionHandler;

import app.scope.CoroutineScopeHolder;

import app.storefront3.StorefrontData;
import app.storefront3.SectionEntry;
import app.storefront3.TileEntry;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.lambdas.ComposableLambdas;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.material.ActionButton;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;

import kotlin.collections.CollectionsKt;

import app.modifier.ModifierCompanion;

import app.graphics.ListState;

import app.state.ItemHolder;

public final class StorefrontSectionsContent implements Function2 {
    /**
     * Declared as CacheStorage but read only after a cast to ItemHolder whose value is cast to
     * StorefrontData, so any other object throws ClassCastException during composition.
     */
    public final CacheStorage state;
    public final CoroutineScopeHolder onBack;
    public final ActionHandler navigator;
    public final Function1 onItemClick;
    /**
     * Chooses the branch in invoke: 0 lists sections, every other value lists tiles.
     */
    public final int kind;

    public StorefrontSectionsContent(CacheStorage cacheStorage, CoroutineScopeHolder coroutineScopeHolder, ActionHandler actionHandler, Function1 function1, int i) {
        this.kind = i;
        this.state = cacheStorage;
        this.onBack = coroutineScopeHolder;
        this.navigator = actionHandler;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the whole list is skipped and the earlier output kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ItemHolder itemHolder = (ItemHolder) this.state;
                    Iterator it = ((StorefrontData) itemHolder.value).content.sections.iterator();
                    // A manual index is kept beside the iterator so the divider check can compare
                    // it with the last index; i2 holds the next value before i is checked.
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // An index that wrapped past Integer.MAX_VALUE turns negative;
                        // throwIndexOverflow throws for that case, and the throw null after it is
                        // never reached.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SectionEntry sectionEntry = (SectionEntry) next;
                        app.modifier.Modifier b = androidx.compose.foundation.a_2.b(ModifierCompanion.Instance, CartColors.Instance, ListState.Instance);
                        ComposableLambda composableLambda = ComposableLambdas.composableLambda(149805147, new ScreenContent(sectionEntry, 23), composer);
                        composer.startReplaceGroup(1842205227);
                        // The remembered handler is replaced only when onBack or navigator is a
                        // different instance, the section compares unequal, or onItemClick
                        // changed; otherwise the same Function0 is reused across recompositions.
                        boolean changedInstance = composer.changedInstance(this.onBack) | composer.changedInstance(this.navigator) | composer.changed(sectionEntry) | composer.changed(this.onItemClick);
                        Object rememberedValue = composer.rememberedValue();
                        // ComposerEmpty.Empty marks a slot never written, so the first composition
                        // always creates the handler.
                        if (changedInstance || rememberedValue == ComposerEmpty.Empty) {
                            rememberedValue = new ActionLambda(this.onBack, this.navigator, sectionEntry, this.onItemClick, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        app.material.ButtonKt.Button(composableLambda, function0, b, null, null, false, null, null, null, composer, 390, 504);
                        composer.startReplaceGroup(1814697647);
                        // Dividers go only between entries: with three sections getLastIndex is 2,
                        // so dividers follow indices 0 and 1 and none follows 2. The list is read
                        // again from the holder on every pass.
                        if (i < CollectionsKt.getLastIndex(((StorefrontData) itemHolder.value).content.sections)) {
                            ActionButton.Divider(null, 0.0f, 0L, composer, 0, 7);
                        }
                        composer.endReplaceGroup();
                        i = i2;
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ItemHolder itemHolder2 = (ItemHolder) this.state;
                    Iterator it2 = ((StorefrontData) itemHolder2.value).content.tiles.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TileEntry tileEntry = (TileEntry) next2;
                        app.modifier.Modifier b2 = androidx.compose.foundation.a_2.b(ModifierCompanion.Instance, CartColors.Instance, ListState.Instance);
                        ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(1827735904, new ScreenContent(tileEntry, 24), composer2);
                        composer2.startReplaceGroup(1842286473);
                        // Unlike the sections branch, the tile is compared by instance, so an
                        // equal but new TileEntry object also rebuilds the handler.
                        boolean changedInstance2 = composer2.changedInstance(this.onBack) | composer2.changedInstance(this.navigator) | composer2.changedInstance(tileEntry) | composer2.changed(this.onItemClick);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == ComposerEmpty.Empty) {
                            rememberedValue2 = new ActionLambda(this.onBack, this.navigator, tileEntry, this.onItemClick, 10);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function02 = (Function0) rememberedValue2;
                        composer2.endReplaceGroup();
                        app.material.ButtonKt.Button(composableLambda2, function02, b2, null, null, false, null, null, null, composer2, 390, 504);
                        composer2.startReplaceGroup(1814779599);
                        // Same divider rule against the last index of the tiles list; an empty
                        // list draws neither buttons nor dividers.
                        if (i3 < CollectionsKt.getLastIndex(((StorefrontData) itemHolder2.value).content.tiles)) {
                            ActionButton.Divider(null, 0.0f, 0L, composer2, 0, 7);
                        }
                        composer2.endReplaceGroup();
                        i3 = i4;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
