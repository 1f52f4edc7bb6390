/*
 * Builds one smiley-rating step of a multi-step modal from the ModalItem at the given position. It
 * inflates a layout and themes the background, close button, image or animation, title,
 * description and progress bar, then adds one equal-width button per option. Tapping a button
 * marks it selected, locks further taps through answerPending and, after 500 ms on a Handler,
 * reports the option index as the only answer through the callback. The close button reports at
 * once, with the third argument true and an empty answer list.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import common.DrawableFactory;
import common.ErrorLogger;
import common.ImageUtils;
import common.ModalCallback;
import common.ModalItem;
import common.ModalViewHelper;
import common.R;
import common.ThemeManager;

import org.json.JSONException;

public class SmileyRatingView extends LinearLayout{
    public ModalItem item;
    public ModalCallback callback;
    public Integer position;
    /**
     * Set when a smiley is tapped and cleared only when the delayed answer is sent, so any taps
     * inside the 500 ms window are ignored.
     */
    private boolean answerPending;

    public SmileyRatingView(Context context, Integer position, List<ModalItem> modals, ModalCallback callback, Boolean hide) {
        super(context);
        this.callback = callback;
        this.position = position;
        // position indexes modals directly, so it must be a valid index; the same list's size also
        // drives the progress bar below.
        item = modals.get(position);
        View.inflate(getContext(), R.layout.smiley_rating_view, this);
        LinearLayout outerLayout0 = (LinearLayout) findViewById(R.id.outer_layout);
        int simBg = ThemeManager.getColor(getContext(), ThemeManager.BACKGROUND_COLOR, R.color.modal_background);
        outerLayout0.setBackground(DrawableFactory.createBackground(ThemeManager.BACKGROUND_SHAPE, simBg));

        ImageView closeImage = (ImageView) findViewById(R.id.close_image);
        // Closing does not look at answerPending and reports right away.
        closeImage.setOnClickListener(v -> sendRating(callback, position));
        int lightColor = ThemeManager.getColor(getContext(), ThemeManager.SECONDARY_TEXT_COLOR, R.color.modal_secondary_text);
        closeImage.setImageDrawable(ThemeManager.getTintedDrawable(getContext(), R.drawable.ic_close, lightColor));
        if (item.hideCloseButton) {
            closeImage.setVisibility(GONE);
        }

        ImageView smileyImage = (ImageView) findViewById(R.id.smiley_image);
        // With no image URL, the ImageView is hidden and the helper fills the animation container
        // instead.
        if (item.imageUrl == null || item.imageUrl.isEmpty()) {
            smileyImage.setVisibility(GONE);
                ModalViewHelper.showAnimatedView(context, (LinearLayout) findViewById(R.id.animation_container), (LottieAnimationView) findViewById(R.id.animation_view), item);
        } else {
            // imageWidth is in dp; a result of 0 or less keeps the width set in the layout.
            int width = (int) ImageUtils.dpToPx((float) item.imageWidth);
            if (width > 0) {
                smileyImage.getLayoutParams().width = width;
            }
            ImageUtils.loadImage(item.imageUrl, context,
                    smileyImage);
            smileyImage.setVisibility(VISIBLE);
        }

        TextView titleText = (TextView) findViewById(R.id.title_text);
        int titleTextColor = ThemeManager.getColor(getContext(), ThemeManager.TITLE_COLOR, R.color.modal_title);
        ModalViewHelper.setTextStyle(titleText, item.title, titleTextColor, "TEXT_TYPE_TITLE");
        titleText.setText(ModalViewHelper.getTitleText(context, item));

        TextView descriptionText = (TextView) findViewById(R.id.description_text);
        ModalViewHelper.setTextStyle(descriptionText, item.description, lightColor, "TEXT_TYPE_DESCRIPTION");
        // description is dereferenced here, so it must be non-null; an empty string hides the view
        // instead of showing blank text.
        if (item.description.equals("")) {
            descriptionText.setVisibility(GONE);
        } else {
            descriptionText.setText(item.description);
        }

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        int progressBar1PrimaryColor = ThemeManager.getColor(getContext(), ThemeManager.PROGRESS_PRIMARY_COLOR, R.color.progress_primary);
        int progressBar2Color = ThemeManager.getColor(getContext(), ThemeManager.PROGRESS_SECONDARY_COLOR, R.color.progress_secondary);
        int modalWidthPercent = 100;
        ThemeManager.setProgressColor(progressBar, progressBar1PrimaryColor);
        ThemeManager.setProgressBackgroundColor(progressBar, progressBar2Color);
        // The extra 1 in the denominator keeps the last item below 100, and integer division
        // truncates: position 2 of 3 modals gives 100 * 3 / 4 = 75.
        progressBar.setProgress(modalWidthPercent * (position + 1) / (modals.size() + 1));

        TextView progressPercent = (TextView) findViewById(R.id.footer_text);
        progressPercent.setTextColor(lightColor);
        progressPercent.setTextSize(ThemeManager.FOOTER_TEXT_SIZE);
        if (hide) {
            progressPercent.setVisibility(GONE);
        }

        LinearLayout smileyContainer = (LinearLayout) findViewById(R.id.smiley_container);
        smileyContainer.setBackground(ThemeManager.getShapeDrawable(context, R.drawable.smiley_container_background, 5));

        LinearLayout smileyDescriptionContainer= (LinearLayout) findViewById(R.id.smiley_description_container);
        smileyDescriptionContainer.setVisibility(GONE);

        // Each option should carry a "smiley" string. A failed entry is logged and given an empty
        // text, so smileyTexts keeps one entry per option for the get(i) in the button loop.
        List<String> smileyTexts = new ArrayList<>();
        // Both loops run over options.length(), so with zero options no buttons are added.
        for (int i = 0; i < item.options.length(); i++) {
            try {
                smileyTexts.add(item.options.getJSONObject(i).getString("smiley"));
            } catch (JSONException e) {
                ErrorLogger.log(e);
                smileyTexts.add("");
            }
        }

        int smileyTextBtnColor = ThemeManager.getColor(getContext(), ThemeManager.SMILEY_TEXT_COLOR, R.color.smiley_accent);
        int smileyBgColor = ThemeManager.getColor(getContext(), ThemeManager.SMILEY_BACKGROUND_COLOR, R.color.smiley_background);
        int smileyBorderColor = ThemeManager.getColor(getContext(), ThemeManager.SMILEY_BORDER_COLOR, R.color.smiley_border);
        int selectedBgColor = ThemeManager.getColor(getContext(), ThemeManager.Selected.SMILEY_BACKGROUND_COLOR, R.color.smiley_accent);
        int buttonHeightValue = 60;
        // Converts 60 dp to pixels, rounding to nearest: at density 2.75 this is 165 + 0.5 =
        // 165.5, which truncates to 165.
        int buttonHeight = (int) (buttonHeightValue * context.getResources().getDisplayMetrics().density + 0.5f);

        // Each button has width 0 and weight 1, so all options share the container width equally.
        for (int i = 0; i < item.options.length(); i++) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    buttonHeight,
                    1
            );
            textView.setLayoutParams(params);
            textView.setText(smileyTexts.get(i));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
            textView.setTextColor(smileyTextBtnColor);
            // The first and last buttons get end-cap shapes and the rest get the middle shape; a
            // single option matches the first branch and gets the left shape.
            if (i == 0) {
                textView.setBackground(ThemeManager.getStrokedDrawable(getContext(), R.drawable.smiley_left, smileyBgColor, 1, smileyBorderColor));
            } else if (i == item.options.length() - 1) {
                textView.setBackground(ThemeManager.getStrokedDrawable(getContext(), R.drawable.smiley_right, smileyBgColor, 1, smileyBorderColor));
            } else {
                textView.setBackground(ThemeManager.getStrokedDrawable(getContext(), R.drawable.smiley_middle, smileyBgColor, 1, smileyBorderColor));
            }
            // The loop index is copied to a final local for the lambda and later becomes the
            // reported answer.
            final int index = i;
            textView.setOnClickListener(v -> selectAndScheduleSend(index, textView, selectedBgColor, smileyBorderColor, callback, position));
            smileyContainer.addView(textView);
            // These style calls sit inside the option loop, so they run once per option and not at
            // all when there are no options.
            ModalViewHelper.applyStyles(outerLayout0, titleText, descriptionText, progressBar, null, closeImage, smileyImage);
            ModalViewHelper.applyContainerStyle(smileyContainer, true);
            ModalViewHelper.collapseEmptyViews(item, titleText, descriptionText);
        }
    }

    /**
     * Ignores the tap if an answer is already pending; otherwise swaps the tapped button to its
     * selected shape, using the same first, last or middle choice as the constructor, and
     * schedules the send.
     */
    private void selectAndScheduleSend(int index, TextView textView, int selectedBgColor, int smileyBorderColor, ModalCallback callback, Integer position) {
        if (answerPending) {
            return;
        }
        answerPending = true;
        if (index == 0) {
            textView.setBackground(ThemeManager.getStrokedDrawable(getContext(), R.drawable.smiley_left_selected, selectedBgColor, 1, smileyBorderColor));
        } else if (index == item.options.length() - 1) {
            textView.setBackground(ThemeManager.getStrokedDrawable(getContext(), R.drawable.smiley_right_selected, selectedBgColor, 1, smileyBorderColor));
        } else {
            textView.setBackground(ThemeManager.getStrokedDrawable(getContext(), R.drawable.smiley_middle_selected, selectedBgColor, 1, smileyBorderColor));
        }

        // new Handler() binds to the calling thread's Looper; since this is reached from a click
        // listener, that is the main thread, so the send also runs there.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            sendDelayedRating(index, callback, position);
        }, 500);
    }

    /**
     * The answer is the zero-based option index as a string in a one-element list, so tapping the
     * third smiley sends ["2"], with the third argument false.
     */
    private void sendDelayedRating(int index, ModalCallback callback, Integer position) {
        List<String> answers = new ArrayList<>();
        answers.add(String.valueOf(index));

        // Clearing the flag before the callback lets the buttons accept a new tap if this view
        // stays on screen.
        answerPending = false;
        callback.onResponse(item.id, position, false, answers);
    }

    /**
     * Reports with no index: the third argument is true and the answer list is empty.
     */
    private void sendRating(ModalCallback callback, Integer position) {
        callback.onResponse(item.id, position, true, new ArrayList<>());
    }
}
