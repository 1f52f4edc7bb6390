/*
 * Click handler that captures three values at construction and, on each click, passes them
 * unchanged to the static invoke method on i.
 */
package o;

import android.view.View;

import so.plotline.insights.Modal.i;

public final class SmileyRatingClickListener implements View.OnClickListener {
    public final Integer position;
    public final ModalElement scrolling;
    public final i smileyRatingView;

    public SmileyRatingClickListener(i smileyRatingView, ModalElement scrolling, Integer num) {
        this.smileyRatingView = smileyRatingView;
        this.scrolling = scrolling;
        // Position is a boxed Integer and is stored without any null check.
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        i.invoke(this.smileyRatingView, this.scrolling, this.position);
    }
}
