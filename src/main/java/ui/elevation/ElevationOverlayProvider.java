/*
 * Tints surface colors according to elevation. The constructor reads the overlay flag, the
 * overlay, accent and surface colors, and the display density from the theme once.
 * compositeOverlay returns its input unchanged unless overlays are enabled and the opaque
 * background equals the surface color. Otherwise it layers the overlay color at an elevation-based
 * fraction, optionally adds a faint accent, and restores the original alpha.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    // Alpha given to the accent color before it is composited over the overlay.
    public static final int ACCENT_ALPHA = (int) Math.round(255 * 0.02);

    public final boolean overlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;

    /**
     * Used to convert the elevation argument from pixels to dp.
     */
    public final float density;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled =
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.elevationOverlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(int backgroundColor, float elevation) {
        // Alpha is forced to 255 before comparing, so a translucent background that is otherwise
        // the surface color still gets the overlay.
        if (!this.overlayEnabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != this.surfaceColor) {
            return backgroundColor;
        }

        // The overlay alpha grows with the logarithm of the elevation in dp, capped at 1.
        float overlayAlphaFraction;
        // A zero or negative density or elevation gives no overlay and avoids dividing by zero.
        if (this.density <= 0 || elevation <= 0) {
            overlayAlphaFraction = 0F;
        } else {
            // Example: density 2 and elevation 8 give 4 dp; log1p(4) is about 1.609, so 4.5 ×
            // 1.609 + 2 ≈ 9.24, and dividing by 100 gives about 0.092 overlay.
            float elevationDp = elevation / this.density;
            float dpAlpha = (4.5F * (float) Math.log1p(elevationDp) + 2) / 100F;
            overlayAlphaFraction = Math.min(dpAlpha, 1F);
        }

        int backgroundAlpha = Color.alpha(backgroundColor);
        // The overlay is layered on the opaque background; the original alpha is put back at the
        // end.
        int compositeOverlay = MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), this.elevationOverlayColor, overlayAlphaFraction);

        // The accent is added only when some overlay was applied and the accent color is not fully
        // transparent.
        if (overlayAlphaFraction > 0 && this.elevationOverlayAccentColor != Color.TRANSPARENT) {
            compositeOverlay =
                    ColorUtils.compositeColors(
                            ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor, ACCENT_ALPHA), compositeOverlay);
        }

        // For example, a background with alpha 128 keeps alpha 128 after tinting.
        return ColorUtils.setAlphaComponent(compositeOverlay, backgroundAlpha);
    }
}
