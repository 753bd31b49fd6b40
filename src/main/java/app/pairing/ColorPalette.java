/*
 * Holds twelve colors as packed longs, for background, card, fills, three ink shades, separator,
 * tint and three status colors, and gives them value semantics. equals and toString go through
 * ComposeBridge for each color, while hashCode combines the raw longs with Long.hashCode.
 */
package app.pairing;

import app.compose.ComposeBridge;

public final class ColorPalette {
    /**
     * Each color is final, so a palette never changes after it is built.
     */
    public final long bg;
    public final long card;
    public final long fill;
    public final long fillStrong;
    public final long ink;
    public final long ink2;
    public final long ink3;
    public final long sep;
    public final long tint;
    public final long green;
    public final long orange;
    public final long red;

    /**
     * Arguments are taken in field order. Every parameter is a long, so swapping two of them still
     * compiles but gives them the wrong roles.
     */
    public ColorPalette(long bg, long card, long fill, long fillStrong, long ink, long ink2, long ink3, long sep, long tint, long green, long orange, long red) {
        this.bg = bg;
        this.card = card;
        this.fill = fill;
        this.fillStrong = fillStrong;
        this.ink = ink;
        this.ink2 = ink2;
        this.ink3 = ink3;
        this.sep = sep;
        this.tint = tint;
        this.green = green;
        this.orange = orange;
        this.red = red;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // Each color is compared through ComposeBridge.colorsEqual, not with ==. Two palettes are equal only if all
        // twelve match.
        if (ComposeBridge.colorsEqual(this.bg, colorPalette.bg) && ComposeBridge.colorsEqual(this.card, colorPalette.card) && ComposeBridge.colorsEqual(this.fill, colorPalette.fill) && ComposeBridge.colorsEqual(this.fillStrong, colorPalette.fillStrong) && ComposeBridge.colorsEqual(this.ink, colorPalette.ink) && ComposeBridge.colorsEqual(this.ink2, colorPalette.ink2) && ComposeBridge.colorsEqual(this.ink3, colorPalette.ink3) && ComposeBridge.colorsEqual(this.sep, colorPalette.sep) && ComposeBridge.colorsEqual(this.tint, colorPalette.tint) && ComposeBridge.colorsEqual(this.green, colorPalette.green) && ComposeBridge.colorsEqual(this.orange, colorPalette.orange) && ComposeBridge.colorsEqual(this.red, colorPalette.red)) {
            return true;
        }
        return false;
    }

    /**
     * Worked start: with Long.hashCode(bg) = 1 and Long.hashCode(card) = 2, the innermost part is
     * (2 + 1*31)*31 = 1023. Each later field adds its hash and the sum is multiplied by 31, except
     * red, which is added last without a multiply.
     */
    @Override
    public final int hashCode() {
        // This folds from bg inward to red in declaration order, with multiplier 31. The order
        // must follow the field order so that equal palettes hash the same.
        return Long.hashCode(this.red) + (Long.hashCode(this.orange) + (Long.hashCode(this.green) + (Long.hashCode(this.tint) + (Long.hashCode(this.sep) + (Long.hashCode(this.ink3) + (Long.hashCode(this.ink2) + (Long.hashCode(this.ink) + (Long.hashCode(this.fillStrong) + (Long.hashCode(this.fill) + (Long.hashCode(this.card) + Long.hashCode(this.bg) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Each color is formatted through ComposeBridge.colorToString, not printed as a raw long.
        StringBuilder sb = new StringBuilder("Palette(bg=");
        sb.append(ComposeBridge.colorToString(this.bg));
        sb.append(", card=");
        sb.append(ComposeBridge.colorToString(this.card));
        sb.append(", fill=");
        sb.append(ComposeBridge.colorToString(this.fill));
        sb.append(", fillStrong=");
        sb.append(ComposeBridge.colorToString(this.fillStrong));
        sb.append(", ink=");
        sb.append(ComposeBridge.colorToString(this.ink));
        sb.append(", ink2=");
        sb.append(ComposeBridge.colorToString(this.ink2));
        sb.append(", ink3=");
        sb.append(ComposeBridge.colorToString(this.ink3));
        sb.append(", sep=");
        sb.append(ComposeBridge.colorToString(this.sep));
        sb.append(", tint=");
        sb.append(ComposeBridge.colorToString(this.tint));
        sb.append(", green=");
        sb.append(ComposeBridge.colorToString(this.green));
        sb.append(", orange=");
        sb.append(ComposeBridge.colorToString(this.orange));
        sb.append(", red=");
        sb.append(ComposeBridge.colorToString(this.red));
        // Fields appear in declaration order under the label Palette, not the class name.
        sb.append(')');
        return sb.toString();
    }
}
