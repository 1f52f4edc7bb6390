/*
 * Click listener that, on each click, passes the view, item and position captured at construction
 * to h.FloatingActionButtonContentKtFloatingActionButtonContent41211; the clicked View is ignored.
 */
package o;

import android.view.View;

import so.plotline.insights.Modal.h;

public final class RatingScaleClickListener implements View.OnClickListener {
    public final h ratingScaleView;

    public final RatingScaleItem item;

    public final Integer position;

    public RatingScaleClickListener(h ratingScaleView, RatingScaleItem item, Integer num) {
        this.ratingScaleView = ratingScaleView;
        this.item = item;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        h.FloatingActionButtonContentKtFloatingActionButtonContent41211(ratingScaleView, item, position);
    }
}
