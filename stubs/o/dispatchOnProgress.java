package o;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the tooltip library that the app carries under this name (no registry serves it): a tooltip is a
 * popup with a content layout whose text view shows the message, above or below its anchor view. Built through
 * {@link valueOf} (the library's builder), shown with getInitSettings, dismissed with HaptikSDK$b. Arrow, margins
 * and animation are kept as given and not drawn.
 */
public final class dispatchOnProgress {
    private final valueOf builder;
    private PopupWindow popup;

    private dispatchOnProgress(valueOf builder) {
        this.builder = builder;
    }

    /** Shows the tooltip at its anchor. */
    public void getInitSettings() {
        Context context = builder.context;
        View content;
        if (builder.layoutId != 0) {
            content = LayoutInflater.from(context).inflate(builder.layoutId, null, false);
            TextView text = content.findViewById(builder.textViewId);
            if (text != null) {
                text.setText(builder.text);
            }
        } else {
            TextView text = new TextView(context);
            text.setText(builder.text);
            content = text;
        }
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        content.setOnClickListener(v -> HaptikSDK$b());
        View anchor = builder.anchor;
        if (anchor != null && anchor.getWindowToken() != null) {
            if (builder.gravity == Gravity.TOP) {
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
            } else {
                popup.showAsDropDown(anchor);
            }
        }
    }

    /** A view of the shown tooltip's content, by its id (null while it doesn't show). */
    public <T extends View> T findViewById(int id) {
        return popup == null ? null : popup.getContentView().findViewById(id);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Dismisses the tooltip if it shows. */
    public void HaptikSDK$b() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** The builder. */
    public static final class valueOf {
        final Context context;
        View anchor;
        CharSequence text;
        int layoutId;
        int textViewId;
        int backgroundColor;
        int gravity = Gravity.BOTTOM;
        boolean dismissOnOutsideTouch = true;

        public valueOf(Context context) {
            this.context = context;
        }

        /** Dismiss on a touch outside. */
        public valueOf values(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        /** The anchor view. */
        public valueOf InstrumentAction(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** The message. */
        public valueOf valueOf(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Dismiss on a touch inside. */
        public valueOf $values(boolean dismissOnInsideTouch) {
            return this;
        }

        /** The content layout and its text view. */
        public valueOf values(int layoutId, int textViewId) {
            this.layoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        /** The background colour. */
        public valueOf valueOf(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** Show the arrow. */
        public valueOf Instrument(boolean showArrow) {
            return this;
        }

        /** The arrow's height. */
        public valueOf Instrument(float arrowHeight) {
            return this;
        }

        /** The arrow's width. */
        public valueOf InstrumentAction(float arrowWidth) {
            return this;
        }

        /** The margin (a dimension resource). */
        public valueOf $values(int marginRes) {
            return this;
        }

        /** The arrow's direction. */
        public valueOf values(int arrowDirection) {
            return this;
        }

        /** The side of the anchor: Gravity.TOP above it, else below. */
        public valueOf InstrumentAction(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public dispatchOnProgress InstrumentAction() {
            return new dispatchOnProgress(this);
        }
    }
}
