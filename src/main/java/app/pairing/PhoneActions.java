/*
 * Draws the small contents that go inside phone-action buttons and rows as a composable Function3
 * whose kind picks one of eight bodies. Kinds 0 and 2 are an "Abbrechen" button label, and the
 * default kind is a "Senden" label. Kind 1 is an icon beside "PC-Bildschirm ansehen", and kinds 4,
 * 5 and 6 are single texts, with "PC sperren" in red. Kind 3 draws a slider track whose filled
 * part follows the SliderState value. SendPanel hands kinds 5 and 6 to AppTheme.Row44 as row
 * content.
 */
package app.pairing;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import app.compose.ComposeBridge;
import app.compose.Material;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;


/**
 * Button and row contents of the phone actions; {@code kind} selects which one is drawn.
 */
public final class PhoneActions implements Function3 {
    /**
     * Branch selector fixed at construction; every value above 6 reaches the "Senden" label.
     */
    public final int kind;
    /**
     * Palette for text, icon and track colors: ink for most labels, ink3 for the empty hint, red
     * for the lock entry, and fill and tint for the slider.
     */
    public final ColorPalette colors;

    public PhoneActions(ColorPalette palette, int i) {
        kind = i;
        colors = palette;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The receiver is only null-checked; the label itself does not use it.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // With no own parameter bits, only bits 0 and 4 count. The first argument is
                    // false only when bit 4 is set and bit 0 is clear: changed 16 gives false, 17
                    // gives true.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Label with no modifier and no explicit style, colored ink.
                        Material.text("Abbrechen", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    // Asked here because the row scope's weight is used below: 4 records a changed
                    // scope and 2 an unchanged one.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        ImageVector icon = AppIcons.screen;
                        ColorPalette palette = colors;
                        long iconColor = palette.ink;
                        // Icon at size 22 in ink; the label after it is weighted to take the rest
                        // of the row.
                        Material.icon(icon, ComposeBridge.size(Modifier.Companion, 22), iconColor, composer, 432);
                        TextStyle style = AppTextStyles.body;
                        long textColor = palette.ink;
                        Material.text("PC-Bildschirm ansehen", rowScope.weight(Modifier.Companion, 1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // Same body as kind 0, kept as its own entry.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Material.text("Abbrechen", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The receiver is the slider's state, so this branch can read both its value
                    // and its range.
                    SliderState sliderState = (SliderState) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(sliderState, "st");
                    // The range is read before the skip check but is used only inside the drawing
                    // path.
                    ClosedFloatingPointRange<Float> range = sliderState.getValueRange();
                    if ((changed & 6) == 0) {
                        // With bit 8 set, the state is compared by identity through
                        // changedInstance; otherwise changed compares it by equality. Either way,
                        // 4 means changed and 2 unchanged.
                        changed |= ((changed & 8) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // share of the range already covered, clamped to 0..1
                        float current = sliderState.getValue();
                        float start = range.getStart();
                        // For range 0..10, current 2.5 gives 0.25, and current 12 gives 1.2,
                        // clamped to 1. An empty range (end equal to start) divides by zero in float
                        // arithmetic, giving Infinity or NaN before the clamp.
                        float fraction = RangesKt.coerceIn((current - start) / (range.getEndInclusive() - start), 0.0F, 1.0F);
                        Modifier modifier = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // One height is shared by the outer track and the inner fill, so both bars
                        // line up.
                        float trackHeight = 6;
                        // Outer track at full width and height 6, clipped with corner value 3,
                        // half the height; the clip also bounds the inner fill.
                        Modifier clipped = ClipKt.clip(ComposeBridge.height(fullWidth, trackHeight), ComposeBridge.roundedCornerShape(3));
                        ColorPalette palette = colors;
                        long trackColor = palette.fill;
                        Shape rectangle = RectangleShapeKt.getRectangleShape();
                        // The track is painted in fill over a rectangle shape, and the clip above
                        // gives it its rounded outline.
                        Modifier track = ComposeBridge.background(clipped, trackColor, rectangle);
                        // Top-start box policy with min constraints not propagated to the child.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, track);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Node emission follows a fixed sequence: start, create on insert or
                        // reuse, set the policy, locals, key hash and modifier, emit the children,
                        // then end. The setters act on the current node, so they must stay between
                        // startReusableNode and endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only on first insertion or when the remembered
                        // hash differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                            ComposeBridge.updateAndApply(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The inner fill width is the clamped fraction of the track: at 0.25 a
                        // quarter of the width shows tint, and at 0 none does.
                        BoxKt.Box(ComposeBridge.background(ComposeBridge.height(SizeKt.fillMaxWidth(modifier,
                                fraction), trackHeight), palette.tint, rectangle), composer, 0);
                        // Closes the node opened by startReusableNode; the two calls must pair.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle style = AppTextStyles.bodySmall;
                        // Empty-clipboard hint in bodySmall and ink3, dimmer than the other
                        // labels.
                        Material.text("Die Ablage am PC ist leer.", null, colors.ink3, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0,
                                65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle style = AppTextStyles.body;
                        // Lock entry in red, placed by SendPanel kind 1 inside its row.
                        Material.text("PC sperren", null, colors.red, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        TextStyle style = AppTextStyles.body;
                        // Disconnect entry in ink, placed by SendPanel kind 3 inside its row.
                        Material.text("Dieses Handy trennen", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Fallback label for every kind above 6, styled like the kind-0 button
                        // label.
                        Material.text("Senden", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
