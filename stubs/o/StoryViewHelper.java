package o;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Stand-in for the Plotline SDK's story view helper (not in the tree, no registry serves it): the overlay of a
 * story's content (its first BUTTON, depth first, as a button that reports its tap; none when the content has no
 * button), the group's title, and keepVisible (named ScrollKt.keepVisible in o.StoryViewerDialog: the tree's
 * o/ScrollKt is the core helper of another SDK version and has no such member), which puts the overlay in front.
 */
public final class StoryViewHelper {
    private StoryViewHelper() {
    }

    public static View createOverlay(Activity activity, OverlayConfig config, OverlayCallbacks.Listener listener) {
        ActionNode node = findButton(config.content);
        if (node == null) {
            return null;
        }
        Button button = new Button(activity);
        button.setText(node.text);
        ButtonAction action = node.action;
        button.setOnClickListener(v -> listener.onOverlayEvent("click", config.storyId, action.type, action.payload,
                action.trackingId, false, false));
        return button;
    }

    private static ActionNode findButton(ActionNode node) {
        if (node == null) {
            return null;
        }
        if ("BUTTON".equals(node.type) && node.action != null) {
            return node;
        }
        for (ActionNode child : node.children) {
            ActionNode button = findButton(child);
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    /** The text, on one line when singleLine is set; the style node and scope carry no text attributes here. */
    public static void applyTextAttributes(Context context, ActionNode style, String scope, TextView textView,
            String text, boolean singleLine) {
        textView.setText(text);
        textView.setSingleLine(singleLine);
    }

    public static void keepVisible(View view) {
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
    }
}
