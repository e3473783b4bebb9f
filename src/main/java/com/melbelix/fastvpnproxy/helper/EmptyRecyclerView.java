/*
 * A RecyclerView that shows a separate empty view instead of itself while its adapter has no
 * items. setAdapter moves a single data observer from the old adapter to the new one, and that
 * observer recomputes visibility.
 */
package com.melbelix.fastvpnproxy.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    private View mEmptyView;

    /**
     * Only the whole-dataset onChanged callback is overridden, so item-range notifications leave
     * visibility unchanged.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }


    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Stores the view without updating visibility; it takes effect on the next onChanged.
     */
    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    @Override
    public void setAdapter(Adapter adapter) {

        Adapter currentAdapter = getAdapter();

        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(mDataObserver);
        }

        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }

        super.setAdapter(adapter);
    }

    /**
     * With 0 items the empty view is VISIBLE and this list GONE; with 3 items it is the reverse.
     * Nothing happens until both an empty view and an adapter are set.
     */
    private void updateEmptyView() {

        if (mEmptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }
}
