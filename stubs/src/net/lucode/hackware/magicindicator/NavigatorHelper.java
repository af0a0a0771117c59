// Stand-in for MagicIndicator's NavigatorHelper (JitPack only, not served). Turns pager callbacks
// into per-item events: each item has a "shown" share from 0 to 1 (1 = its page fills the pager);
// a share that grows is reported as onEnter(share), one that shrinks as onLeave(1 - share), and the
// selected page as onSelected / onDeselected.
package net.lucode.hackware.magicindicator;

public class NavigatorHelper {
    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private OnNavigatorScrollListener mListener;
    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState;
    private float mLastScrollSum;
    private boolean[] mSelected = new boolean[0];
    private float[] mShown = new float[0];

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mListener = listener;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = Math.max(totalCount, 0);
        mSelected = new boolean[mTotalCount];
        mShown = new float[mTotalCount];
        if (mCurrentIndex >= mTotalCount) {
            mCurrentIndex = Math.max(mTotalCount - 1, 0);
        }
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastScrollSum;
        mLastScrollSum = sum;
        for (int i = 0; i < mTotalCount; i++) {
            float shown = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            if (shown == mShown[i]) {
                continue;
            }
            boolean grows = shown > mShown[i];
            mShown[i] = shown;
            if (mListener == null) {
                continue;
            }
            if (grows) {
                mListener.onEnter(i, mTotalCount, shown, leftToRight);
            } else {
                mListener.onLeave(i, mTotalCount, 1f - shown, leftToRight);
            }
        }
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        for (int i = 0; i < mTotalCount; i++) {
            boolean selected = i == position;
            if (selected == mSelected[i]) {
                continue;
            }
            mSelected[i] = selected;
            if (mListener != null) {
                if (selected) {
                    mListener.onSelected(i, mTotalCount);
                } else {
                    mListener.onDeselected(i, mTotalCount);
                }
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }
}
