/*
 * Builds one selectable option row for a modal: a label, an optional remote image loaded with
 * Glide, and a check box, all inside a themed container. Selection lives in the boxed selected
 * field, and every change goes through setIsSelected, which restyles the container, sets the check
 * box and then notifies the resize listener. A click on the container toggles the value, while a
 * change on the check box sets it directly; both arrive through the static dispatch methods that
 * the listener classes call.
 */
package so.plotline.insights.OptionModals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import common.ImageRequestOptions;
import common.CheckOptionClickListener;
import common.RoundedCorners;
import common.ThemeUtils;
import common.R;
import common.CheckOptionCheckedChangeListener;
import common.DensityUtils;
import common.ViewUtils;
import so.plotline.insights.Modal.ModalOptionView;

public class CheckOptionView extends LinearLayout {
    public CheckBox checkBox;
    public LinearLayout container;
    public TextView textView;
    public ImageView imageView;
    public String optionId;
    /**
     * Both start as false, and selected stays false until a click, a check-box change or an
     * outside setIsSelected call; passing null to setIsSelected fails when the if unboxes it.
     */
    public Boolean hasImage = false, selected = false;
    public ModalOptionView.OnResizedListener onResizedListener;

    public CheckOptionView(Context context, String optionId, String text, String imageUrl, int imageHeight, ModalOptionView.OnResizedListener onResizedListener) {
        super(context);

        this.optionId = optionId;
        this.onResizedListener = onResizedListener;

        // The child views only exist after this inflate, so every findViewById has to come after
        // it.
        inflate(getContext(), R.layout.check_option_view, this);

        // An empty URL means a text-only option; imageUrl must not be null, or isEmpty throws.
        hasImage = !imageUrl.isEmpty();

        checkBox = (CheckBox) findViewById(R.id.option_indicator);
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
            // The image height arrives in dp and is converted to whole pixels, with the cast
            // dropping any fraction; the same value limits the Glide request and sets the
            // ImageView's layout height immediately.
            int options = (int) DensityUtils.dpToPx(imageHeight);
            int imageRadize = (int) DensityUtils.dpToPx(2);
            ImageRequestOptions requestOptions = new ImageRequestOptions().override(-2, options).centerInside();
            RoundedCorners transformation = new RoundedCorners(imageRadize);

            Glide.with(context).load(imageUrl).apply(requestOptions).transform(transformation).into(imageView);
            imageView.getLayoutParams().height = options;

            // With an image the check box is hidden, so selection shows only through the container
            // background set in setIsSelected.
            checkBox.setVisibility(GONE);
        } else {
            imageView.setVisibility(GONE);
        }

        // This runs before the listeners are attached, so the initial setChecked(false) does not
        // come back through the checked-change listener, though onResized still fires once.
        setIsSelected(selected);

        container.setOnClickListener(new CheckOptionClickListener(this));
        checkBox.setOnCheckedChangeListener(new CheckOptionCheckedChangeListener(this));

        ViewUtils.applyClickBehavior(container, false);
    }

    private void toggleSelection() {
        setIsSelected(!selected);
    }

    public String getOptionId() {
        return optionId;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * On a container click, setChecked changes the box's state, which fires the checked-change
     * listener and re-enters this method with the same value; the second setChecked changes
     * nothing, so there is exactly one extra pass and onResized runs twice.
     */
    public void setIsSelected(Boolean isSelected) {
        this.selected = isSelected;

        int textColor = ThemeUtils.getColor(getContext(), ThemeUtils.TEXT_COLOR, R.background.option_text);
        int strokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.OPTION_STROKE_COLOR, R.background.option_stroke);
        int unselectedStrokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.OPTION_FILL_COLOR, R.background.option_fill);
        int selectedStrokeColor = ThemeUtils.getColor(getContext(), ThemeUtils.OptionStyle.SELECTED_FILL_COLOR, R.background.option_fill);
        int cornerRadius = ThemeUtils.OptionStyle.CORNER_RADIUS.intValue();
        int selectedStrokeFillColor = ThemeUtils.getColor(getContext(), ThemeUtils.OptionStyle.SELECTED_STROKE_COLOR, R.background.option_text);

        if (isSelected) {
            checkBox.setChecked(true);
            // The selected background gets the selected stroke and fill colours in the same
            // argument order the constructor uses (stroke, width 1, fill, radius); the text colour
            // is left as it was.
            container.setBackground(ThemeUtils.getStyledDrawable(getContext(), R.drawable.option_background_selected, selectedStrokeFillColor, 1, selectedStrokeColor, cornerRadius));
            ThemeUtils.tintCheckBox(this.checkBox, textColor);
        } else {
            checkBox.setChecked(false);
            textView.setTextColor(textColor);

            container.setBackground(ThemeUtils.getStyledDrawable(getContext(), R.drawable.option_background, strokeColor, 1, unselectedStrokeColor, cornerRadius));
            ThemeUtils.tintCheckBox(this.checkBox, textColor);
        }

        if (onResizedListener != null) {
            onResizedListener.onResized();
        }
    }

    private void onCheckedChanged(boolean checked) {
        setIsSelected(checked);
    }

    // Called by the container's click listener.
    public static void dispatchClick(CheckOptionView view) {
        view.toggleSelection();
    }

    // Called by the check box's checked-change listener.
    public static void dispatchCheckedChange(CheckOptionView view, boolean checked) {
        view.onCheckedChanged(checked);
    }
}
