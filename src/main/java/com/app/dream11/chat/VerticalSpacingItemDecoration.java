/*
 * Gives every RecyclerView item a fixed bottom spacing, and gives the item at adapter position 0
 * an additional top spacing.
 */
package com.app.dream11.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int firstItemSpaceHeight;
    private final int verticalSpaceHeight;

    public VerticalSpacingItemDecoration(int verticalSpaceHeight, int firstItemSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.firstItemSpaceHeight = firstItemSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that is being removed reports NO_POSITION (-1), so it gets no top offset, though
        // it still gets the bottom one.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = this.firstItemSpaceHeight;
        }
        outRect.bottom = this.verticalSpaceHeight;
    }
}
