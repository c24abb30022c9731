// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView, which is not served here: a
// horizontal RecyclerView that snaps one item to its centre and reports that current item to its
// listeners.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        /** viewHolder is null when the current item is not laid out yet. */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private int currentItem;
    private boolean reportCurrentAfterLayout = true;
    private boolean scrolling;
    private int paddedForWidth = -1;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout here is a plain horizontal LinearLayoutManager with a PagerSnapHelper, and
        // setLayoutManager is not overridden, so another layout manager can be set; the library's
        // DiscreteScrollView lays out with its own layout manager and throws when setLayoutManager
        // is called on it.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }
        });
    }

    /** The adapter position of the centred item. */
    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        currentItem = 0;
        reportCurrentAfterLayout = true;
    }

    /** Jumps to the item and makes it current (reported once it is laid out). */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        if (position != currentItem) {
            currentItem = position;
            reportCurrentAfterLayout = true;
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        if (paddedForWidth != getWidth()) {
            // Side padding of half the free space lets the first and last items reach the centre.
            paddedForWidth = getWidth();
            View current = getLayoutManager().findViewByPosition(currentItem);
            int itemWidth = (current != null ? current : getChildAt(0)).getWidth();
            int pad = Math.max(0, (getWidth() - itemWidth) / 2);
            if (pad != getPaddingLeft() || pad != getPaddingRight()) {
                setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
            }
        }
        if (reportCurrentAfterLayout && !scrolling) {
            reportCurrentAfterLayout = false;
            post(() -> {
                centre(currentItem);
                notifyItemChanged();
            });
        }
    }

    private void centre(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        View child = manager.findViewByPosition(position);
        if (child == null && getChildCount() > 0) {
            child = getChildAt(0);
        }
        int width = child != null ? child.getWidth() : 0;
        manager.scrollToPositionWithOffset(position, Math.max(0, (getWidth() - width) / 2 - getPaddingLeft()));
    }

    private void onStateChanged(int newState) {
        if (newState != SCROLL_STATE_IDLE && !scrolling) {
            scrolling = true;
        } else if (newState == SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            View snapped = snapHelper.findSnapView(getLayoutManager());
            int position = snapped != null ? getChildAdapterPosition(snapped) : NO_POSITION;
            if (position != NO_POSITION && position != currentItem) {
                currentItem = position;
                notifyItemChanged();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyItemChanged() {
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, currentItem);
        }
    }
}
