// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the process-wide
// setting AutoSizeCompat reads.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean mExcludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isExcludeFontScale() {
        return mExcludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        mExcludeFontScale = excludeFontScale;
        return this;
    }
}
