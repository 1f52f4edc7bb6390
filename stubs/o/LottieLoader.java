package o;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Stand-in for the Plotline SDK's Lottie loader (not in the tree, no registry serves it): a story slide's loader
 * animation, fetched from its address by Lottie, or an asset of the app by its name.
 */
public final class LottieLoader {
    private LottieLoader() {
    }

    public static void loadAnimation(Context context, LottieAnimationView view, String animation) {
        if (UrlUtil.isRemoteUrl(animation)) {
            view.setAnimationFromUrl(animation);
        } else {
            view.setAnimation(animation);
        }
    }
}
