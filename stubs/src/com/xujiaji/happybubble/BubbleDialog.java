// Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble, not served): a Dialog that shows
// its content inside a BubbleLayout, placed next to the clicked view on the side given by
// setPosition and moved by the Y offset. Only the members the app calls.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    public enum Position { LEFT, TOP, RIGHT, BOTTOM }

    private BubbleLayout mBubbleLayout;
    private View mContentView;
    private View mClickedView;
    private Position mPosition = Position.TOP;
    private int mOffsetY;
    private boolean mThroughEvent;
    private boolean mTransparentBackground;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog addContentView(View view) {
        mContentView = view;
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        mClickedView = view;
        if (isShowing()) {
            place();
        }
        return this;
    }

    public BubbleDialog setPosition(Position position) {
        mPosition = position;
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout bubbleLayout) {
        mBubbleLayout = bubbleLayout;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /** throughEvent lets touches outside the bubble reach the screen behind; cancelable lets an outside touch dismiss it. */
    public BubbleDialog setThroughEvent(boolean throughEvent, boolean cancelable) {
        mThroughEvent = throughEvent;
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        mTransparentBackground = true;
        return this;
    }

    @Override
    public void show() {
        if (mBubbleLayout == null) {
            mBubbleLayout = new BubbleLayout(getContext());
        }
        if (mContentView != null && mContentView.getParent() != mBubbleLayout) {
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            mBubbleLayout.removeAllViews();
            mBubbleLayout.addView(mContentView);
        }
        if (mBubbleLayout.getParent() == null) {
            setContentView(mBubbleLayout);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mTransparentBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (mThroughEvent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        }
        place();
        super.show();
    }

    private void place() {
        Window window = getWindow();
        if (window == null || mBubbleLayout == null) {
            return;
        }
        mBubbleLayout.setLookSide(mPosition);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (mClickedView != null) {
            int[] location = new int[2];
            mClickedView.getLocationOnScreen(location);
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mBubbleLayout.measure(unspecified, unspecified);
            int bw = mBubbleLayout.getMeasuredWidth();
            int bh = mBubbleLayout.getMeasuredHeight();
            int cw = mClickedView.getWidth();
            int ch = mClickedView.getHeight();
            switch (mPosition) {
                case BOTTOM:
                    lp.x = location[0] + (cw - bw) / 2;
                    lp.y = location[1] + ch;
                    break;
                case TOP:
                    lp.x = location[0] + (cw - bw) / 2;
                    lp.y = location[1] - bh;
                    break;
                case LEFT:
                    lp.x = location[0] - bw;
                    lp.y = location[1] + (ch - bh) / 2;
                    break;
                default:
                    lp.x = location[0] + cw;
                    lp.y = location[1] + (ch - bh) / 2;
                    break;
            }
            lp.y += mOffsetY;
        }
        window.setAttributes(lp);
    }
}
