/*
 * Builds one option row for a single-choice flow: a label, an optional Glide-loaded image and a
 * text-view indicator inside a themed container. No selection is stored; setState paints the
 * selected look for the exact string SELECTED and the unselected look for any other string. A
 * container click goes through the static dispatchClick into onClicked, which paints the row
 * selected and, half a second later, hands the option id to the OptionSelectListener given at
 * construction.
 */
package so.plotline.insights.OptionModals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import common.ImageRequestOptions;
import common.RoundedCorners;
import common.R;
import common.StateClickListener;
import common.ThemeUtils;
import common.DensityUtils;
import common.ViewUtils;

public class StateOptionView extends LinearLayout {
    public TextView stateIndicator;
    public LinearLayout container;
    public TextView textView;
    public ImageView imageView;
    /**
     * Set once in the constructor from whether imageUrl is empty; a null URL throws there.
     */
    public Boolean hasImage;

    public StateOptionView(Context context, String optionId, String text, String imageUrl, int imageHeight, OptionSelectListener content) {
        super(context);

        inflate(getContext(), R.layout.state_option_view, this);

        hasImage = !imageUrl.isEmpty();

        stateIndicator = (TextView) findViewById(R.id.option_indicator);
        imageView = (ImageView) findViewById(R.id.option_image);
        textView = (TextView) findViewById(R.id.option_text);
        container = (LinearLayout) findViewById(R.id.option_container);

        textView.setText(text);

        if (container != null) {
            int innerStrokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.TEXT_COLOR, R.background.option_text);
            int innerFillColor = ThemeUtils.getColor(getContext(), ThemeUtils.OPTION_FILL_COLOR, R.background.option_fill);
            int cornerRadius = ThemeUtils.OptionStyle.CORNER_RADIUS.intValue();
            Drawable innerItemBackground = ThemeUtils.getStyledDrawable(getContext(), R.drawable.option_background, innerStrokeColor, 1, innerFillColor, cornerRadius);

            container.setBackground(innerItemBackground);
        }

        int textColor = ThemeUtils.getColor(getContext(), ThemeUtils.TEXT_COLOR, R.background.option_text);

        ViewUtils.applyTextStyle(textView, text, textColor, "TEXT_TYPE_OPTION_TEXT");

        if (hasImage) {
            // The dp height becomes whole pixels; it bounds the Glide load and also fixes the
            // ImageView's layout height right away.
            int options = (int) DensityUtils.dpToPx(imageHeight);
            int imageRadize = (int) DensityUtils.dpToPx(2);
            ImageRequestOptions requestOptions = new ImageRequestOptions().override(-2, options).centerInside();
            RoundedCorners transformation = new RoundedCorners(imageRadize);

            Glide.with(context).load(imageUrl).apply(requestOptions).transform(transformation).into(imageView);
            imageView.getLayoutParams().height = options;

            // An option with an image hides the indicator, leaving the container background as the
            // only sign of selection.
            stateIndicator.setVisibility(GONE);
        } else {
            imageView.setVisibility(GONE);
        }

        // Paints the unselected look first; since no state is remembered, each later call decides
        // the look only from its argument.
        setState("UNSELECTED");

        // The id and listener are not kept as fields here; they are handed to the click listener.
        container.setOnClickListener(new StateClickListener(this, content, optionId));

        ViewUtils.applyClickBehavior(container, false);
    }

    private void onClicked(OptionSelectListener content, String optionId) {
        setState("SELECTED");

        // Notify the listener after a short delay.
        (new Handler()).postDelayed(() -> content.onOptionSelected(optionId), 500);
    }

    /**
     * newState must not be null, because equals is called on it; the match is case-sensitive, so
     * "selected" gets the unselected look.
     */
    public void setState(String newState) {
        int textColor = ThemeUtils.getColor(getContext(), ThemeUtils.TEXT_COLOR, R.background.option_text);
        int strokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.OPTION_STROKE_COLOR, R.background.option_stroke);
        int unselectedStrokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.OPTION_FILL_COLOR, R.background.option_fill);
        int cornerRadius = ThemeUtils.OptionStyle.CORNER_RADIUS.intValue();
        int selectedStrokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.OptionStyle.SELECTED_FILL_COLOR, R.background.option_fill);
        int selectedStrokeFillColor = ThemeUtils.getColor(getContext(), ThemeUtils.OptionStyle.SELECTED_STROKE_COLOR, R.background.option_text);

        if (newState.equals("SELECTED")) {
            stateIndicator.setBackground(ThemeUtils.getTintedDrawable(getContext(), R.drawable.indicator_selected, textColor));
            container.setBackground(ThemeUtils.getStyledDrawable(getContext(), R.drawable.option_background_selected, selectedStrokeFillColor, 1, selectedStrokeColor, cornerRadius));
        } else {
            // Only the unselected branch resets the text colour; here the indicator is a stroked
            // outline, while the selected branch uses a tinted filled drawable.
            textView.setTextColor(textColor);
            stateIndicator.setBackground(ThemeUtils.getStrokedDrawable(getContext(), R.drawable.indicator_unselected, textColor, 1));
            container.setBackground(ThemeUtils.getStyledDrawable(getContext(), R.drawable.option_background, strokeColor, 1, unselectedStrokeColor, cornerRadius));
        }
    }

    // Called by the container's click listener.
    public static void dispatchClick(StateOptionView view, OptionSelectListener content, String optionId) {
        view.onClicked(content, optionId);
    }

    public interface OptionSelectListener {
        void onOptionSelected(String id);
    }
}
