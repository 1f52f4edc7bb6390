/*
 * Moves a view along the Y axis for a bottom slide edge, either by setting the translation at once
 * or through the view's property animator. The distance needed to slide the view fully past its
 * edge is its measured height plus its bottom margin.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class BottomSlideEdgeDelegate extends SlideEdgeDelegate
{
    @Override
    <V extends View> void getMax(final V v, final int translationY) {
        v.setTranslationY(translationY);
    }
    
    @Override
    int setMin() {
        return 1;
    }
    
    @Override
    int setMax() {
        return 0;
    }
    
    @Override
    <V extends View> int getMin(final V v, final ViewGroup.MarginLayoutParams params) {
        return v.getMeasuredHeight() + params.bottomMargin;
    }
    
    @Override
    <V extends View> ViewPropertyAnimator setMax(final V v, final int n) {
        return v.animate().translationY(n);
    }
}
