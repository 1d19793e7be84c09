/*
 * Runs when the form is submitted. invoke marks the form as submitted and stops if any of nine
 * captured flags is true. Otherwise it starts a LoginNavigationContinuation through F_2.u with the
 * captured scope, session and navigator. The flags are fixed at construction, so an instance
 * reflects the field values from when it was built.
 */
package app.customer;

import app.state.UiState;
import app.action.ActionHandler;

import Gc.t_2;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oe.F_2;

public final class SubmitValidationAction implements Function0<Unit> {
    /**
     * Each true flag blocks submission. Their order does not matter, since only whether any flag
     * is true is checked.
     */
    public final boolean $validityFlag1;
    public final boolean $validityFlag2;
    public final boolean $validityFlag3;
    public final boolean $validityFlag4;
    public final boolean $validityFlag5;
    public final boolean $validityFlag6;
    public final boolean $validityFlag7;
    public final boolean $validityFlag8;
    public final boolean $validityFlag9;
    public final ActionHandler $navigator;
    public final UiState $session;
    public final MutableState $submittedState;
    public final CoroutineScope $scope;

    public SubmitValidationAction(boolean $validityFlag1, boolean $validityFlag2, boolean $validityFlag3, boolean $validityFlag4, boolean $validityFlag5, boolean $validityFlag6, boolean $validityFlag7, boolean $validityFlag8, boolean $validityFlag9, CoroutineScope scope, MutableState submittedState, UiState session, ActionHandler navigator) {
        this.$validityFlag1 = $validityFlag1;
        this.$validityFlag2 = $validityFlag2;
        this.$validityFlag3 = $validityFlag3;
        this.$validityFlag4 = $validityFlag4;
        this.$validityFlag5 = $validityFlag5;
        this.$validityFlag6 = $validityFlag6;
        this.$validityFlag7 = $validityFlag7;
        this.$validityFlag8 = $validityFlag8;
        this.$validityFlag9 = $validityFlag9;
        this.$scope = scope;
        this.$submittedState = submittedState;
        this.$session = session;
        this.$navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        // This is set before the checks, so $submittedState becomes true even when a flag stops
        // the submission.
        this.$submittedState.setValue(true);
        // For example, with only $validityFlag4 true the loop returns at the fourth element and
        // F_2.u is never called. With all nine false, it falls through to F_2.u.
        Iterator iterator = ((Iterable) t_2.k(new Boolean[]{Boolean.valueOf(this.$validityFlag1), Boolean.valueOf(this.$validityFlag2), Boolean.valueOf(this.$validityFlag3), Boolean.valueOf(this.$validityFlag4), Boolean.valueOf(this.$validityFlag5), Boolean.valueOf(this.$validityFlag6), Boolean.valueOf(this.$validityFlag7), Boolean.valueOf(this.$validityFlag8), Boolean.valueOf(this.$validityFlag9)})).iterator();
        // Any raised flag stops the submission
        while (iterator.hasNext()) {
            if ((Boolean) iterator.next()) {
                return Unit.INSTANCE;
            }
        }
        // invoke does not wait on what F_2.u starts; it returns Unit right after handing over the
        // scope and the new continuation.
        F_2.u(this.$scope, null, null, new LoginNavigationContinuation(this.$session, this.$navigator), 3);
        return Unit.INSTANCE;
    }
}
