package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Helper class for handling Android theme attributes and resources.
 * 
 * <p>This class provides utility methods for resolving colors, drawables,
 * dimensions, text sizes and other theme-related resources from styled
 * attributes. Referenced resources are loaded through AppCompatResources,
 * with a fallback to the attribute's own value.
 */
public class ThemeResourceUtils {
    /**
     * Resolves a color state list from a TypedArray attribute.
     * 
     * <p>Loads the referenced resource through AppCompatResources when there is one,
     * with fallback to the direct color state list value.
     * 
     * @param context The context for resource resolution
     * @param attributes The TypedArray containing the attribute
     * @param attributeIndex The index of the attribute to resolve
     * @return The resolved ColorStateList, or null if not found
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray attributes, int attributeIndex) {
        // Without a value the attribute skips both branches and the final call returns null.
        // getResourceId gives 0 for an inline color literal, so only resource references reach
        // AppCompatResources.
        if (attributes.hasValue(attributeIndex)) {
            int value = attributes.getResourceId(attributeIndex, 0);
            if (value != 0) {
                // If AppCompatResources yields null for the reference, the attribute is read again
                // directly below instead of returning null at once.
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, value);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Reached for inline literals, absent attributes and references AppCompatResources could
        // not load. An absent attribute gives null here.
        return attributes.getColorStateList(attributeIndex);
    }

    /**
     * Resolves a color state list from a TintTypedArray attribute.
     * 
     * <p>Same as resolveColorStateList, but reads from a TintTypedArray.
     * 
     * @param context The context for resource resolution
     * @param tintTypedArray The TintTypedArray containing the attribute
     * @param attributeIndex The index of the attribute to resolve
     * @return The resolved ColorStateList, or null if not found
     */
    public static ColorStateList resolveTintColorStateList(Context context, TintTypedArray tintTypedArray, int attributeIndex) {
        // Same order as resolveColorStateList: a referenced resource through AppCompatResources
        // first, then the raw value from the TintTypedArray.
        if (tintTypedArray.hasValue(attributeIndex)) {
            int value = tintTypedArray.getResourceId(attributeIndex, 0);
            if (value != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, value);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintTypedArray.getColorStateList(attributeIndex);
    }

    /**
     * Resolves a drawable from a TypedArray attribute.
     * 
     * <p>Loads the referenced resource through AppCompatResources when there is one,
     * with fallback to the direct drawable value.
     * 
     * @param context The context for resource resolution
     * @param attributes The TypedArray containing the attribute
     * @param attributeIndex The index of the attribute to resolve
     * @return The resolved Drawable, or null if not found
     */
    public static Drawable resolveDrawable(Context context, TypedArray attributes, int attributeIndex) {
        // A non-zero resource id goes through AppCompatResources; inline values, or a null from
        // AppCompatResources, fall through to getDrawable.
        if (attributes.hasValue(attributeIndex)) {
            int value = attributes.getResourceId(attributeIndex, 0);
            if (value != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, value);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(attributeIndex);
    }

    /**
     * Creates an EditText companion for an attribute.
     * 
     * <p>Resolves a resource ID from the TypedArray and creates a
     * companion for that resource.
     * 
     * @param context The context for resource resolution
     * @param attributes The TypedArray containing the attribute
     * @param attributeIndex The index of the attribute to resolve
     * @return The created companion, or null if no resource ID
     */
    public static EditTextCompanion createEditTextCompanion(Context context, TypedArray attributes, int attributeIndex) {
        int value;
        // The assignment runs only when hasValue is true. An inline value (id 0) or an absent
        // attribute returns null rather than a companion.
        if (attributes.hasValue(attributeIndex) && (value = attributes.getResourceId(attributeIndex, 0)) != 0) {
            return new EditTextCompanion(context, value);
        }
        return null;
    }

    /**
     * Resolves a dimension pixel size from a TypedArray attribute.
     * 
     * <p>Handles theme attribute references (TYPE_ATTRIBUTE) by resolving
     * the referenced attribute value from the current theme.
     * 
     * @param context The context for resource resolution
     * @param attributes The TypedArray containing the attribute
     * @param attributeIndex The index of the attribute to resolve
     * @param defaultValue Default value if attribute not found
     * @return The resolved dimension pixel size in pixels
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray attributes, int attributeIndex, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE. Any other value type, or a failed read, is resolved
        // by the TypedArray itself with defaultValue as fallback.
        if (!attributes.getValue(attributeIndex, typedValue) || typedValue.type != 2) {
            return attributes.getDimensionPixelSize(attributeIndex, defaultValue);
        }
        // For an attribute reference, data holds the id of the referenced theme attribute, not a
        // dimension.
        int attributeId = typedValue.data;
        // A one-element array, so the resolved value sits at index 0. If the theme lacks the
        // attribute, defaultValue is returned.
        TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{attributeId});
        int result = themeAttributes.getDimensionPixelSize(0, defaultValue);
        // The result is read before recycling, because the array must not be used afterwards.
        themeAttributes.recycle();
        return result;
    }

    /**
     * Checks if the current font scale is considered large.
     * 
     * <p>Large font scale is defined as 1.3x or greater.
     * 
     * @param context The context for accessing configuration
     * @return True if font scale is 1.3x or greater
     */
    public static boolean isLargeFontScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // Inclusive threshold: a scale of exactly 1.3 counts as large, 1.29 does not.
        return fontScale >= 1.3f;
    }

    /**
     * Checks if the current font scale is considered extra large.
     * 
     * <p>Extra large font scale is defined as 2.0x or greater.
     * 
     * @param context The context for accessing configuration
     * @return True if font scale is 2.0x or greater
     */
    public static boolean isExtraLargeFontScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // Inclusive threshold: exactly 2.0 counts as extra large.
        return fontScale >= 2.0f;
    }

    /**
     * Gets the current font scale factor.
     * 
     * <p>The font scale is a multiplier applied to all text sizes,
     * allowing users to adjust text size for readability.
     * 
     * @param context The context for accessing configuration
     * @return The current font scale factor (1.0 = normal size)
     */
    public static float getFontScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return fontScale;
    }

    /**
     * Gets the text size from a text appearance style.
     * 
     * <p>Reads the textSize attribute from the specified text appearance style
     * and converts it to pixels; sp values are converted without the font scale.
     * 
     * @param context The context for resource resolution
     * @param style The text appearance style resource ID (0 for no style)
     * @param defaultValue Default value if style or attribute not found
     * @return The text size in pixels
     */
    public static int getTextAppearanceTextSize(Context context, int style, int defaultValue) {
        if (style != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(style, R.styleable.TextAppearance);
            TypedValue typedValue = new TypedValue();
            // The TypedValue is a local copy, so it stays valid after the array is recycled on the
            // next line.
            boolean hasValue = typedArray.getValue(R.styleable.TextAppearance_android_textSize, typedValue);
            typedArray.recycle();
            if (hasValue) {
                // Unit 2 is COMPLEX_UNIT_SP. Sp values are multiplied by display density only,
                // ignoring the user's font scale. Example: 14sp at density 2.0 gives 28 px even
                // when fontScale is 1.5.
                if (ThemeResourceUtils.complexUnitOf(typedValue) == 2) {
                    float fontScale = context.getResources().getDisplayMetrics().density;
                    return Math.round(TypedValue.complexToFloat(typedValue.data) * fontScale);
                }
                // Px, dp, pt, in and mm convert with the current display metrics. A non-zero size
                // never rounds down to 0 px.
                return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
        }
        // Returned for style 0, or when the style has no textSize.
        return defaultValue;
    }

    /**
     * Gets the text size from a text appearance style using alternative attributes.
     * 
     * <p>Similar to getTextAppearanceTextSize but reads the program's own text
     * appearance attributes, falling back to a second text size attribute when
     * the first one is absent.
     * 
     * @param context The context for resource resolution
     * @param style The text appearance style resource ID (0 for no style)
     * @param defaultValue Default value if style or attribute not found
     * @return The text size in pixels
     */
    public static int getTextAppearanceTextSizeAlt(Context context, int style, int defaultValue) {
        if (style != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(style, ResourceAttrs.Styleable.textAppearance);
            TypedValue typedValue = new TypedValue();
            // The primary attribute wins when both are set; the fallback is read only when the
            // primary is absent.
            boolean hasValue = typedArray.getValue(ResourceAttrs.Styleable.textAppearanceTextSize, typedValue);
            if (!hasValue) {
                hasValue = typedArray.getValue(ResourceAttrs.Styleable.textAppearanceFallbackTextSize, typedValue);
            }
            typedArray.recycle();
            if (hasValue) {
                // Same sp handling as getTextAppearanceTextSize: density only, no font scale.
                if (ThemeResourceUtils.complexUnitOf(typedValue) == 2) {
                    float fontScale = context.getResources().getDisplayMetrics().density;
                    return Math.round(TypedValue.complexToFloat(typedValue.data) * fontScale);
                }
                return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
        }
        return defaultValue;
    }

    /**
     * Gets the complex unit type from a TypedValue.
     * 
     * <p>Extracts the unit type (pixels, dp, sp, etc.) from the TypedValue.
     * 
     * @param typedValue The TypedValue to extract the unit from
     * @return The complex unit type constant
     */
    private static int complexUnitOf(TypedValue typedValue) {
        return typedValue.getComplexUnit();
    }

    /**
     * Resolves an index value or returns a default if the attribute is not present.
     * 
     * <p>This method helps handle optional attributes in TypedArray, returning
     * the index if the attribute exists, or the default value otherwise.
     * 
     * @param attributes The TypedArray containing the attribute
     * @param index The index of the attribute
     * @param defaultValue Default value if attribute not present
     * @return The index if attribute is present, otherwise defaultValue
     */
    static int resolveIndexOrDefault(TypedArray attributes, int index, int defaultValue) {
        // Returns the index itself, not the attribute's value.
        if (attributes.hasValue(index)) {
            return index;
        }
        return defaultValue;
    }
}
