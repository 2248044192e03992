/*
 * Gives every cell of a RecyclerView the same side margin and puts a fixed gap below each cell,
 * with optional gaps above the first cell and below the last. It only sets offsets and never
 * draws, so the gaps show whatever is behind the list.
 */
package com.renlatia.newapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a grid: the divider width between cells, optionally around the
 * outer edges too, and a margin on both sides of the list.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final boolean includeTop;
    private final boolean includeBottom;
    private final int margin;

    /**
     * Only the width, the two edge flags and the margin are kept.
     */
    public GridDivider(Context context, int dividerWidth, int dividerColor, boolean includeTop,
                       boolean includeBottom, int margin) {
        this.dividerWidth = dividerWidth;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = margin;
        outRect.right = margin;
        // The top gap is only for adapter position 0, so with includeTop false the list starts
        // flush.
        outRect.top = position == 0 && includeTop ? dividerWidth : 0;
        outRect.bottom = dividerWidth;
        // With includeBottom false and 3 items of width 8, positions 0 and 1 get bottom 8 and
        // position 2 gets 0.
        if (!includeBottom && position == state.getItemCount() - 1) {
            outRect.bottom = 0;
        }
    }
}
