/*
 * Static helpers that style and lay out the views of an in-app message from a MessageEntity and
 * the shared StyleConfig values. Text styling picks a style by type string and falls back to a
 * plain color when that style fails validation. Media is either added directly or, for video,
 * shown behind a looping Lottie placeholder until preloading finishes. Spacing helpers take dp
 * arrays in top, right, bottom, left order and convert them to pixels, and the layout methods
 * route through applyMargins and applyPadding.
 */
package app;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Arrays;

public class MessageViewHelper {

    /**
     * Applies the style for one text role to view. Only the four recognised type strings have an
     * effect; any other value leaves the view untouched, and a null type throws on hashCode.
     */
    public static void setTextStyle(TextView view, String text, int fallbackColor, String type) {
        GrabberContainer grabberContainer;
        // 65535 is the char form of -1 and marks no match. The hash picks a candidate and equals
        // confirms it, so a string with a colliding hash still ends at the default return.
        char index = 65535;
        switch (type.hashCode()) {
            case -969839225:
                if (type.equals("TEXT_TYPE_BUTTON_TEXt")) {
                    index = 0;
                    break;
                }
                break;
            case -964527319:
                if (type.equals("TEXT_TYPE_DESCRIPTION")) {
                    index = 1;
                    break;
                }
                break;
            case 431119876:
                if (type.equals("TEXT_TYPE_OPTION_TEXT")) {
                    index = 2;
                    break;
                }
                break;
            case 874990405:
                if (type.equals("TEXT_TYPE_TITLE")) {
                    index = 3;
                    break;
                }
                break;
        }
        switch (index) {
            case 0:
                grabberContainer = StyleConfig.buttonStyle.build();
                break;
            case 1:
                grabberContainer = StyleConfig.descriptionStyle.build();
                break;
            case 2:
                GrabberContainer optionStyle = StyleConfig.optionTextStyle.build();
                // Option text is the only role whose suffix is cleared.
                optionStyle.suffix = "";
                grabberContainer = optionStyle;
                break;
            case 3:
                grabberContainer = StyleConfig.titleStyle.build();
                break;
            default:
                return;
        }
        // Every role has its font path cleared before validation and rendering.
        grabberContainer.fontPath = "";
        TextStyleValidator validator = new TextStyleValidator(grabberContainer);
        // When validation fails only the fallback color is applied; the text argument is not
        // written to the view.
        if (validator.isValid()) {
            MessageViewFactory.applyTextAttributes(view.getContext(), new MediaConfig(), grabberContainer, view, text, false);
        } else {
            view.setTextColor(fallbackColor);
        }
    }

    /**
     * Sizes container from the media width and height in dp and paints it opaque black. When an
     * animation URL is present, it loads that animation into the Lottie view as a square of
     * animation.size dp, centred in the container. An empty URL leaves the Lottie view
     * unconfigured.
     */
    public static void setupLottieView(Context context, LinearLayout container, LottieAnimationView lottieAnimationView, MessageEntity messageEntity) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = (int) DisplayUtils.dpToPx(messageEntity.media.width.floatValue());
        layoutParams.height = (int) DisplayUtils.dpToPx(messageEntity.media.height.floatValue());
        container.setBackgroundColor(-16777216);
        container.setLayoutParams(layoutParams);
        if (!messageEntity.media.animation.url.isEmpty()) {
            // -1 makes the animation loop until it is hidden.
            lottieAnimationView.setRepeatCount(-1);
            LottieLoader.load(context, lottieAnimationView, messageEntity.media.animation.url);
            LinearLayout.LayoutParams lottieParams = new LinearLayout.LayoutParams((int) DisplayUtils.dpToPx((float) messageEntity.media.animation.size), (int) DisplayUtils.dpToPx((float) messageEntity.media.animation.size));
            // 17 is Gravity.CENTER.
            lottieParams.gravity = 17;
            lottieAnimationView.setLayoutParams(lottieParams);
            lottieAnimationView.extraCallback();
        }
    }

    // values are ordered top, right, bottom, left
    public static void applyPadding(View target, float[] padding) {
        // Android's setPadding takes left, top, right, bottom, so index 3 goes first. For {4, 8,
        // 12, 16} the view gets left 16, top 4, right 8 and bottom 12 dp, each converted to
        // pixels. A null view is skipped.
        if (target != null) {
            target.setPadding((int) DisplayUtils.dpToPx(padding[3]), (int) DisplayUtils.dpToPx(padding[0]), (int) DisplayUtils.dpToPx(padding[1]), (int) DisplayUtils.dpToPx(padding[2]));
        }
    }

    /**
     * Adds the message's media to container. For VIDEO, the Lottie placeholder is shown first and
     * the content view is built only after MediaPreloader reports ready. Other types are built and
     * added at once. A null entity or media does nothing.
     */
    public static void showAnimatedView(Context context, LinearLayout container, LottieAnimationView lottieAnimationView, MessageEntity messageEntity) {
        if (messageEntity == null || messageEntity.media == null) {
            return;
        }
        if (messageEntity.media.type.equals("VIDEO")) {
            setupLottieView(context, container, lottieAnimationView, messageEntity);
            final MessageEntity shimmerLayoutBinding = messageEntity;
            // the media view replaces the animation once its content has been preloaded
            MediaPreloader.preload(context, Arrays.asList(shimmerLayoutBinding.media), new MediaPreloader.Listener() {
                @Override
                public void onReady() {
                    // If no content view can be created, the placeholder stays visible.
                    final View mediaView = MessageViewFactory.createContentView(context, shimmerLayoutBinding);
                    if (mediaView != null) {
                        LottieAnimationView lottieAnimationView2 = lottieAnimationView;
                        // Both updates are posted so they run on the UI thread whichever thread
                        // calls onReady. The placeholder is hidden (8 is View.GONE) and the media
                        // view is appended to the container.
                        lottieAnimationView2.post(new Runnable() {
                            @Override
                            public void run() {
                                lottieAnimationView2.setVisibility(8);
                            }
                        });
                        LinearLayout linearLayout = container;
                        linearLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                linearLayout.addView(mediaView);
                            }
                        });
                    }
                }
            });
            if (container != null) {
                // Margins are applied right away, before preloading completes.
                applyMargins(container, StyleConfig.imageMargins);
                return;
            }
            return;
        }
        // When createContentView returns null, neither the view nor the margins are applied.
        View mediaView = MessageViewFactory.createContentView(context, messageEntity);
        if (mediaView != null) {
            container.addView(mediaView);
            applyMargins(container, StyleConfig.imageMargins);
        }
    }

    /**
     * Returns the title, with a trailing asterisk in the required-mark color when the entity is
     * required. For title "Name" the string is "Name*" and the span covers index 4 to 5, so only
     * the asterisk is colored; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Any exception while building
     * the span is logged and the plain title is returned.
     */
    public static CharSequence getTitleText(Context context, MessageEntity messageEntity) {
        if (messageEntity.required) {
            try {
                SpannableString spannableString = new SpannableString(messageEntity.title + "*");
                spannableString.setSpan(new ForegroundColorSpan(StyleConfig.resolveColor(context, StyleConfig.requiredMarkColor, DefaultValues.colors.requiredMark)), messageEntity.title.length(), spannableString.length(), 33);
                return spannableString;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        return messageEntity.title;
    }

    /**
     * Applies StyleConfig spacing to each given view and skips nulls. Base gets padding only,
     * description gets both margins and padding, and the rest get margins only.
     */
    public static void applyLayoutValues(View base, View messageParentLayout, View shimmerLayoutParent, View titleParentLayout, View descriptionParentLayout, View buttonParentLayout, View imageContainer) {
        if (base != null) {
            applyPadding(base, StyleConfig.basePadding);
        }
        if (messageParentLayout != null) {
            applyMargins(messageParentLayout, StyleConfig.messageMargins);
        }
        if (shimmerLayoutParent != null) {
            applyMargins(shimmerLayoutParent, StyleConfig.shimmerMargins);
        }
        if (titleParentLayout != null) {
            applyMargins(titleParentLayout, StyleConfig.titleMargins);
        }
        if (descriptionParentLayout != null) {
            applyMargins(descriptionParentLayout, StyleConfig.descriptionMargins);
            applyPadding(descriptionParentLayout, StyleConfig.descriptionPadding);
        }
        if (buttonParentLayout != null) {
            applyMargins(buttonParentLayout, StyleConfig.buttonMargins);
        }
        if (imageContainer != null) {
            applyMargins(imageContainer, StyleConfig.imageMargins);
        }
    }

    /**
     * Hides a text view without removing it by forcing zero height and zero margins; failures are
     * logged rather than thrown.
     */
    public static void collapseHeight(TextView textView) {
        try {
            textView.setHeight(0);
            applyMargins(textView, new float[]{0.0f, 0.0f, 0.0f, 0.0f});
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Container margins always apply; padding is skipped when animateDismiss is true.
     */
    public static void applyContainerSpacing(View view, boolean animateDismiss) {
        if (view != null) {
            try {
                applyMargins(view, StyleConfig.containerMargins);
                if (!animateDismiss) {
                    applyPadding(view, StyleConfig.containerPadding);
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    // values are ordered top, right, bottom, left
    public static void applyMargins(View targetView, float[] padding) {
        // The cast needs MarginLayoutParams. A view with other or missing layout params throws
        // inside the try, and the error is only logged, leaving its margins unchanged. Indices map
        // to sides as in applyPadding.
        if (targetView != null) {
            try {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
                layoutParams.setMargins((int) DisplayUtils.dpToPx(padding[3]), (int) DisplayUtils.dpToPx(padding[0]), (int) DisplayUtils.dpToPx(padding[1]), (int) DisplayUtils.dpToPx(padding[2]));
                targetView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Collapses the first view when the title is empty and the second when the description is
     * empty. A null entity does nothing, but a null title or description throws.
     */
    public static void collapseEmptyViews(MessageEntity messageEntity, TextView textView, TextView textView2) {
        if (messageEntity == null) {
            return;
        }
        if (messageEntity.title.isEmpty()) {
            collapseHeight(textView);
        }
        if (messageEntity.description.isEmpty()) {
            collapseHeight(textView2);
        }
    }

    /**
     * Enables or disables the button and restyles it. Enabled colors are resolved first and
     * replaced with the disabled pair when boolValue is false. The background is rebuilt on each
     * call with the button style's corner radius, and a null boolValue throws on unboxing.
     */
    public static void setButtonState(TextView buttonText, Boolean boolValue) {
        buttonText.setEnabled(boolValue.booleanValue());
        int backgroundColor = StyleConfig.resolveColor(buttonText.getContext(), StyleConfig.buttonColor, DefaultValues.colors.button);
        int textColor = StyleConfig.resolveColor(buttonText.getContext(), StyleConfig.buttonTextColor, DefaultValues.colors.buttonText);
        if (!boolValue.booleanValue()) {
            backgroundColor = StyleConfig.resolveColor(buttonText.getContext(), StyleConfig.disabledButtonColor, DefaultValues.colors.disabledButton);
            textColor = StyleConfig.resolveColor(buttonText.getContext(), StyleConfig.disabledButtonTextColor, DefaultValues.colors.disabledButtonText);
        }
        buttonText.setBackground(StyleConfig.createBackground(buttonText.getContext(), DefaultValues.shapes.rectangle, StyleConfig.buttonStyle.cornerRadius.intValue(), backgroundColor, 0, 0));
        buttonText.setTextColor(textColor);
    }
}
