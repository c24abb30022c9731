// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView, which is not served here: a
// horizontal RecyclerView that snaps one item to its centre and reports that current item to its
// listeners (item changed; scroll start, progress and end).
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

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * scrollPosition runs from 0 (at currentPosition) towards -1 or 1 (at newPosition, the
         * neighbour the scroll moves to).
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private int currentItem;
    private boolean reportCurrentAfterLayout = true;
    private boolean scrolling;
    private int paddedForWidth = -1;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                onStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onScrolledBy(dx);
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

    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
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

    @SuppressWarnings("unchecked")
    private void onStateChanged(int newState) {
        if (newState != SCROLL_STATE_IDLE && !scrolling) {
            scrolling = true;
            ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
            if (holder != null) {
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                    listener.onScrollStart(holder, currentItem);
                }
            }
        } else if (newState == SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            View snapped = snapHelper.findSnapView(getLayoutManager());
            int position = snapped != null ? getChildAdapterPosition(snapped) : NO_POSITION;
            if (position == NO_POSITION) {
                return;
            }
            ViewHolder holder = getChildViewHolder(snapped);
            for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                listener.onScrollEnd(holder, position);
            }
            if (position != currentItem) {
                currentItem = position;
                notifyItemChanged();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void onScrolledBy(int dx) {
        if (!scrolling || dx == 0 || scrollStateListeners.isEmpty()) {
            return;
        }
        ViewHolder current = findViewHolderForAdapterPosition(currentItem);
        if (current == null || current.itemView.getWidth() == 0) {
            return;
        }
        float centre = getWidth() / 2f;
        float itemCentre = (current.itemView.getLeft() + current.itemView.getRight()) / 2f;
        float fraction = (itemCentre - centre) / current.itemView.getWidth();
        fraction = Math.max(-1f, Math.min(1f, fraction));
        int newPosition = fraction < 0 ? currentItem + 1 : currentItem - 1;
        if (getAdapter() == null || newPosition < 0 || newPosition >= getAdapter().getItemCount()) {
            newPosition = currentItem;
        }
        ViewHolder next = findViewHolderForAdapterPosition(newPosition);
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
            listener.onScroll(fraction, currentItem, newPosition, current, next);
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
