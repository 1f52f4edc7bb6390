/*
 * Shows the final thank-you screen of a modal: a themed background, the given description as the
 * title, either a tinted built-in icon or a remote image, and a footer that can be hidden. No user
 * action is needed, because after 1500 ms it reports through the callback with the id "thankyou",
 * the third argument true and a null answer list.
 */
package so.plotline.insights.Modal;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.DrawableFactory;
import common.ImageUtils;
import common.ModalCallback;
import common.ModalViewHelper;
import common.R;
import common.ThemeManager;

public class ThankYouView extends LinearLayout{

    public ThankYouView(Context context, Integer position, String description, ModalCallback callback, Boolean shouldHide, String imageUrl, int imageWidth) {
        super(context);
        View.inflate(getContext(), R.layout.thank_you_view, this);

        LinearLayout clayOuterLayout = (LinearLayout) findViewById(R.id.thank_you_layout);
        int simBg = ThemeManager.getColor(getContext(), ThemeManager.BACKGROUND_COLOR, R.color.modal_background);
        clayOuterLayout.setBackground(DrawableFactory.createBackground(ThemeManager.BACKGROUND_SHAPE, simBg));
        int descColor = ThemeManager.getColor(getContext(), ThemeManager.TITLE_COLOR, R.color.modal_title);

        TextView titleText = (TextView) findViewById(R.id.thank_you_title);
        titleText.setTextColor(descColor);
        ModalViewHelper.setTextStyle(titleText, description, descColor, "TEXT_TYPE_TITLE");
        titleText.setText(description);

        ImageView closeImage = (ImageView) findViewById(R.id.thank_you_image);
        // isBlank is called on imageUrl, so it must be non-null; an empty or whitespace-only URL
        // falls back to the built-in icon tinted in the title color.
        if (imageUrl.isBlank()) {
            closeImage.setImageDrawable(ThemeManager.getTintedDrawable(getContext(), R.drawable.ic_thank_you, descColor));
        } else {
            // A remote image fills the width, and adjustViewBounds keeps its aspect ratio; a
            // positive imageWidth in dp then overrides that width.
            closeImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            closeImage.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            closeImage.setForegroundGravity(Gravity.CENTER);
            closeImage.setPadding(0, 0, 0, 0);
            closeImage.setScaleType(ImageView.ScaleType.FIT_XY);
            closeImage.setAdjustViewBounds(true);
            if (ImageUtils.dpToPx(imageWidth) > 0) {
                closeImage.getLayoutParams().width = (int) ImageUtils.dpToPx(imageWidth);
            }
            ImageUtils.loadImage(imageUrl,
                    context, closeImage);
            closeImage.setVisibility(VISIBLE);
        }


        TextView descriptionText = (TextView) findViewById(R.id.footer_text);
        int subtitleColor = ThemeManager.getColor(getContext(), ThemeManager.SECONDARY_TEXT_COLOR, R.color.modal_secondary_text);
        descriptionText.setTextColor(subtitleColor);
        descriptionText.setTextSize(ThemeManager.FOOTER_TEXT_SIZE);
        if (shouldHide) {
            descriptionText.setVisibility(GONE);
        }

        // Nulls are passed for the slots this view has no counterpart for; only the outer layout
        // and the image are styled.
        ModalViewHelper.applyStyles(clayOuterLayout, null, null, null, null, null, closeImage);

        // The timer starts in the constructor, so the 1.5 s counts from construction on the
        // constructing thread's Looper, not from when the view is shown.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onResponse("thankyou", position, true, null);
            }
        }, 1500);
    }
}
