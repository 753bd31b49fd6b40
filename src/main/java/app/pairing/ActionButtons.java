/*
 * Builds the input rows of the pairing screen as a composable Function3 whose kind picks the body.
 * Kind 0 wraps a kind-1 instance in an AppTheme.Row44 group. Kind 1 draws a text field with a
 * "Verbinden" label, and any other kind draws a text field with a "Senden" label. Both field
 * variants read and write the shared text state through a remembered StateUpdateCallback, draw
 * their placeholder through a SendPanel decoration lambda, and hand label clicks to a remembered
 * CopyAction. The label is enabled only while the text is not blank, and for kind 1 also only
 * while the connecting state holds false.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.compose.ComposeBridge;
import app.compose.Foundation;
import app.compose.Material;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Input row with a text field and an action label ("Verbinden" or "Senden");
 * {@code kind} selects the variant.
 */
public final class ActionButtons implements Function3 {
    /**
     * Branch selector for invoke, fixed at construction: 0 is the group wrapper, 1 the "Verbinden"
     * row, and every other value the "Senden" row.
     */
    public final int kind;
    /**
     * Colors for the rows: tint for the typed text, ink for the cursor and the enabled label, and
     * ink3 for the disabled label.
     */
    public final ColorPalette colors;
    /**
     * Scope handed to each CopyAction; a different instance between compositions makes the row
     * rebuild its remembered click action.
     */
    public final CoroutineScope scope;
    /**
     * Typed loosely so that one field can hold the Function1 of kinds 0 and 1 or the Function0 of
     * the other kinds.
     */
    public final Function onSend;
    /**
     * onSend, connecting and target hold different types per kind: states and a Function1 callback
     * for kinds 0 and 1, and a Function0 callback, a Context and a NotchClient otherwise. The casts
     * in invoke depend on this.
     */
    public final Object connecting;
    public final Object target;
    /**
     * String state with the field contents; the text field shows and edits it, the label's enabled
     * check reads it, and the placeholder lambda tests it for emptiness.
     */
    public final MutableState text;

    /**
     * Parameter order differs from the other constructor: here the context and client come before
     * the text state, and they are stored in connecting and target.
     */
    public ActionButtons(ColorPalette palette, CoroutineScope controller, Function0 callback, Context context, NotchClient client, MutableState state) {
        // This constructor always sets kind 2, so invoke takes the default branch with the Context and
        // NotchClient stored here.
        kind = 2;
        colors = palette;
        scope = controller;
        onSend = callback;
        connecting = context;
        target = client;
        text = state;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        // Each branch casts its receiver to the scope its caller supplies (ColumnScope for kind 0,
        // RowScope otherwise) and returns Unit.
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) onSend;
                    MutableState connectingState = (MutableState) connecting;
                    MutableState targetState = (MutableState) target;
                    ColumnScope groupScope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws if the receiver is null; the string is the receiver name reported in
                    // that error.
                    Intrinsics.checkNotNullParameter(groupScope, "$this$Group");
                    // Kind 0 never asks the composer about its receiver, so only bits 0 and 4
                    // decide here; when shouldExecute is false, skipToGroupEnd keeps the previous
                    // output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The nested kind-1 instance gets the same text, connecting and target
                        // states and the same callback, so both layers act on one set of states;
                        // Row44 gets null where SendPanel passes a click action.
                        AppTheme.Row44(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-367378020, true, new ActionButtons(colors, scope, callback, text, connectingState, targetState, 1), composer, 54), composer, 48, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 callback = (Function1) onSend;
                    MutableState connectingState = (MutableState) connecting;
                    MutableState targetState = (MutableState) target;
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    // When the caller left the receiver bits open, the composer compares the row
                    // scope with the last one: 4 marks it changed and 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // Skips only when the receiver is marked unchanged (2) and bit 0 is clear; a
                    // changed scope (4) masks to 0x14, so the body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        MutableState state = text;
                        String value = (String) state.getValue();
                        TextStyle bodyStyle = AppTextStyles.body;
                        ColorPalette palette = colors;
                        long textColor = palette.tint;
                        long foreground = palette.ink;
                        // Body style copied with tint as its text color, for the typed text only.
                        TextStyle newStyle = ComposeBridge.copy(bodyStyle, textColor, 0L, null, null, 0L, 0L, null, 16777214);
                        Brush cursorBrush = ComposeBridge.solidColor(foreground);
                        // Weight 1 with fill true makes the field take all the row width that the
                        // label leaves over.
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1f, true);
                        // Remembered slots are matched by call order, so the semantics,
                        // value-change and click lookups must keep this order on every
                        // composition.
                        Object semantics = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (semantics == empty) {
                            // Created on the first composition only and reused unchanged
                            // afterwards.
                            semantics = new InputSemantics(6);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier fieldModifier = SemanticsModifierKt.semantics(weighted, false, (Function1) semantics);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            // Writes edits back into the text state; like the semantics object, it
                            // is created once and kept.
                            onValueChange = new StateUpdateCallback(state, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The decoration lambda is SendPanel kind 4, which falls to that class's
                        // default branch: it shows the link-shaped placeholder while the text is
                        // empty and then emits the field itself.
                        Foundation.basicTextField(value, (Function1) onValueChange, fieldModifier, false, newStyle, null, null, true, 0, 0, null, null, cursorBrush,
                                ComposableLambdaKt.rememberComposableLambda(763671359, true, new SendPanel(palette, state, 4), composer, 54), composer, 100663344, 16088);
                        // The enabled look needs non-blank text and connecting false. For example,
                        // "abc" while connecting is true gives ink3, "abc" while idle gives ink,
                        // and "  " always gives ink3.
                        long labelColor = !StringsKt.isBlank((String) state.getValue()) && !((Boolean) connectingState.getValue()).booleanValue() ? foreground
                                : palette.ink3;
                        boolean enabled = !StringsKt.isBlank((String) state.getValue()) && !(Boolean) connectingState.getValue();
                        CoroutineScope coroutineScope = scope;
                        // The bitwise or runs both checks every time; each check records its
                        // argument in the slot table, so a short-circuit would shift the later
                        // slots.
                        boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(callback);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Built with both the target and connecting states; rebuilt when the
                            // scope instance or the callback changes, otherwise the remembered one
                            // is reused.
                            CopyAction copyAction = new CopyAction(state, coroutineScope, targetState, connectingState, callback);
                            composer.updateRememberedValue(copyAction);
                            onClick = copyAction;
                        }
                        Function0 action = (Function0) onClick;
                        // The enabled flag goes to the clickable wrapper together with the action;
                        // the label uses the plain body style, not the tinted field style.
                        Material.text("Verbinden", ComposeBridge.clickable(Modifier.Companion, enabled, null, action, 6), labelColor, 0L, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 2 from the first constructor, with the Function0 callback,
                    // the Context and the NotchClient that these casts require.
                    Function0 callback = (Function0) onSend;
                    Context context = (Context) connecting;
                    NotchClient client = (NotchClient) target;
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        MutableState state = text;
                        String value = (String) state.getValue();
                        TextStyle bodyStyle = AppTextStyles.body;
                        ColorPalette palette = colors;
                        long textColor = palette.tint;
                        long foreground = palette.ink;
                        TextStyle newStyle = ComposeBridge.copy(bodyStyle, textColor, 0L, null, null, 0L, 0L, null, 16777214);
                        Brush cursorBrush = ComposeBridge.solidColor(foreground);
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1f, true);
                        // Same remember order as the kind-1 branch, with InputSemantics 5 and
                        // StateUpdateCallback 0 in place of 6 and 1.
                        Object semantics = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (semantics == empty) {
                            semantics = new InputSemantics(5);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier fieldModifier = SemanticsModifierKt.semantics(weighted, false, (Function1) semantics);
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateUpdateCallback(state, 0);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The decoration is SendPanel kind 2, whose placeholder reads "Text an den
                        // PC"; the field options passed here differ from the kind-1 row.
                        Foundation.basicTextField(value, (Function1) onValueChange, fieldModifier, false, newStyle, null, null, false, 6, 0, null, null, cursorBrush,
                                ComposableLambdaKt.rememberComposableLambda(340162126, true, new SendPanel(palette, state, 2), composer, 54), composer, 805306416, 15832);
                        // There is no connecting state here, so blankness alone decides: "hi"
                        // gives ink and an enabled label, and " " gives ink3 and a disabled one.
                        long labelColor = StringsKt.isBlank((String) state.getValue()) ? palette.ink3 : foreground;
                        boolean enabled = !StringsKt.isBlank((String) state.getValue());
                        CoroutineScope coroutineScope = scope;
                        // All four inputs of the click action are checked, so a new scope,
                        // callback, context or client rebuilds it.
                        boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(callback) | composer.changedInstance(context) | composer.changedInstance(client);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // This CopyAction constructor takes the client and the context instead
                            // of the target and connecting states.
                            onClick = new CopyAction(state, client, context, coroutineScope, callback);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        Material.text("Senden", ComposeBridge.clickable(Modifier.Companion, enabled, null, action, 6), labelColor, 0L, 0L, null,
                                0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Pass only kind 0 or 1 here. Any other value reaches the default branch, whose casts expect a
     * Function0, a Context and a NotchClient, not states.
     */
    public ActionButtons(ColorPalette palette, CoroutineScope controller, Function1 callback, MutableState state, MutableState state1, MutableState state2, int i1) {
        kind = i1;
        colors = palette;
        scope = controller;
        onSend = callback;
        text = state;
        connecting = state1;
        target = state2;
    }
}
