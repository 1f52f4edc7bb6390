/*
 * Holds the display settings of a message (texts, colors, sizes, alphas, typefaces, bounds and an
 * event) as public fields with chainable setters. Colors and sizes can be given directly or as
 * resource IDs; the get...(Context) methods resolve them, and a resource ID other than -1 wins.
 * applySource copies text, colors, sizes, alphas and fonts from a MessageConfig layout, with
 * typefaces written back through FontLoader callbacks into the same fields.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Builder for customizing a message.
 */
public class MessageBuilder {

    /**
     * Empty by default, but the two-argument constructor stores whatever message it gets,
     * including null.
     */
    public CharSequence title = "";
    public CharSequence message = "";

    public float lineSpacing = 0.96f;
    public int textSize = 44;

    /**
     * -1 means no resource; resolveColor reads a resource only when the value differs from -1.
     */
    public int titleColorRes = -1;
    public int buttonColorRes = -1;
    public int subtitleColorRes = -1;
    public int messageColorRes = -1;
    public int iconColorRes = -1;

    /**
     * Null means unset, so the matching getter returns null unless its resource ID is set.
     */
    @Nullable
    public Integer titleColor = null;
    @Nullable
    public Integer messageColor = null;

    @Nullable
    public Integer buttonColor = null;
    @Nullable
    public Integer subtitleColor = null;
    @Nullable
    public Integer iconColor = null;

    /**
     * -1 means no dimension resource, so resolveSizePx falls back to the float sizes below.
     */
    public int titleSizeRes = -1;
    public int messageSizeRes = -1;
    /**
     * Treated as sp by resolveSizePx and passed to SizeConverter.toPixels whenever the matching
     * size resource is -1.
     */
    public float titleSize = 20f;
    public float messageSize = 18f;

    public int extraRes = -1;

    public boolean shadowEnabled = false;
    public boolean autoHide = true;

    /**
     * Both alphas stay within 0 to 1 because their setters ignore anything outside that range.
     */
    public float backgroundAlpha = 0.54f;
    public float alpha = 1.0f;

    public Typeface primaryTypeface;

    public Typeface fallbackTypeface;
    /**
     * Null only after the two-argument constructor; getBoundsOrEmpty covers that case.
     */
    public Rect bounds;

    public MessageEvents.Event event;

    /**
     * The config last passed to applySource, which may be null.
     */
    public MessageConfig source;

    /**
     * Factory method for creating a MessageBuilder with optional bounds.
     * If bounds is null, a rect with zeroed values is given.
     */
    public static MessageBuilder newInstance(Rect bounds, CharSequence title, CharSequence message) {
        return new MessageBuilder(bounds, title, message);
    }

    /**
     * Constructor that handles bounds parameter.
     * If rect is null, uses zeroed rect (0,0,0,0).
     * Otherwise uses provided rect.
     */
    public MessageBuilder(Rect rect, CharSequence title, CharSequence message) {
        // Title and message are settled first by the two-argument constructor; only bounds is
        // added here.
        this(title, message);
        // Replacing null with an empty rect means bounds is never null after this constructor.
        if (rect == null) {
            this.bounds = new Rect(0, 0, 0, 0);
        } else {
            this.bounds = rect;
        }
    }

    public MessageBuilder(CharSequence title, CharSequence message) {
        // Only the title is defaulted to ""; message is stored as given.
        if (title == null) {
            this.title = "";
            this.message = message;
        } else {
            this.title = title;
            this.message = message;
        }
    }

    public MessageBuilder setTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public MessageBuilder setTitleColor(int color) {
        // A direct color counts only while titleColorRes stays -1, because resolveColor prefers
        // the resource.
        this.titleColor = color;
        return this;
    }

    public MessageBuilder setButtonColor(int color) {
        this.buttonColor = color;
        return this;
    }

    public MessageBuilder setMessageColor(int color) {
        this.messageColor = color;
        return this;
    }

    public MessageBuilder setIconColor(int color) {
        this.iconColor = color;
        return this;
    }

    @Nullable
    public Integer getTitleColor(Context context) {
        return resolveColor(context, titleColor, titleColorRes);
    }

    @Nullable
    public Integer getButtonColor(Context context) {
        return resolveColor(context, buttonColor, buttonColorRes);
    }

    @Nullable
    public Integer getMessageColor(Context context) {
        return resolveColor(context, messageColor, messageColorRes);
    }

    @Nullable
    public Integer getSubtitleColor(Context context) {
        return resolveColor(context, subtitleColor, subtitleColorRes);
    }

    @Nullable
    public Integer getIconColor(Context context) {
        return resolveColor(context, iconColor, iconColorRes);
    }

    /**
     * Returns the title size in pixels.
     */
    public int getTitleSizePx(Context context) {
        return resolveSizePx(context, titleSize, titleSizeRes);
    }

    /**
     * Returns the message size in pixels.
     */
    public int getMessageSizePx(Context context) {
        return resolveSizePx(context, messageSize, messageSizeRes);
    }

    /**
     * Resolves color from color resource ID or color int.
     * Priority: colorRes > color
     */
    @Nullable
    public static Integer resolveColor(Context context, @Nullable Integer color, int colorRes) {
        // Example: colorRes -1 with color 0xFF000000 returns that color; any other colorRes is
        // looked up through ContextCompat.getColor and color is ignored.
        if (colorRes != -1) {
            return ContextCompat.getColor(context, colorRes);
        }
        return color;
    }

    /**
     * Resolves size in pixels from a float size or resource ID.
     * Priority: sizeRes > sizeSp converted to pixels
     */
    public static int resolveSizePx(Context context, float sizeSp, int sizeRes) {
        // A dimension resource is returned as whole pixels by getDimensionPixelSize and overrides
        // sizeSp entirely.
        if (sizeRes != -1) {
            return context.getResources().getDimensionPixelSize(sizeRes);
        }
        return SizeConverter.toPixels(context, sizeSp);
    }

    public MessageBuilder setAlpha(float alpha) {
        // Out-of-range input is dropped silently: setAlpha(1.5f) leaves alpha at its previous
        // value, 1.0 by default.
        if (alpha < 0 || alpha > 1) {
            return this;
        }
        this.alpha = alpha;
        return this;
    }

    public MessageBuilder setBackgroundAlpha(float backgroundAlpha) {
        if (backgroundAlpha < 0 || backgroundAlpha > 1) {
            return this;
        }
        this.backgroundAlpha = backgroundAlpha;
        return this;
    }

    public MessageBuilder setTitleSize(float size) {
        // Only negative sizes are rejected; zero is accepted.
        if (size < 0) {
            return this;
        }
        this.titleSize = size;
        return this;
    }

    public MessageBuilder setMessageSize(float size) {
        if (size < 0) {
            return this;
        }
        this.messageSize = size;
        return this;
    }

    public MessageBuilder setPrimaryTypeface(Typeface typeface) {
        // Ignoring null keeps a typeface that was already set from being cleared.
        if (typeface == null) {
            return this;
        }
        this.primaryTypeface = typeface;
        return this;
    }

    public MessageBuilder setFallbackTypeface(Typeface typeface) {
        if (typeface == null) {
            return this;
        }
        this.fallbackTypeface = typeface;
        return this;
    }

    public MessageBuilder setEvent(MessageEvents.Event event) {
        this.event = event;
        return this;
    }

    /**
     * Applies custom text configuration on the message content.
     * This can include custom color, size and typeface of the text.
     */
    public MessageBuilder applySource(MessageConfig source, Activity activity) {
        // The config is stored even when null; a null config leaves every other field unchanged.
        this.source = source;

        if (source != null) {
            // When source is non-null, its layout is dereferenced without a check and must be
            // non-null.
            final MessageLayout updateUi = source.layout;
            // PRIMARY TEXT CUSTOMIZATION
            if (updateUi.elements.size() == 2) {
                LayoutElement primaryText = updateUi.elements.get(0);
                if (primaryText.type.equals("TEXT")) {
                    this.title = TextComposer.compose(primaryText.style.text, primaryText.extras);

                    // The first element's color is stored as messageColor, not titleColor;
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    if (TextChecks.hasValue(primaryText.style.color)) {
                        this.setMessageColor(Color.parseColor(primaryText.style.color));
                    }

                    // A nine-character color such as #80FF0000 carries an alpha byte in characters
                    // 1 and 2: 0x80 is 128, and 128 / 255 gives about 0.502 as alpha, always
                    // within the 0 to 1 range setAlpha accepts.
                    if (TextChecks.hasValue(primaryText.style.color) && primaryText.style.color.length() == 9) {
                        this.setAlpha(Integer.parseInt(primaryText.style.color.substring(1, 3), 16) * 1.0f / 255);
                    }

                    // A size of 0 means unset, so the default title size of 20 stays.
                    if (primaryText.style.size != 0.0f) {
                        this.setTitleSize(primaryText.style.size);
                    }

                    FontSpec primaryTextFont = new FontSpec(primaryText.style);
                    if (primaryTextFont.hasFont()) {
                        // The loaded font for the first element is stored as fallbackTypeface by
                        // the method reference.
                        FontLoader.load(activity, primaryTextFont, this::applyFallbackTypeface);
                    }

                }
                // SECONDARY TEXT CUSTOMIZATION
                LayoutElement secondaryText = updateUi.elements.get(1);
                if (secondaryText.type.equals("TEXT")) {
                    this.message = TextComposer.compose(secondaryText.style.text, secondaryText.extras);

                    if (TextChecks.hasValue(secondaryText.style.color)) {
                        // The second element's color becomes iconColor, and its alpha byte sets
                        // backgroundAlpha below.
                        this.setIconColor(Color.parseColor(secondaryText.style.color));
                    }

                    if (TextChecks.hasValue(secondaryText.style.color) && secondaryText.style.color.length() == 9) {
                        this.setBackgroundAlpha(Integer.parseInt(secondaryText.style.color.substring(1, 3), 16) * 1.0f / 255);
                    }

                    if (secondaryText.style.size != 0.0f) {
                        this.setMessageSize(secondaryText.style.size);
                    }

                    FontSpec secondaryTextFont = new FontSpec(secondaryText.style);
                    if (secondaryTextFont.hasFont()) {
                        // The loaded font for the second element is stored as primaryTypeface.
                        FontLoader.load(activity, secondaryTextFont, this::applyPrimaryTypeface);
                    }
                }
            }
            // Layout colors are applied whatever the element count, and they override titleColor
            // and buttonColor set earlier.
            if (TextChecks.hasValue(updateUi.colors.titleColor)) {
                this.setTitleColor(Color.parseColor(updateUi.colors.titleColor));
            }

            if (TextChecks.hasValue(updateUi.colors.buttonColor)) {
                this.setButtonColor(Color.parseColor(updateUi.colors.buttonColor));
            }
        }
        return this;
    }

    public void runAction(Runnable moveTo) {
        // Runs the action right away on the calling thread; the builder's state is not consulted.
        moveTo.run();
    }

    /**
     * Used as the FontLoader callback; null results leave the current typeface in place.
     */
    private void applyFallbackTypeface(Typeface typeface) {
        if (typeface == null) {
            return;
        }
        this.setFallbackTypeface(typeface);
    }

    private void applyPrimaryTypeface(Typeface typeface) {
        if (typeface == null) {
            return;
        }
        this.setPrimaryTypeface(typeface);
    }

    public Rect getBoundsOrEmpty() {
        // Falls back to a new empty rect on each call without storing it, so bounds stays null.
        return bounds == null ? new Rect(0, 0, 0, 0) : bounds;
    }
}
