// Stand-in for MagicIndicator's CommonPagerTitleView (JitPack only, not served): a FrameLayout title
// holding any content view, passing its title events to an OnPagerTitleChangeListener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Implements only IPagerTitleView; the library's class is also measurable, reporting its content
 * bounds through a provider.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private OnPagerTitleChangeListener mListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) {
            // The one-argument library method ignores the content view's own layout params and
            // always fills the frame; this stub keeps FrameLayout params the view already has.
            LayoutParams lp = contentView.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) contentView.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(contentView, lp);
        }
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return mListener;
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mListener != null) {
            mListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mListener != null) {
            mListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mListener != null) {
            mListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mListener != null) {
            mListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
