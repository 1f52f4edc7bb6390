package internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the Plotline SDK's flow renderer (not in the tree, no registry serves it): the
 * flow's elements become plain boxes, one inside the other, in their background colours; their
 * content (texts, media, inputs) is the renderer's, which is not rebuilt.
 */
public final class FlowViewFactory {
    private FlowViewFactory() {
    }

    public static View createView(Context context, FlowElement element, FlowModel flow, FlowEvents.Listener listener,
                                  boolean nested) {
        if (element == null) {
            return null;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        if (TextUtil.isNotEmpty(element.background.color)) {
            box.setBackgroundColor(Color.parseColor(element.background.color));
        }
        for (FlowElement child : element.children) {
            box.addView(createView(context, child, flow, listener, true));
        }
        return box;
    }

    public static View createFullPageModal(Activity activity, FlowModel flow, FlowEvents.Listener listener) {
        return createView(activity, flow.root, flow, listener, false);
    }

    public static int toGravity(String alignment) {
        if ("CENTER".equals(alignment)) return Gravity.CENTER;
        if ("END".equals(alignment)) return Gravity.END;
        if ("BOTTOM".equals(alignment)) return Gravity.BOTTOM;
        if ("TOP".equals(alignment)) return Gravity.TOP;
        return Gravity.START;
    }
}
