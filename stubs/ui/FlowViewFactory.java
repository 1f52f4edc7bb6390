package ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import common.FlowConfig;
import common.FlowItem;
import common.PlayerSettings;
import core.DisplayUtils;
import so.plotline.insights.FlowViews.FlowMediaView;

/**
 * Stand-in for the Plotline SDK's view factory under the name the floating video window uses (not in the tree, no
 * registry serves it): the root element becomes a frame in its background colour holding its children, an IMAGE its
 * image (fetched by Glide), a TEXT its text, a VIDEO a FlowMediaView playing it as a picture-in-picture video, whose
 * events go to the window's listener.
 */
public final class FlowViewFactory {
    private FlowViewFactory() {
    }

    public static View createView(Activity activity, FlowData data, FlowCallbacks.ActionListener listener) {
        return createView(activity, data, data.rootElement, listener);
    }

    private static View createView(Activity activity, FlowData data, FlowElement element, FlowCallbacks.ActionListener listener) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View view;
        switch (element.type) {
            case "IMAGE":
                ImageView image = new ImageView(activity);
                DisplayUtils.loadImage(element.value, activity, image);
                view = image;
                break;
            case "TEXT":
                TextView text = new TextView(activity);
                text.setText(element.value);
                view = text;
                break;
            case "VIDEO":
                FlowConfig config = new FlowConfig();
                config.videoSource.url = element.videoProperties.url;
                config.videoSource.widthRatio = element.videoProperties.videoWidth;
                config.videoSource.heightRatio = element.videoProperties.videoHeight;
                config.widthDp = element.videoProperties.playerSize;
                config.heightDp = element.videoProperties.playerSize;
                FlowItem item = new FlowItem();
                item.itemId = data.flowId;
                item.itemType = "PIPVIDEO";
                view = new FlowMediaView(activity, config, null, item, new PlayerSettings(data.flowId, listener), listener);
                break;
            default:
                FrameLayout frame = new FrameLayout(activity);
                if (ColorParser.isValidColor(element.style.backgroundColor)) {
                    frame.setBackgroundColor(Color.parseColor(element.style.backgroundColor));
                }
                for (FlowElement child : element.children) {
                    frame.addView(createView(activity, data, child, listener));
                }
                view = frame;
                break;
        }
        view.setLayoutParams(params);
        return view;
    }

    public static FlowMediaView findMediaView(View view) {
        if (view instanceof FlowMediaView) {
            return (FlowMediaView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                FlowMediaView found = findMediaView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
