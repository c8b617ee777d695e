package com.landenia.pinyin.rfive.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Horizontal cover flow: the centre item in front at full size, the others smaller and further
 * behind the farther they are from the centre. Children are laid out by adapter position, so item
 * clicks report the real position, also when setLoop makes the row wrap round endlessly.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private boolean greyItem;
    private boolean loop;
    /** Index among the children of the one nearest the centre; it is drawn last. */
    private int centreChild;

    public RecyclerCoverFlow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CoverFlowLayoutManager());
        // Turns on getChildDrawingOrder, so the centre item can be drawn on top.
        setChildrenDrawingOrderEnabled(true);
        // Snaps the nearest item to the centre once scrolling stops.
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    /**
     * Side items lose colour and light with their distance from the centre.
     */
    public void setGreyItem(boolean greyItem) {
        this.greyItem = greyItem;
        requestLayout();
    }

    /**
     * The first item follows the last one, in both directions.
     */
    public void setLoop() {
        loop = true;
        requestLayout();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Clamped in case centreChild still points past the end after the child count drops.
        int centre = Math.min(centreChild, childCount - 1);
        // Children are in screen order: the left ones first, then the right ones from the far end
        // inwards, the centre one last.
        if (i < centre) {
            return i;
        }
        if (i < childCount - 1) {
            // Example: with 5 children and centre 1, the order is 0, 4, 3, 2, 1.
            return childCount - 1 - (i - centre);
        }
        return centre;
    }

    private class CoverFlowLayoutManager extends LayoutManager {
        /** Scroll position in px: item i is centred when offset is i * interval. */
        private int offset;
        private int interval;
        private int itemWidth;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean isAutoMeasureEnabled() {
            return true;
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            fill(recycler, state);
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            int count = state.getItemCount();
            // interval stays 0 until the first fill measures an item, so nothing scrolls before
            // that.
            if (count == 0 || interval == 0) {
                return 0;
            }
            if (loop) {
                // Wraps offset into 0 to count * interval and reports all of dx as consumed; with
                // 5 items, interval 100, offset 450 and dx 100, offset becomes 50.
                offset = mod(offset + dx, count * interval);
            } else {
                // Keeps offset between 0 and (count - 1) * interval; at an edge it returns less
                // than dx, which stops the fling.
                dx = Math.max(-offset, Math.min(dx, (count - 1) * interval - offset));
                offset += dx;
            }
            fill(recycler, state);
            return dx;
        }

        private void fill(Recycler recycler, State state) {
            int count = state.getItemCount();
            if (count == 0) {
                removeAndRecycleAllViews(recycler);
                return;
            }
            detachAndScrapAttachedViews(recycler);
            // Measured once from item 0; items of other widths are spaced by this same interval.
            if (interval == 0) {
                View probe = recycler.getViewForPosition(0);
                measureChildWithMargins(probe, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(probe);
                // Neighbours sit half an item apart, so each one is half hidden behind the next.
                interval = Math.max(1, itemWidth / 2);
                recycler.recycleView(probe);
            }
            int centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
            // The nearest item index; in loop mode it can equal count, which mod maps back to 0.
            int centre = Math.round((float) offset / interval);
            // Enough items on each side to cover half the width plus one item: centreX 540,
            // itemWidth 300 and interval 150 give 6.
            int side = (centreX + itemWidth) / interval + 1;
            if (loop) {
                // Each adapter position is shown at most once.
                side = Math.min(side, (count - 1) / 2);
            }
            for (int i = centre - side; i <= centre + side; i++) {
                if (!loop && (i < 0 || i >= count)) {
                    continue;
                }
                if (i == centre) {
                    // Read before addView, so it equals the index the centre child is about to
                    // get.
                    centreChild = getChildCount();
                }
                // Maps the index to an adapter position, including negative indices and indices
                // past the end in loop mode.
                View child = recycler.getViewForPosition(mod(i, count));
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                // x is the item's centre; the item at offset / interval is the one at centreX.
                int x = centreX + i * interval - offset;
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
                layoutDecoratedWithMargins(child, x - width / 2, top, x - width / 2 + width, top + height);
                float distance = Math.abs(x - centreX) / (float) interval;
                // Scale falls 0.15 per item of distance and is floored at 0.4: 1 item away gives
                // 0.85, 4 or more give 0.4.
                float scale = Math.max(0.4f, 1 - 0.15f * distance);
                child.setScaleX(scale);
                child.setScaleY(scale);
                if (greyItem) {
                    // Capped at 1, so every item one interval or more away is fully grey.
                    grey(child, Math.min(distance, 1f));
                }
            }
            // Iterates over a copy, because recycleView removes each view from the scrap list.
            for (ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
                recycler.recycleView(holder.itemView);
            }
        }

        private void grey(View child, float fade) {
            ColorMatrix matrix = new ColorMatrix();
            // At fade 1 the view is fully grey and its light is scaled to 0.7.
            matrix.setSaturation(1 - fade);
            ColorMatrix dim = new ColorMatrix();
            float light = 1 - 0.3f * fade;
            dim.setScale(light, light, light, 1);
            matrix.postConcat(dim);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            // The hardware layer's paint applies the colour filter to the whole child, including
            // its children.
            child.setLayerType(LAYER_TYPE_HARDWARE, paint);
        }

        private int mod(int a, int n) {
            // Java's % keeps the sign of a, so the extra + n turns mod(-1, 5) into 4.
            return (a % n + n) % n;
        }
    }
}
