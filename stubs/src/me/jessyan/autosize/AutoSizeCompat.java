// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize, not served): rescales a
// Resources' display metrics so the screen's width (or height) equals the given design size in dp.
// Text follows the same scale when AutoSizeConfig excludes the system font scale, else it keeps
// the user's font scale on top.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * The global design size is the manifest's design_width_in_dp meta-data; this app's manifest
     * sets none, so there is nothing to convert to.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenPx = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (screenPx <= 0) {
            return;
        }
        float density = screenPx / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale()
                ? 1f : resources.getConfiguration().fontScale;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
