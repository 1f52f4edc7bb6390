/*
 * A Lottie animation view that, once given a reference view, measures itself to that view's last
 * measured width and height instead of its own content. It measures normally when no reference is
 * set, when the weak reference has been cleared, or when measuring throws, which is logged. The
 * weak reference keeps this view from holding the reference view in memory.
 */
package so.plotline.insights.FlowViews;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

import core.ErrorLogger;

public class ReferenceLottieView extends LottieAnimationView {

    public WeakReference<View> referenceView;

    public ReferenceLottieView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (referenceView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                View referenceView = this.referenceView.get();
                if (referenceView != null) {
                    // If the reference view has not been measured yet, this copies its current
                    // measured size, possibly 0 by 0.
                    setMeasuredDimension(referenceView.getMeasuredWidth(), referenceView.getMeasuredHeight());
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setReferenceView(View referenceView) {
        this.referenceView = new WeakReference<>(referenceView);
    }
}
