/*
 * Draws a toggle control as a Compose content lambda. It remembers a ToggleCallbackAction that
 * calls $onChange, then passes that action and a LoadingIndicatorContent body to b2_2.g. $context1
 * chooses the pair: 0 gives action variant 0 with content variant 3's sibling variant 0, and any
 * other value gives action variant 2 with content variant 3. Both action variants call $onChange
 * with the opposite of checked, and both content variants pick their drawing from checked.
 */
package app.customer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v0.b2_2;

public final class ActionButtonContent implements Function2 {
    public final int $context1;
    public final boolean $context2;
    public final Function1 $context3;

    public ActionButtonContent(Function1 $onChange, boolean checked, int variant) {
        this.$context1 = variant;
        this.$context3 = $onChange;
        this.$context2 = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$context1) {
            case 0: {
                Object onClick;
                Composer $composer = (Composer) composer;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while
                // changed 1 gives 1 and always runs.
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(-298509121);
                    Function1 onChange = this.$context3;
                    boolean onChangeChanged = $composer.changedInstance(onChange);
                    boolean checked = this.$context2;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer records onChange and checked each time. The cached action is
                    // rebuilt when either value differs or when nothing is stored yet.
                    boolean invalid = onChangeChanged | $composer.changed(checked);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        onClick = new ToggleCallbackAction(0, onChange, checked);
                        $composer.updateRememberedValue(onClick);
                    } else {
                        onClick = remembered;
                    }
                    $composer.endReplaceGroup();
                    // Reusing the remembered action hands b2_2.g the same callback object across
                    // passes while onChange and checked stay unchanged.
                    b2_2.g((Function0) onClick, null, false, null, null, H0.f_2.d(1011444941, new LoadingIndicatorContent(checked, 0), $composer), $composer, 196608, 30);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer $composer = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(-26602969);
                    Function1 onChange = this.$context3;
                    boolean onChangeChanged = $composer.changedInstance(onChange);
                    boolean checked = this.$context2;
                    boolean invalid = onChangeChanged | $composer.changed(checked);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleCallbackAction(2, onChange, checked);
                        $composer.updateRememberedValue(remembered);
                    }
                    $composer.endReplaceGroup();
                    b2_2.g((Function0) remembered, null, false, null, null, H0.f_2.d(249667156, new LoadingIndicatorContent(checked, 3), $composer), $composer, 196608, 30);
                } else {
                    $composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
