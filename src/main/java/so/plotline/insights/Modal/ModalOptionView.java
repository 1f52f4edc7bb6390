/*
 * Builds one step of a multi-step option modal from the config at a given index. The constructor
 * inflates the layout, applies theme colors, and shows an image or an animated placeholder, a
 * title, a description, one CheckOptionView per option, a progress bar and a submit button. The
 * close button reports the step's id and index with true and an empty list; submit reports the ids
 * of the selected options with false. When requiresSelection is set, submit starts disabled and
 * submitAction refreshes it each time an option changes.
 */
package so.plotline.insights.Modal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import internal.BackgroundUtils;
import internal.ErrorLogger;
import internal.ImageUtils;
import internal.ModalActionListener;
import internal.ModalOptionConfig;
import internal.ModalViewUtils;
import internal.R;
import internal.ThemeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.OptionModals.CheckOptionView;

@SuppressLint("ViewConstructor")
public class ModalOptionView extends LinearLayout {

    /**
     * The config for this step, taken from modalOptions at the given index.
     */
    public ModalOptionConfig modalOption;

    /**
     * One JSON object per option; entries that can't be read as objects are logged and skipped.
     */
    public List<JSONObject> options;

    public ModalActionListener listener;

    /**
     * Holds the step's index in modalOptions, not the id of an option.
     */
    public Integer optionId;

    public ModalOptionView(Context context,
                           Integer index,
                           List<ModalOptionConfig> modalOptions,
                           ModalActionListener fycActionListener,
                           Boolean recreateMode) {
        super(context);
        listener = fycActionListener;
        optionId = index;
        // index must be a valid position in modalOptions, or get throws.
        modalOption = modalOptions.get(index);
        options = new ArrayList<>();
        for (int i = 0; i < modalOption.options.length(); i++) {
            try {
                options.add(modalOption.options.getJSONObject(i));
            } catch (final JSONException e) {
                ErrorLogger.log(e);
            }
        }
        // The layout must be inflated into this view before any findViewById below can find
        // anything.
        inflate(getContext(), R.layout.modal_option, this);

        LinearLayout modalOptionView = findViewById(R.id.modal_container);
        int modalBgColor = ThemeUtils.resolveColor(getContext(), ThemeUtils.modalBackgroundColor,
                R.color.modal_background);
        modalOptionView.setBackground(BackgroundUtils.createBackground(ThemeUtils.modalBackgroundStyle, modalBgColor));

        ImageView cancelButton = findViewById(R.id.cancel_button);

        // Closing sends the step's id and index with true and an empty selection list.
        cancelButton.setOnClickListener(view -> submitSingleSelection(this, fycActionListener, index));

        int modalTextColor = ThemeUtils.resolveColor(getContext(), ThemeUtils.modalTextColor,
                R.color.modal_text);
        Drawable cancelButtonDrawable = ThemeUtils.getTintedDrawable(getContext(),
                R.drawable.ic_close, modalTextColor);
        cancelButton.setImageDrawable(cancelButtonDrawable);
        if (modalOption.hideCloseButton) {
            cancelButton.setVisibility(GONE);
        }

        ImageView imageView = findViewById(R.id.modal_image);
        String imageUrl = modalOption.imageUrl;
        if (imageUrl != null &&  !imageUrl.isEmpty()) {
            // The value comes from imageWidth and is applied as the width after dp-to-pixel
            // conversion. If it is zero or less, the width from the layout is kept.
            int imageMaxHeight = (int)ImageUtils.dpToPx((float) modalOption.imageWidth);
            if (imageMaxHeight > 0) {
                imageView.getLayoutParams().width = imageMaxHeight;
            }
            ImageUtils.loadImage(modalOption.imageUrl, context, imageView);
            imageView.setVisibility(VISIBLE);
        } else {
            // With no image URL, the image view is hidden and an animation is shown in its place.
            imageView.setVisibility(GONE);
            LinearLayout imagePlaceholder = findViewById(R.id.image_placeholder);
            LottieAnimationView lottieAnimationView = findViewById(R.id.lottie_animation);
            ModalViewUtils.showAnimatedView(context, imagePlaceholder, lottieAnimationView, modalOption);
        }

        TextView titleTv = findViewById(R.id.title);
        int titleTextColor = ThemeUtils.resolveColor(getContext(), ThemeUtils.titleColor,
                R.color.title_text);
        ModalViewUtils.setTextStyle(titleTv, modalOption.title,
                titleTextColor, "TEXT_TYPE_TITLE");
        // setTextStyle takes its style from modalOption.title, but the text shown comes from
        // ModalViewUtils.getTitle.
        String title = ModalViewUtils.getTitle(context, modalOption);
        titleTv.setText(title);

        TextView descriptionTv = findViewById(R.id.description);
        ModalViewUtils.setTextStyle(descriptionTv, modalOption.description, modalTextColor, "TEXT_TYPE_DESCRIPTION");
        // description must be non-null here; an empty string hides the view.
        if (modalOption.description.equals("")) {
            descriptionTv.setVisibility(GONE);
        } else {
            descriptionTv.setText(modalOption.description);
        }

        TextView submit = findViewById(R.id.submit_button);
        // submitAction must be set before the option loop, because each CheckOptionView gets it
        // when built. If requiresSelection is false, it stays null and every option gets null.
        if (modalOption.requiresSelection) {
            // Keeps the submit button enabled only while an option is selected.
            submitAction = () -> updateSubmitButton(submit);
        }

        LinearLayout optionLayout = findViewById(R.id.options_layout);
        for (JSONObject option: options) {
            try {
                // The icon is optional: a missing or JSON-null "icon" gives an empty URL and size
                // 0. An icon object without "url" or "size" throws, and that option is skipped.
                JSONObject optionIconObject = option.has("icon") && !option.isNull("icon") ? option.getJSONObject("icon") : null;
                String iconUrl = optionIconObject != null ? optionIconObject.getString("url") : "";
                int iconSize = optionIconObject != null ? optionIconObject.getInt("size") : 0;
                // This local optionId hides the field of the same name inside the loop.
                String optionId = option.getString("optionId");
                String optionText = option.getString("optionText");
                CheckOptionView checkOptionView = new CheckOptionView(context,
                        optionId, optionText, iconUrl, iconSize, submitAction);
                optionLayout.addView(checkOptionView);

            } catch (final JSONException e) {
                ErrorLogger.log(e);
            }
        }

        ProgressBar progressView = findViewById(R.id.progress_bar);
        int progressColor = ThemeUtils.resolveColor(getContext(), ThemeUtils.progressColor,
                R.color.progress);
        int progressBgColor = ThemeUtils.resolveColor(getContext(), ThemeUtils.progressBackgroundColor,
                R.color.progress_background);
        ThemeUtils.setProgressColor(progressView, progressColor);
        ThemeUtils.setProgressBackgroundColor(progressView, progressBgColor);
        // Integer division with one extra slot in the total means the bar never reaches 100. For
        // example, with 3 steps, index 0 gives 100/4 = 25 and index 2 gives 300/4 = 75.
        progressView.setProgress((int)((index + 1) * 100 / (modalOptions.size() + 1)));

        TextView progressTextView = findViewById(R.id.progress_text);
        progressTextView.setTextColor(modalTextColor);
        progressTextView.setTextSize(ThemeUtils.progressTextSize);
        // In recreate mode the progress text is hidden, but the bar stays.
        if (recreateMode) {
            progressTextView.setVisibility(GONE);
        }

        int buttonBgColor = ThemeUtils.resolveColor(getContext(), ThemeUtils.buttonColor,
                    R.color.button_background);

        submit.setBackground(ThemeUtils.createButtonBackground(getContext(),
                 R.drawable.button_background, ThemeUtils.buttonStyle.cornerRadius,
                buttonBgColor,0, 0));
        int buttonTextColor = ThemeUtils.resolveColor(getContext(),
                ThemeUtils.buttonTextColor, R.color.button_text);
        ModalViewUtils.setTextStyle(submit, modalOption.buttonText, buttonTextColor, "TEXT_TYPE_BUTTON_TEXt");
        // Starts disabled; updateSubmitButton enables it once an option is selected.
        if (modalOption.requiresSelection) {
            ModalViewUtils.setButtonState(submit, false);
        }
        submit.setText(modalOption.buttonText);
        submit.setVisibility(VISIBLE);
        // A theme width of -1 (match parent) makes the button span its parent, with centered text.
        if (ThemeUtils.buttonWidth == -1) {
            submit.getLayoutParams().width = -1;
            submit.setGravity(Gravity.CENTER);
        }

        submit.setOnClickListener(view -> dispatchMultiSelection(this, optionLayout, fycActionListener, index));


        ModalViewUtils.applyViewStyles(modalOptionView, titleTv, descriptionTv,
                progressView, submit, cancelButton, imageView);
        // Runs last, after styles and text are set, so it sees their final state.
        ModalViewUtils.collapseEmptyViews(modalOption, titleTv, descriptionTv);
    }
    /**
     * Returns true at the first selected option found, skipping any child that is not a
     * CheckOptionView.
     */
    public boolean hasSelectedOption() {
        LinearLayout optionLayout = findViewById(R.id.options_layout);
        boolean isOptionSelected = false;
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            View child = optionLayout.getChildAt(i);
            if (child instanceof CheckOptionView) {
                CheckOptionView checkOptionView = (CheckOptionView) child;
                if (checkOptionView.isSelected()) {
                    isOptionSelected = true;
                    break;
                }
            }
        }
        return isOptionSelected;
    }

    public interface SubmitAction {
        public void onSubmit();
    }
    public SubmitAction submitAction;

    /**
     * The close path: true and an empty list, whatever options are selected.
     */
    private void submitSelection(ModalActionListener listener, Integer optionId) {
        listener.onAction(
                modalOption.id,
                optionId,
                true,
                new ArrayList<>()
        );
    }

    /**
     * Enables the button exactly when at least one option is selected.
     */
    private void updateSubmitButton(TextView submit) {
        ModalViewUtils.setButtonState(submit, hasSelectedOption());
    }

    /**
     * Every child is cast to CheckOptionView, which holds because the constructor adds only those.
     * Ids are gathered in display order; with nothing selected, an empty list is still sent with
     * false.
     */
    private void notifyMultiSelection(LinearLayout optionLayout, ModalActionListener listener, Integer optionId) {
        List<String> selectedIds = new ArrayList<>();
        for (int i = 0; i < optionLayout.getChildCount(); i++) {
            CheckOptionView checkOptionView = (CheckOptionView) optionLayout.getChildAt(i);
            if (checkOptionView.isSelected()) {
                selectedIds.add(checkOptionView.getOptionId());
            }
        }

        listener.onAction(
                modalOption.id,
                optionId,
                false,
                selectedIds
        );
    }

    /**
     * Static forwarders that the click lambdas call to reach the instance methods.
     */
    static private void submitSingleSelection(ModalOptionView view, ModalActionListener listener, Integer optionId) {
        view.submitSelection(listener, optionId);
    }
    static private void dispatchMultiSelection(ModalOptionView view, LinearLayout optionLayout, ModalActionListener listener, Integer optionId) {
        view.notifyMultiSelection(optionLayout, listener, optionId);
    }
}
