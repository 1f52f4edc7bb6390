package common;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Stand-in for the Plotline SDK's loader helper (not in the tree, no registry serves it): a loader is the Lottie
 * animation at its url.
 */
public final class LoaderHelper {
    private LoaderHelper() {
    }

    public static void setup(Context context, LottieAnimationView view, String animationUrl) {
        view.setAnimationFromUrl(animationUrl);
    }
}
