/*
 * ViewPager2 page transformer that leaves every page unchanged.
 */
package sdk;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class NoOpPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
    }
}
