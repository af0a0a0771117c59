/*
 * Single-line, centred tab title used as a MagicIndicator title view. Selecting and deselecting
 * the tab swap the text colour between two configurable values. The getContent methods report
 * where the drawn text sits so an indicator can size itself to it: the left and right edges are in
 * the parent's coordinates, while the top and bottom edges are in the view's own coordinates.
 */
package com.norrovex.shetu.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import indicator.MeasurableTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SimplePagerTitleView2 extends AppCompatTextView implements MeasurableTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView2(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        // Horizontal padding of 26 dp, converted to pixels for the current screen density, widens
        // each tab.
        int padding = UIUtil.dip2px(context, 26.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // The text box is centred vertically; for a height of 100 and a text height of 40 this
        // gives 70.
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    public int getContentLeft() {

        //计算文本宽度
        Rect bounds = new Rect();
        String text = "";
        // For multi-line text, only the line with the most characters is measured; on a tie the
        // earlier line is kept.
        if(getText().toString().contains("\n")){
            String[] split = getText().toString().split("\\n");
            for (String s : split) {
                if(s.length()> text.length()){
                    text = s;
                }
            }
        }else{
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int contentWidth = bounds.width();
        // This centres the measured width on the view; for getLeft 100, width 200 and text width
        // 80 it gives 160.
        return getLeft() + (getWidth() / 2) - contentWidth / 2;
    }

    public int getContentRight() {
        //计算文本宽度
        Rect bounds = new Rect();
        String text = "";
        if(getText().toString().contains("\n")){
            String[] split = getText().toString().split("\\n");
            for (String s : split) {
                if(s.length()> text.length()){
                    text = s;
                }
            }
        }else{
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int contentWidth = bounds.width();

        // This mirrors getContentLeft; the same numbers give 240.
        return getLeft() + (getWidth() / 2) + contentWidth / 2;
    }

    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // For a height of 100 and a text height of 40 this gives 30.
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Colour changes only on select and deselect, because onEnter and onLeave do nothing.
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }
}
