/*
 * Adjusts a view's measure specs in place so that one dimension follows from the other through a
 * width-to-height aspect ratio. A caller fills a MeasureSpecHolder with its incoming specs, calls
 * applyAspectRatioMeasure, and then reads back the possibly changed specs.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helper class that centralizes the aspect-ratio measurement logic.
 */
public class AspectRatioHelper {

    /**
     * Holder for MeasureSpecs to enable in-place updates.
     */
    public static class MeasureSpecHolder {
        public int widthMeasureSpec;
        public int heightMeasureSpec;
    }

    public static void applyAspectRatioMeasure(MeasureSpecHolder measureSpecHolder, float aspectRatio,
                                   ViewGroup.LayoutParams layoutParams, int totalPaddingH, int totalPaddingV) {
        // A ratio of zero or below, or missing layout params, leaves both specs as they were.
        if (aspectRatio <= 0.0f || layoutParams == null) {
            return;
        }

        // Height is checked first, so when both dimensions are zero or wrap_content, only the
        // height is derived and the width spec stays as given.
        if (isWrapContentOrZero(layoutParams.height)) {
            //get available width
            int availableWidth = View.MeasureSpec.getSize(measureSpecHolder.widthMeasureSpec) - totalPaddingH;
            //calculate height
            int calculatedHeight = (int) ((availableWidth / aspectRatio) + totalPaddingV);
            //update measureSpec with new dimensions
            int newHeight = View.resolveSize(calculatedHeight, measureSpecHolder.heightMeasureSpec);
            // Example: a 300 px width spec with 20 px horizontal padding, ratio 2.0 and 10 px
            // vertical padding gives 280 / 2.0 + 10 = 150; resolveSize limits this by the incoming
            // height spec, and the result is then fixed as EXACTLY.
            measureSpecHolder.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
            return;
        }

        if (isWrapContentOrZero(layoutParams.width)) {
            //get available height
            int availableHeight = View.MeasureSpec.getSize(measureSpecHolder.heightMeasureSpec) - totalPaddingV;
            //calculate width
            int calculatedWidth = (int) ((availableHeight * aspectRatio) + totalPaddingH);
            //update measureSpec with new dimensions
            int newWidth = View.resolveSize(calculatedWidth, measureSpecHolder.widthMeasureSpec);
            measureSpecHolder.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);
        }
    }

    private static boolean isWrapContentOrZero(int dimension) {
        return dimension == 0 || dimension == ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
