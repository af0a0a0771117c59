// Stand-in for MagicIndicator's ArgbEvaluatorHolder (JitPack only, not served): blends two ARGB
// colours channel by channel.
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    private ArgbEvaluatorHolder() {
    }

    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int start = (startValue >>> shift) & 0xff;
            int end = (endValue >>> shift) & 0xff;
            result |= ((start + Math.round((end - start) * fraction)) & 0xff) << shift;
        }
        return result;
    }
}
