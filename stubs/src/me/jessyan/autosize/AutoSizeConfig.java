// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served): the process-wide
// settings AutoSizeCompat reads. The global design width stays unset (0) unless set in code, since
// the app's manifest names none.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean mExcludeFontScale;
    private float mDesignWidthInDp;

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

    public float getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(float designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }
}
