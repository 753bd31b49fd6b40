package app.pairing;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import b0.g0_2;
import b0.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;


/**
 * Button and row contents of the phone actions; {@code kind} selects which one is drawn.
 */
public final class PhoneActions implements b6.f_2 {
    public final int kind;
    public final ColorPalette colors;

    /**
     * Kinds 0 to 6 have their own branch. Any other value draws the "Senden" text button.
     */
    public PhoneActions(ColorPalette palette, int i) {
        kind = i;
        colors = palette;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // With no own parameter bits, only bits 0 and 4 count. The second argument is
                    // false only when bit 4 is set and bit 0 is clear: changed 16 gives false, 17
                    // gives true.
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        // Kind 2 draws the identical label, so change both together or the two
                        // kinds will differ.
                        t1_2.a("Abbrechen", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if ((changed & 6) == 0) {
                        changed |= composer.g(rowScope) ? 4 : 2;
                    }
                    if (composer.K(changed & 1, (changed & 0x13) != 18)) {
                        c1.e_2 icon = AppIcons.screen;
                        ColorPalette palette = colors;
                        long iconColor = palette.ink;
                        g0_2.b(icon, androidx.compose.foundation.layout.c_2.f(Modifier.Companion, 22), iconColor, composer, 432);
                        TextStyle style = AppTextStyles.body;
                        long textColor = palette.ink;
                        t1_2.a("PC-Bildschirm ansehen", r.q0_2.a(rowScope), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                0, 65528);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        t1_2.a("Abbrechen", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    b0.n1_2 sliderState = (b0.n1_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(sliderState, "st");
                    h6.a_2 range = sliderState.b;
                    if ((changed & 6) == 0) {
                        // While mask 6 is unset, bit 8 selects which of the two checks applies to
                        // sliderState. Either way 4 or 2 is added.
                        changed |= ((changed & 8) == 0 ? composer.g(sliderState) : composer.i(sliderState)) ? 4 : 2;
                    }
                    if (composer.K(changed & 1, (changed & 0x13) != 18)) {
                        // share of the range already covered, clamped to 0..1
                        float current = sliderState.c.g();
                        float start = range.a;
                        // For range 0..10, current 2.5 gives 0.25, and current 12 gives 1.2,
                        // clamped to 1. An empty range (b equal to a) divides by zero in float
                        // arithmetic, giving Infinity or NaN before the clamp.
                        float fraction = RangesKt.coerceIn((current - start) / (range.b - start), 0.0F, 1.0F);
                        Modifier modifier = Modifier.Companion;
                        Modifier fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        // One height serves both the track and the filled part, so the two always
                        // match.
                        float trackHeight = 6;
                        Modifier clipped = ClipKt.clip(androidx.compose.foundation.layout.c_2.c(fullWidth, trackHeight), u.e_2.a(3));
                        ColorPalette palette = colors;
                        long trackColor = palette.fill;
                        Shape rectangle = RectangleShapeKt.getRectangleShape();
                        // The track fills the full width in trackBackground. The filled part is
                        // drawn inside it.
                        Modifier track = androidx.compose.foundation.a_2.a(clipped, trackColor, rectangle);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeHash = composer.P;
                        e0.m1_2 locals = composer.m();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, track);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        e0.b_2.s(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        e0.b_2.s(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Function2<ComposeUiNode, Integer, Unit> setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.O || !c6.j_2.a(composer.H(), compositeHash)) {
                            b.b_2.r(compositeHash, composer, compositeHash, setCompositeHash);
                        }
                        e0.b_2.s(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The filled part takes fraction of the full width, so 0.25 fills a
                        // quarter, in the accent color.
                        BoxKt.Box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier,
                                fraction), trackHeight), palette.tint, rectangle), composer, 0);
                        composer.p(true);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle style = AppTextStyles.bodySmall;
                        t1_2.a("Die Ablage am PC ist leer.", null, colors.ink3, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0,
                                65530);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle style = AppTextStyles.body;
                        // This label uses the warning color, while the other rows use foreground.
                        t1_2.a("PC sperren", null, colors.red, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Row44");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle style = AppTextStyles.body;
                        t1_2.a("Dieses Handy trennen", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    r.q0_2 rowScope = (r.q0_2) o;
                    e0.q_2 composer = (e0.q_2) o1;
                    int changed = (Integer) o2;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                        t1_2.a("Senden", null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.N();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
