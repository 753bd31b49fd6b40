/*
 * Supplies the composable bodies of the send area as a Function3 whose kind picks the body; the
 * meaning of its single state field changes with the kind. Kind 0 draws an attach row: an icon
 * next to a column holding a label and, while the state holds a progress Float, a progress bar.
 * Kinds 1 and 3 place PhoneActions kinds 5 and 6 in AppTheme.Row44 rows with a remembered
 * StateSetterAction click. Kind 2 and any higher kind are text-field decoration boxes that show a
 * placeholder while the string state is empty and always emit the inner field; ActionButtons uses
 * kinds 2 and 4 this way.
 */
package app.pairing;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.ComposeBridge;
import app.compose.Material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas of the send area; {@code kind} selects which one is drawn.
 */
public final class SendPanel implements Function3 {
    /**
     * 0 is the attach row, 1 and 3 are action rows, and 2 and every other value are text-field
     * decorations.
     */
    public final int kind;
    /**
     * Holds a nullable Float progress for kind 0 and the field's string for the decoration kinds;
     * for kinds 1 and 3 it is only handed to StateSetterAction.
     */
    public final MutableState state;
    public final ColorPalette colors;

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped;
     * ActionButtons calls the colors-first form.
     */
    public SendPanel(MutableState state, ColorPalette colors, int kind) {
        this.kind = kind;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    // Asks the composer about the row scope only when the caller left bits 1 and 2
                    // empty.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The first argument is false only when bits 1 and 4 are set and bit 0 is
                    // clear. For example, changed 0x12 masks to 18 and gives false, while 0x14
                    // masks to 0x10 and gives true.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ImageVector icon = AppIcons.attach;
                        ColorPalette palette = colors;
                        long foreground = palette.ink;
                        Modifier modifier = Modifier.Companion;
                        // Attach icon at size 22, in ink.
                        Material.icon(icon, ComposeBridge.size(modifier, 22), foreground, composer, 432);
                        // Column weighted to take the row width left after the icon.
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1f, true);
                        // Column with top arrangement and start alignment; its measure policy is
                        // computed before the node opens.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, weighted);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Same emission sequence as a Column: every setter runs between
                        // startReusableNode and endNode, and the label and bar below become
                        // children of this node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only on first insertion or when the remembered
                        // value differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                            ComposeBridge.updateAndApply(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        State progressState = state;
                        // no progress value means nothing is being sent right now
                        String label = (Float) progressState.getValue() == null ? "Fotos oder Dateien senden" : "Wird gesendet \u2026";
                        TextStyle style = AppTextStyles.body;
                        Material.text(label, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                        // Read again for the bar: null adds nothing more, and a value adds the
                        // progress indicator.
                        Number progress = (Float) progressState.getValue();
                        if (progress == null) {
                            // Distinct group keys for the two cases keep Compose from matching the
                            // bar's slots against the empty case when progress appears or
                            // disappears.
                            composer.startReplaceGroup(1445605543);
                        } else {
                            composer.startReplaceGroup(1445605544);
                            float progressValue = progress.floatValue();
                            // Recreates the provider whenever progress changes: going from 0.4 to
                            // 0.5 yields a new lambda returning 0.5, so the indicator reads the
                            // current value.
                            boolean progressChanged = composer.changed(progressValue);
                            Object progressProvider = composer.rememberedValue();
                            if (progressChanged || progressProvider == Composer.Companion.getEmpty()) {
                                progressProvider = (Function0) () -> Float.valueOf(progressValue);
                                composer.updateRememberedValue(progressProvider);
                            }
                            // Full-width bar below the label, drawn with ink and fill.
                            Material.linearProgressIndicator((Function0) progressProvider,
                                    ComposeBridge.paddingDefault(SizeKt.fillMaxWidth(modifier,
                                    1.0F), 0.0F, 6, 0.0F, 13), palette.ink, palette.fill, 0, 0.0F, null, composer, 48);
                        }
                        // Closes whichever replace group was started, so both paths keep the same
                        // nesting.
                        composer.endReplaceGroup();
                        // Closes the column node opened above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope groupScope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(groupScope, "$this$Group");
                    // Only bits 0 and 4 matter because the receiver is never compared.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            // Remembered once, so later compositions keep this StateSetterAction
                            // bound to the state it was created with.
                            onClick = new StateSetterAction(state, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        // The row content is PhoneActions kind 5, the red "PC sperren" label, and
                        // the row gets the remembered click.
                        AppTheme.Row44((Function0) onClick, (Function3) ComposableLambdaKt.rememberComposableLambda(1321195160, true, new PhoneActions(colors, 5), composer, 54), composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function2 inner = (Function2) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(inner, "inner");
                    // dirty holds the caller's bits plus, when they were open, whether the inner
                    // lambda instance changed (4) or not (2).
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // placeholder while the field is empty
                        if (((String) state.getValue()).length() == 0) {
                            // This is a length test, not a blank test: " " hides the placeholder,
                            // although ActionButtons still disables its label for that text.
                            composer.startReplaceGroup(1942076923);
                            TextStyle style = AppTextStyles.body;
                            Material.text("Text an den PC", null, colors.ink3, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                        } else {
                            // Empty group with its own key, so the empty and non-empty cases keep
                            // separate group structures.
                            composer.startReplaceGroup(1918440756);
                        }
                        composer.endReplaceGroup();
                        // The inner field is emitted on every run after the placeholder; dirty &
                        // 0xe passes it bits 1 to 3 only.
                        inner.invoke(composer, dirty & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ColumnScope groupScope = (ColumnScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(groupScope, "$this$Group");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Object onClick = composer.rememberedValue();
                        if (onClick == Composer.Companion.getEmpty()) {
                            // Same as kind 1, with StateSetterAction 5 and PhoneActions kind 6,
                            // the "Dieses Handy trennen" label.
                            onClick = new StateSetterAction(state, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        AppTheme.Row44((Function0) onClick, (Function3) ComposableLambdaKt.rememberComposableLambda(1186612471, true, new PhoneActions(colors, 6), composer, 54), composer, 54, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached by kind 4 from the ActionButtons connect row; the only difference
                    // from kind 2 is the placeholder text and its group keys.
                    Function2 inner = (Function2) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(inner, "inner");
                    int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(inner) ? 4 : 2) : changed;
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // placeholder while the field is empty
                        if (((String) state.getValue()).length() == 0) {
                            composer.startReplaceGroup(91721733);
                            TextStyle style = AppTextStyles.body;
                            // Placeholder showing the shape of the expected link, in ink3.
                            Material.text("https://\u2026/phone#c=\u2026", null, colors.ink3, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                    6, 0, 65530);
                        } else {
                            composer.startReplaceGroup(81456579);
                        }
                        composer.endReplaceGroup();
                        inner.invoke(composer, dirty & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Colors-first constructor used by ActionButtons; it assigns the same three fields.
     */
    public SendPanel(ColorPalette colors, MutableState state, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.state = state;
    }
}
