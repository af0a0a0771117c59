/*
 * Makes a quick-adapter list seem endless. Once data is present, the count reports
 * Integer.MAX_VALUE and every position wraps back into the data by remainder. With no data, all
 * three methods defer to the base adapter.
 */
package com.norrovex.shetu.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseAutoPollAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAutoPollAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public final T getItem(int position) {
        if (getData().isEmpty()) {
            return super.getItem(position);
        } else {
            // With 3 items, position 7 gives index 1.
            final int realPosition = position % getData().size();
            return getData().get(realPosition);
        }
    }

    @Override
    public final int getItemCount() {
        if (getData().isEmpty()) {
            return super.getItemCount();
        } else {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (getData().isEmpty()) {
            return super.getItemViewType(position);
        } else {
            int n = getHeaderLayoutCount() + getData().size();
            // With 1 header and 3 items, n is 4, so position 9 takes the type of position 1. The
            // guard keeps the divisor from being zero.
            return super.getItemViewType(position % (n <= 0 ? 1 : n));
        }
    }
}
