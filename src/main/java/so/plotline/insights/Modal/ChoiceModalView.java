/*
 * Builds one step of a multi-step modal as a choice question, taking the ModalData at the given
 * position from the list. It inflates the layout and themes the background, close button, image or
 * animation, title, description and footer, then adds one StateOptionView for each option that
 * parses. Picking an option and closing both go through ModalListener.onOptionSelected. A pick
 * sends a one-element id list with the closed flag false, and a close sends an empty list with the
 * flag true. The progress bar shows how far this step sits within the list of modal datas.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import internal.ChoiceCloseListener;
import internal.DrawableUtils;
import internal.ErrorLogger;
import internal.ModalData;
import internal.ModalListener;
import internal.ModalViewHelper;
import internal.R;
import internal.ThemeConfig;
import internal.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.OptionModals.StateOptionView;

public class ChoiceModalView extends LinearLayout {

    public ModalData data;

    public Integer position;
    public ModalListener listener;
    /**
     * Holds the option objects read from data.options. Entries that cannot be read as JSON objects
     * are logged and left out, so this list can be shorter than the source array.
     */
    public List<JSONObject> options;

    public ChoiceModalView(Context context, Integer pos, List<ModalData> datas, ModalListener ml, Boolean hideFooter) {
        super(context);
        listener = ml;
        position = pos;
        // position must index into datas, and it is unboxed here. It also sets the progress value
        // and is passed in every listener call this view makes.
        data = datas.get(position);

        // build data into options
        options = new ArrayList<>();
        for (int i = 0; i < data.options.length(); i++) {
            try {
                options.add(data.options.getJSONObject(i));
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        LinearLayout.inflate(getContext(), R.layout.choice_modal, ChoiceModalView.this);

        LinearLayout wrapper = findViewById(R.id.choice_wrapper);

        int backgroundColor = ThemeConfig.resolveColor(getContext(), ThemeConfig.backgroundColor, R.color.modal_background);
        wrapper.setBackgroundColor(0);
        wrapper.setBackground(DrawableUtils.createRoundedDrawable(
                ThemeConfig.cornerRadius,
                backgroundColor
        ));

        // build close button
        ImageView close = ChoiceModalView.this.findViewById(R.id.close_button);
        // The position is captured here, so a close event reports the step this view was built
        // for.
        close.setOnClickListener(new ChoiceCloseListener(ChoiceModalView.this, listener, position));

        int colorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.secondaryTextColor, R.color.secondary_text);
        close.setImageDrawable(ThemeConfig.getTintedDrawable(
                getContext(),
                R.drawable.ic_close,
                colorId
        ));

        if (data.hideCloseButton) {
            close.setVisibility(View.GONE);
        }

        // build modal image if present
        ImageView imageView = ChoiceModalView.this.findViewById(R.id.modal_image);

        // A null or empty image URL hides the image view and passes the animation container and
        // view to showAnimatedView instead.
        if (data.imageUrl == null || data.imageUrl.isEmpty()) {
            imageView.setVisibility(View.GONE);

            LinearLayout animationContainer = ChoiceModalView.this.findViewById(R.id.animation_container);
            LottieAnimationView animationView = findViewById(R.id.animation_view);
            ModalViewHelper.showAnimatedView(context, animationContainer, animationView, data);
        }
        else {
            int imageWidth = (int) ViewUtils.dpToPx((float) data.imageWidth);

            // A width that works out to zero or less, as when imageWidth is 0, keeps the width the
            // layout already gives the image.
            if (imageWidth > 0) {
                imageView.getLayoutParams().width = imageWidth;
            }
            ViewUtils.loadImage(data.imageUrl, context, imageView);
            imageView.setVisibility(View.VISIBLE);
        }

        // build title
        LinearLayout children = ChoiceModalView.this.findViewById(R.id.options_container);

        TextView title = ChoiceModalView.this.findViewById(R.id.title);
        int textColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.titleTextColor, R.color.title_text);
        ModalViewHelper.setTextStyle(title, data.title, textColorId, "TEXT_TYPE_TITLE");
        title.setText(ModalViewHelper.formatTitle(context, data));

        // build text (description) if present
        TextView text = ChoiceModalView.this.findViewById(R.id.description);
        ModalViewHelper.setTextStyle(text, data.description, colorId, "TEXT_TYPE_DESCRIPTION");

        // An empty description hides the view. setTextStyle above has been applied in both cases.
        if (data.description.equals("")) {
            text.setVisibility(GONE);
        }
        else {
            text.setText(data.description);
        }

        TextView footer = ChoiceModalView.this.findViewById(R.id.footer);
        footer.setTextColor(colorId);
        footer.setTextSize(ThemeConfig.footerTextSize);
        if (hideFooter) {
            footer.setVisibility(GONE);
        }


        // build options
        for (JSONObject opt : options) {
            try {
                JSONObject icon = null;
                // A missing or JSON-null icon gives an empty URL and width 0. An icon without url
                // or size throws, and the whole option is skipped.
                if (opt.has("icon") && !opt.isNull("icon")) {
                    icon = opt.getJSONObject("icon");
                }
                String icon_url = icon != null ? icon.getString("url") : "";
                int width = icon != null ? icon.getInt("size") : 0;

                // Both optionId and optionText are required. If either is missing, the
                // JSONException is logged and no view is added for that option.
                String optionId = opt.getString("optionId");
                String optionText = opt.getString("optionText");
                children.addView(
                        new StateOptionView(context, optionId, optionText, icon_url, width,
                                s -> ChoiceModalView.this.notifyOptionSelected(ml, position, s))
                );
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        // build progress bar
        ProgressBar progressBar = ChoiceModalView.this.findViewById(R.id.progress_bar);
        int darkColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.progressColor, R.color.progress);
        int bgColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.progressBackgroundColor, R.color.progress_background);
        ThemeConfig.setProgressColor(progressBar, darkColorId);
        ThemeConfig.setProgressBackgroundColor(progressBar, bgColorId);
        // Dividing by size plus one keeps the bar below 100, and integer division drops any
        // remainder. With 3 steps, position 0 shows 100 / 4 = 25 and position 2 shows 300 / 4 =
        // 75.
        progressBar.setProgress(Integer.valueOf((pos + 1) * 100 / (datas.size() + 1)));

        ModalViewHelper.applyLayout(wrapper, title, text, progressBar, null, close, imageView);

        ModalViewHelper.collapseEmptyViews(data, title, text);
    }

    /**
     * Wraps the chosen id in a one-element list and reports it with the closed flag false, keyed
     * by this step's data.id.
     */
    private void notifyOptionSelected(ModalListener ml, Integer position, String optionId) {
        List<String> optionIds = new ArrayList<>();
        optionIds.add(optionId);
        ml.onOptionSelected(data.id, position, false, optionIds);
    }

    /**
     * Makes the same listener call as a pick, but with closed true and an empty id list, so the
     * receiver tells the two apart by the flag.
     */
    private void notifyClosed(ModalListener ml, Integer position) {
        ml.onOptionSelected(data.id, position, true, new ArrayList<>());
    }

    // called by the close button's click listener
    public static void onCloseClicked(ChoiceModalView view, ModalListener ml, Integer position) {
        view.notifyClosed(ml, position);
    }
}
