package core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Stand-in for the Plotline SDK's view factory under the name the floating flow window uses (not in the tree, no
 * registry serves it): an item becomes its image or Lottie animation, loaded from its url, at its size in dp.
 */
public final class FlowViewFactory {
    private FlowViewFactory() {
    }

    public static View createView(Context context, FloatingConfig.Item item, Flow flow, FlowEvents.Listener listener,
                                  boolean nested) {
        if (item == null) {
            return null;
        }
        ImageView view;
        if ("LOTTIE".equals(item.type)) {
            LottieAnimationView animation = new LottieAnimationView(context);
            animation.setAnimationFromUrl(item.url);
            animation.setRepeatCount(-1);
            animation.playAnimation();
            view = animation;
        } else {
            view = new ImageView(context);
            DisplayUtils.loadImage(item.url, context, view);
        }
        view.setLayoutParams(new FrameLayout.LayoutParams((int) DisplayUtils.dpToPx(item.width),
                (int) DisplayUtils.dpToPx(item.height)));
        return view;
    }
}
