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

    /** Uses AutoSizeConfig's design width; does nothing while none is set. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        float designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidth > 0) {
            autoConvertDensity(resources, designWidth, true);
        }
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
