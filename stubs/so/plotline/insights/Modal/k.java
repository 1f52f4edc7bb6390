package so.plotline.insights.Modal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.DisplayUtils;
import o.ActionListener;

/**
 * Stand-in for the Plotline SDK's thank-you step of its survey dialog (not in the tree under this name, no registry
 * serves it; the tree's ThankYouView is another version): the thank-you text on a card with the survey's corner
 * radius, which reports itself shown after 1500 ms, so that the survey closes.
 */
public class k extends LinearLayout {
    public k(Context context, int index, String text, ActionListener listener, Boolean withTransition, String position,
             int cornerRadius) {
        super(context);
        setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DisplayUtils.dpToPx((float) cornerRadius));
        setBackground(background);
        TextView title = new TextView(context);
        title.setText(text);
        addView(title);
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onAction("thankyou", index, true, null), 1500);
    }
}
