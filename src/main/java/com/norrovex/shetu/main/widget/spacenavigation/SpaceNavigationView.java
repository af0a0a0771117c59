package com.norrovex.shetu.main.widget.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar: a row of icon items with a raised centre button sitting on a hump drawn
 * by SpaceNavigationCurveView. Items report selection through SpaceNavigationCallback, with the
 * item's index as id; the centre button has its own click listener and is not an item.
 */
public class SpaceNavigationView extends RelativeLayout {
    private static final int BAR_HEIGHT_DP = 56;
    private static final int HUMP_HEIGHT_DP = 20;
    private static final int HUMP_WIDTH_DP = 110;
    private static final int CENTRE_SIZE_DP = 52;

    private final SpaceNavigationCurveView hump;
    private final LinearLayout bar;
    private final ImageView centreButton;
    private final List<Item> items = new ArrayList<>();
    private final List<View> cells = new ArrayList<>();
    /** Empty view keeping the centre button's share of the bar; null until the button is set. */
    private View centreSlot;
    private SpaceNavigationCallback callback;
    private int currentIndex = -1;

    private static final class Item {
        final String tag;
        final int normalIcon;
        final int selectedIcon;
        final ImageView icon;
        final TextView badge;

        Item(String tag, int normalIcon, int selectedIcon, ImageView icon, TextView badge) {
            this.tag = tag;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.icon = icon;
            this.badge = badge;
        }
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hump = new SpaceNavigationCurveView(context, Color.WHITE);
        hump.setId(View.generateViewId());
        hump.configure(dp(HUMP_WIDTH_DP), dp(HUMP_HEIGHT_DP), false, true);
        LayoutParams humpParams = new LayoutParams(dp(HUMP_WIDTH_DP), dp(HUMP_HEIGHT_DP));
        humpParams.addRule(CENTER_HORIZONTAL);
        addView(hump, humpParams);

        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(BAR_HEIGHT_DP));
        barParams.addRule(BELOW, hump.getId());
        addView(bar, barParams);

        centreButton = new ImageView(context);
        centreButton.setVisibility(GONE);
        LayoutParams centreParams = new LayoutParams(dp(CENTRE_SIZE_DP), dp(CENTRE_SIZE_DP));
        centreParams.addRule(CENTER_HORIZONTAL);
        centreParams.topMargin = dp(4);
        addView(centreButton, centreParams);
    }

    /**
     * Sets the colour of the bar and its hump, and whether the hump draws its outline. A
     * transparent fill without outline leaves only the items and the centre button visible, for a
     * bar laid over another one that draws the background.
     */
    public void configure(int fillColor, boolean showEdge) {
        bar.setBackgroundColor(fillColor);
        hump.configure(dp(HUMP_WIDTH_DP), dp(HUMP_HEIGHT_DP), false, showEdge);
        hump.setFillColor(fillColor);
    }

    public void setSpaceNavigationCallback(SpaceNavigationCallback callback) {
        this.callback = callback;
    }

    /**
     * Appends an item showing tag under its icon; its id is its index. Items fill the bar in equal
     * shares, split in two halves around the centre button's slot once the centre button is set.
     */
    public void addSpaceItem(String tag, int normalIcon, int selectedIcon) {
        final int index = items.size();
        FrameLayout cell = new FrameLayout(getContext());
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(normalIcon);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER);
        iconParams.bottomMargin = dp(9);
        cell.addView(icon, iconParams);
        TextView label = new TextView(getContext());
        label.setText(tag);
        label.setTextColor(Color.BLACK);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        labelParams.topMargin = dp(14);
        cell.addView(label, labelParams);
        TextView badge = new TextView(getContext());
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(Color.RED);
        badgeBg.setCornerRadius(dp(8));
        badge.setBackground(badgeBg);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams =
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER);
        badgeParams.leftMargin = dp(18);
        badgeParams.bottomMargin = dp(19);
        cell.addView(badge, badgeParams);
        cell.setOnClickListener(v -> changeCurrentItem(index));
        items.add(new Item(tag, normalIcon, selectedIcon, icon, badge));
        cells.add(cell);
        layoutBar();
        if (callback != null) {
            callback.onItemAdded(index, tag);
        }
    }

    private void layoutBar() {
        bar.removeAllViews();
        int half = (cells.size() + 1) / 2;
        for (int i = 0; i < cells.size(); i++) {
            if (i == half && centreSlot != null) {
                bar.addView(centreSlot, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            bar.addView(cells.get(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /**
     * Shows the raised centre button with the given icon; a tap runs the listener and leaves the
     * selected item unchanged.
     */
    public void setCentreButton(int icon, OnClickListener listener) {
        centreButton.setImageResource(icon);
        centreButton.setOnClickListener(listener);
        centreButton.setVisibility(VISIBLE);
        centreSlot = new View(getContext());
        layoutBar();
    }

    /**
     * Selects the item at index (out-of-range indexes are ignored), swaps the icons and reports the
     * selection, also when the item was already selected.
     */
    public void changeCurrentItem(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        currentIndex = index;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            item.icon.setImageResource(i == index ? item.selectedIcon : item.normalIcon);
        }
        if (callback != null) {
            callback.onItemSelected(index, items.get(index).tag);
        }
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    /**
     * Shows count on the item's badge, "99+" above 99; a count of 0 or less hides it.
     */
    public void setBadge(int index, int count) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        TextView badge = items.get(index).badge;
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
