// Stand-in for MagicIndicator's CommonNavigator (JitPack only, not served): a FrameLayout that lays
// out the title views its adapter gives in a row (stretched to equal widths in adjust mode, else
// scrolling horizontally), with the adapter's indicator behind them, and keeps both in step with
// the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private final NavigatorHelper mHelper = new NavigatorHelper();
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<PositionData> mPositions = new ArrayList<>();
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mReselectWhenLayout = true;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        mHelper.setNavigatorScrollListener(this);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        mTitles.clear();
        mPositions.clear();
        mIndicator = null;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        FrameLayout indicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mHelper.setTotalCount(count);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            mTitles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator instanceof View) {
                indicatorContainer.addView((View) mIndicator,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (count > 0) {
            int current = mHelper.getCurrentIndex();
            for (int i = 0; i < count; i++) {
                if (i != current) {
                    mTitles.get(i).onDeselected(i, count);
                }
            }
            mHelper.onPageSelected(current);
            if (mIndicator != null) {
                mIndicator.onPageSelected(current);
            }
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = child.getLeft();
            data.top = child.getTop();
            data.right = child.getRight();
            data.bottom = child.getBottom();
            int contentWidth = child.getWidth();
            // Content bounds come from the text width when the title is a TextView, else from the
            // whole title, while the library's CommonNavigator asks titles that implement
            // IMeasurablePagerTitleView for their content bounds.
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                contentWidth = Math.min(contentWidth, (int) text.getPaint().measureText(text.getText().toString()));
            }
            data.contentLeft = data.horizontalCenter() - contentWidth / 2;
            data.contentRight = data.contentLeft + contentWidth;
            mPositions.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
        }
        int current = mHelper.getCurrentIndex();
        if (mReselectWhenLayout && current < mTitles.size()) {
            mTitles.get(current).onSelected(current, mTitles.size());
        }
        scrollTo(current, 0f);
    }

    private void scrollTo(int position, float offset) {
        if (mScrollView == null || position < 0 || position >= mPositions.size()) {
            return;
        }
        PositionData from = mPositions.get(position);
        PositionData to = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
        float center = from.horizontalCenter() + (to.horizontalCenter() - from.horizontalCenter()) * offset;
        // This always jumps so the title under the pager position sits at the middle of the
        // navigator, while the library's CommonNavigator can place it at a chosen pivot and
        // animate the scroll.
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mHelper.onPageSelected(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mHelper.onPageScrollStateChanged(state);
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (index < mTitles.size()) {
            mTitles.get(index).onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (index < mTitles.size()) {
            mTitles.get(index).onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (index < mTitles.size()) {
            mTitles.get(index).onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (index < mTitles.size()) {
            mTitles.get(index).onDeselected(index, totalCount);
        }
    }
}
