package o;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for the Plotline SDK's story page transformer (not in the tree, no registry serves it): the story pages
 * turn like the faces of a cube.
 */
public class StoryPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setRotationY(90f * position);
    }
}
