/*
 * Handles pinch-zoom and pan gestures on shared float state. The current scale is multiplied by
 * the zoom factor and clamped to 1..6. At scale 1 both offsets are reset to zero; otherwise the
 * pan delta is added to them. The centroid and rotation arguments are ignored.
 */
package app.pairing;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function4;

public final class OffsetUpdater implements Function4 {
    public final MutableFloatState scale;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;

    public OffsetUpdater(MutableFloatState scale, MutableFloatState offsetX, MutableFloatState offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset pan = (Offset) panArg;
        float zoom = (Float) zoomArg;
        // Example: scale 5 with zoom 1.5 gives 7.5, clamped to 6; scale 1.2 with zoom 0.5 gives
        // 0.6, clamped to 1.
        this.scale.setFloatValue(RangesKt.coerceIn(this.scale.getFloatValue() * zoom, 1.0f, 6.0f));
        // The pan offset packs x in the high and y in the low 32 bits.
        float newX;
        // The check reads the scale just written, so a pinch that brings the scale back to 1 also
        // recenters in the same call.
        if (this.scale.getFloatValue() == 1.0f) {
            newX = 0.0f;
        } else {
            newX = Float.intBitsToFloat((int) (pan.getPackedValue() >> 32)) + this.offsetX.getFloatValue();
        }
        this.offsetX.setFloatValue(newX);
        float newY = 0.0f;
        if (this.scale.getFloatValue() != 1.0f) {
            newY = Float.intBitsToFloat((int) (pan.getPackedValue() & 0xffffffffL)) + this.offsetY.getFloatValue();
        }
        this.offsetY.setFloatValue(newY);
        return Unit.INSTANCE;
    }
}
