/*
 * Holds the pager_animation layout's animation view, view pager and tab strip, looked up by id
 * from the given root. inflate builds the layout and wraps it, and setVariable accepts any id
 * without keeping the value.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding of pager_animation (Dream11PagerAnimationView's content): the animation, its pages and their tabs. */
public class PagerAnimationBinding extends HandWrittenBinding {
    public final LottieAnimationView animationView;
    public final ViewPager loginPageSelector;
    public final TabLayout indicators;

    public PagerAnimationBinding(View root) {
        super(null, root);
        animationView = root.findViewById(R.id.animation_view);
        loginPageSelector = root.findViewById(R.id.login_page_selector);
        indicators = root.findViewById(R.id.indicators);
    }

    public static PagerAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the returned view is the layout's own
        // root, which is what the binding wraps. The parent still supplies layout params. The view
        // is added to the parent by hand only when attachToParent is set, so parent must then be
        // non-null.
        View view = inflater.inflate(R.layout.pager_animation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PagerAnimationBinding(view);
    }

    /** The page model is read by the view itself. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
