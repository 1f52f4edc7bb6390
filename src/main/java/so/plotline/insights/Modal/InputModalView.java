/*
 * Builds one step of a multi-step modal that asks for free text, taking the ModalData at the given
 * position from the list. It themes the same header parts as the choice step, then sets up an
 * EditText, a submit button and a hidden error line. A TextWatcher recomputes the submit button
 * state and the error visibility on every edit, using the step's default value, validation regex
 * and allowEmpty flag. Submitting sends the typed text as a one-element list through
 * ModalListener.onOptionSelected with closed false. Closing sends an empty list with closed true.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import internal.DrawableUtils;
import internal.ErrorLogger;
import internal.InputCloseListener;
import internal.InputSubmitListener;
import internal.ModalData;
import internal.ModalListener;
import internal.ModalViewHelper;
import internal.R;
import internal.ThemeConfig;
import internal.ViewUtils;

public class InputModalView extends LinearLayout {

    public ModalData data;
    public ModalListener listener;
    public Integer position;

    public InputModalView(Context context, Integer pos, List<ModalData> datas, ModalListener ml, Boolean hideFooter) {
        super(context);
        listener = ml;
        position = pos;
        // position must be a valid index into datas. It also sets the progress value and is passed
        // in each listener call.
        data = datas.get(position);

        LinearLayout.inflate(getContext(), R.layout.input_modal, InputModalView.this);

        LinearLayout wrapper = findViewById(R.id.input_wrapper);

        int backgroundColor = ThemeConfig.resolveColor(getContext(), ThemeConfig.backgroundColor, R.color.modal_background);
        wrapper.setBackground(DrawableUtils.createRoundedDrawable(
                ThemeConfig.cornerRadius,
                backgroundColor
        ));

        // build close button
        ImageView close = InputModalView.this.findViewById(R.id.close_button);
        close.setOnClickListener(new InputCloseListener(InputModalView.this, listener, position));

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
        ImageView imageView = InputModalView.this.findViewById(R.id.modal_image);
        // With no image URL, the image view is hidden and the animation container and view are
        // handed to showAnimatedView.
        if (data.imageUrl == null || data.imageUrl.isEmpty()) {
            imageView.setVisibility(View.GONE);

            LinearLayout animationContainer = InputModalView.this.findViewById(R.id.animation_container);
            LottieAnimationView animationView = findViewById(R.id.animation_view);
            ModalViewHelper.showAnimatedView(context, animationContainer, animationView, data);
        }
        else {
            int imageWidth = (int) ViewUtils.dpToPx((float) data.imageWidth);

            // A computed width of zero or less keeps the width the layout already gives the image.
            if (imageWidth > 0) {
                imageView.getLayoutParams().width = imageWidth;
            }
            ViewUtils.loadImage(data.imageUrl, context, imageView);
            imageView.setVisibility(View.VISIBLE);
        }

        // build title
        TextView title = InputModalView.this.findViewById(R.id.title);
        int textColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.titleTextColor, R.color.title_text);
        ModalViewHelper.setTextStyle(title, data.title, textColorId, "TEXT_TYPE_TITLE");
        title.setText(ModalViewHelper.formatTitle(context, data));

        // build text (description) if present
        TextView text = InputModalView.this.findViewById(R.id.description);
        ModalViewHelper.setTextStyle(text, data.description, colorId, "TEXT_TYPE_DESCRIPTION");
        // An empty description hides the view. The style has already been applied either way.
        if (data.description.isEmpty()) {
            text.setVisibility(GONE);
        }
        else {
            text.setText(data.description);
        }

        // build progress bar
        ProgressBar progressBar = InputModalView.this.findViewById(R.id.progress_bar);
        int darkColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.progressColor, R.color.progress);
        int bgColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.progressBackgroundColor, R.color.progress_background);
        ThemeConfig.setProgressColor(progressBar, darkColorId);
        ThemeConfig.setProgressBackgroundColor(progressBar, bgColorId);
        // Integer division over size plus one keeps the bar below 100. For example, position 1 of
        // 4 steps gives 200 / 5 = 40.
        progressBar.setProgress((pos + 1) * 100 / (datas.size() + 1));

        TextView footer = InputModalView.this.findViewById(R.id.footer);
        footer.setTextColor(colorId);
        footer.setTextSize(ThemeConfig.footerTextSize);
        if (hideFooter) {
            footer.setVisibility(GONE);
        }

        // build input field
        EditText editText = InputModalView.this.findViewById(R.id.input_field);
        editText.setHint(data.hint);
        // The names do not match their sources. labelColorId holds the input background colour,
        // fontColorId the border colour, and bgColorId2 the input text colour.
        int labelColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.inputBackgroundColor, R.color.input_background);
        int fontColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.inputBorderColor, R.color.input_border);
        int bgColorId2 = ThemeConfig.resolveColor(getContext(), ThemeConfig.inputTextColor, R.color.input_text);
        editText.setBackground(ThemeConfig.createBorderedDrawable(
                getContext(),
                R.drawable.input_background,
                labelColorId,
                1,
                fontColorId,
                ThemeConfig.InputStyle.cornerRadius
        ));
        editText.setHintTextColor(colorId);
        ModalViewHelper.setInputEnabled(editText, true);
        ModalViewHelper.setTextStyle(editText, editText.getText().toString(), bgColorId2, "TEXT_TYPE_OPTION_TEXT");

        // build submit button
        TextView submit =  InputModalView.this.findViewById(R.id.submit_button);

        // A buttonWidth of -1 stretches the submit button to its parent's width. The same check
        // further down also centres the button text.
        if (ThemeConfig.buttonWidth == -1 && submit != null) {
            submit.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        int btnBgColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.buttonColor, R.color.button_background);
        submit.setBackground(ThemeConfig.createButtonDrawable(
                getContext(),
                R.drawable.button_background,
                ThemeConfig.ButtonStyle.cornerRadius.intValue(),
                btnBgColorId,
                0,
                0
        ));

        int btnTextColorId = ThemeConfig.resolveColor(getContext(), ThemeConfig.buttonTextColor, R.color.button_text);
        ModalViewHelper.setTextStyle(submit, data.buttonText, btnTextColorId, "TEXT_TYPE_BUTTON_TEXt");
        submit.setText(data.buttonText);
        submit.setVisibility(View.VISIBLE);

        if (ThemeConfig.buttonWidth == -1) {
            submit.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            submit.setGravity(Gravity.CENTER);
        }


        // onSubmitClicked reads the field only when it is called, so the text sent is whatever is
        // typed at the moment of the click.
        submit.setOnClickListener(new InputSubmitListener(InputModalView.this, editText, listener, position));

        // build error message
        TextView error = InputModalView.this.findViewById(R.id.error_text);
            int errorTextId = ThemeConfig.resolveColor(getContext(), ThemeConfig.errorTextColor, R.color.error_text);
        ModalViewHelper.setTextStyle(error, data.errorText, errorTextId, "TEXT_TYPE_DESCRIPTION");
        error.setTextColor(errorTextId);
        // INVISIBLE rather than GONE keeps the error line's space reserved, so showing it while
        // typing does not shift the layout.
        error.setVisibility(INVISIBLE);

        // Before any typing, the state passed is the inverse of allowEmpty. The watcher below
        // replaces it on each change.
        ModalViewHelper.setButtonState(submit, !data.allowEmpty);

        // validate the input on every change and update the submit button and error message
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // A blank or "NONE" default skips the regex. With allowEmpty true, blank text
                    // passes false and other text passes true. With allowEmpty false, true is
                    // passed for any text.
                    if (data.defaultValue.trim().isEmpty() || data.defaultValue.equals("NONE")) {
                        error.setVisibility(INVISIBLE);
                        ModalViewHelper.setButtonState(submit, !(data.allowEmpty && editText.getText().toString().trim().isEmpty()));
                    } else if (editText.getText().toString().matches(data.validationRegex)) {
                        error.setVisibility(INVISIBLE);
                        ModalViewHelper.setButtonState(submit, !editText.getText().toString().trim().isEmpty());
                    } else {
                        // On a failed match, true is passed only when allowEmpty is false and the
                        // text is empty. For example, regex \d+ with text "12a" passes false and
                        // shows the error, while empty text hides the error.
                        ModalViewHelper.setButtonState(submit, !(data.allowEmpty || !editText.getText().toString().isEmpty()));
                        if (!editText.getText().toString().isEmpty())
                            error.setVisibility(VISIBLE);
                        else
                            error.setVisibility(INVISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception here is logged and leaves the button and error as they were.
                    // That includes a NullPointerException from a null defaultValue and a
                    // PatternSyntaxException from a bad regex.
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });

        ModalViewHelper.applyLayout(wrapper, title, text, progressBar, submit, close, imageView);

        ModalViewHelper.collapseEmptyViews(data, title, text);
    }

    private void notifyClosed(ModalListener ml, Integer position) {
        // Makes the same listener call as a submit, but with closed true and an empty list, so the
        // flag tells the two apart.
        ml.onOptionSelected(data.id, position, true, new ArrayList<>());
    }

    /**
     * Sends the raw, untrimmed text as a one-element list with closed false. Leading or trailing
     * spaces typed by the user reach the listener unchanged.
     */
    private void notifyTextSelected(EditText editText, ModalListener ml, Integer position) {
        List<String> options = new ArrayList<>();
        options.add(editText.getText().toString());
        ml.onOptionSelected(data.id, position, false, options);
    }

    // called by the submit button's click listener
    public static void onSubmitClicked(InputModalView view, EditText editText, ModalListener ml, Integer position) {
        view.notifyTextSelected(editText, ml, position);
    }

    // called by the close button's click listener
    public static void onCloseClicked(InputModalView view, ModalListener ml, Integer position) {
        view.notifyClosed(ml, position);
    }

}
