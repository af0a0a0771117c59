// Stand-in for MagicIndicator's PositionData (JitPack only, not served): where one title sits in the
// navigator, in pixels, and the horizontal span of its content (a text title's text).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
