/*
 * Exposes AdjustableTimerTextView to React Native as the component "AdjustableTimerText", building
 * on the stock text view manager. React Native calls each ReactProp setter with the JS value, and
 * the setter turns it into calls on the view. Strings carry the epoch, color, typeface, gravity
 * and prefix or suffix text, and booleans carry display flags. Typeface names resolve to font
 * names stored in string resources, loaded through TypefaceCache, with a regular font as fallback.
 * Two bubbling events, onTimerEnd and onWidthChanged, are declared so JS handlers of those names
 * can receive them.
 */
package com.garmeza.react.adjustableTimer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.garmeza.react.adjustableTimer.view.AdjustableTimerTextView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextViewManager;

import java.util.Map;

import com.facebook.react.common.MapBuilder;
import o.TypefaceCache;
import com.garmeza.react.R;

import okhttp3.internal.Util;

public final class AdjustableTimerManager extends ReactTextViewManager {

    /**
     * Application context given at construction and only read back through getContext. Views are
     * built from the ThemedReactContext passed to createViewInstance instead.
     */
    private final ReactApplicationContext context;

    /**
     * Returned by getName, which is the string JS code uses to refer to this native component.
     */
    private final String REACT_CLASS = "AdjustableTimerText";

    public AdjustableTimerManager(ReactApplicationContext context) {
        super();
        this.context = context;
    }

    public final ReactApplicationContext getContext() {
        return this.context;
    }

    public final String getREACT_CLASS() {
        return this.REACT_CLASS;
    }


    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * Each mounted instance gets a new view bound to the themed context, not the stored
     * application context.
     */
    @Override
    public AdjustableTimerTextView createViewInstance(ThemedReactContext context) {
        return new AdjustableTimerTextView(context);
    }


    @ReactProp(
        name = "updateKey"
    )
    public final void setUpdateKey(AdjustableTimerTextView view, String updateKey) {
        // The key is forwarded as given, with no null or empty check.
        view.setUpdateKey(updateKey);
    }

    @ReactProp(
        name = "shouldSetTimeOnEachTicker"
    )
    public final void setShouldSetTimeOnEachTicker(AdjustableTimerTextView view,  boolean value) {
        view.setShouldSetTimeOnEachTicker(value);
    }

    @ReactProp(
            name = "matchStartTime"
    )
    public final void setMatchStartTime(AdjustableTimerTextView view, String value) {
        // The matchStartTime string is parsed as a long and stored as the view's end-time epoch. A
        // string that is not a valid long, such as "12a", becomes 0L.
        view.setEndTimeEpoch(Util.toLongOrDefault(value, 0L));
    }

    @ReactProp(
            name = "textSize"
    )
    public final void setTextSize(AdjustableTimerTextView view, int value) {
        // The int goes straight to setTextSize with no unit conversion in this method.
        view.setTextSize(value);
    }

    @ReactProp(
            name = "textColor"
    )
    public final void setTextColor(AdjustableTimerTextView view, String value) {
        // Color.parseColor accepts forms such as "#FF0000" and rejects "#F00", and null also
        // fails. Any exception is swallowed, so the view keeps its previous color.
        try {
            view.setTextColor(Color.parseColor(value));
        } catch (Exception ignored) {
        }
    }


    @ReactProp(
            name = "typeface"
    )
    public final void setTypeFace(AdjustableTimerTextView view, String type) {
        // Font names are read from the view's own context resources.
        Context context = view.getContext();

        // Only "BOLD" also gets
        // the bold style flag. Other heavy weights such as "INTER_BOLD" rely on their own font
        // file and keep the NORMAL style.
        view.setTypeface(
                getTypeFace(context, type),
                getFontType(type)
        );
    }

    @ReactProp(
            name = "gravity"
    )
    public final void setGravity(AdjustableTimerTextView view, String value) {
        // Matching is exact and case-sensitive. Any other value, or null, leaves the current gravity
        // unchanged.
        switch (value == null ? "" : value) {
            case "CENTER":
                view.setGravity(Gravity.CENTER);
                break;
            case "START":
                view.setGravity(Gravity.START);
                break;
            case "END":
                view.setGravity(Gravity.END);
                break;
        }
    }

    @ReactProp(
            name = "suffix"
    )
    public final void setAppendText(AdjustableTimerTextView view, String text) {
        // An empty string (or null) hides the suffix and clears its text.
        if (text != null && text.length() > 0) {
            view.setShouldShowSuffix(true);
            view.setSuffixText(text);
        } else {
            view.setShouldShowSuffix(false);
            view.setSuffixText("");
        }
    }

    @ReactProp(
            name = "prefix"
    )
    public final void setPrependText(AdjustableTimerTextView view, String text) {
        // An empty string (or null) hides the prefix and clears its text.
        if (text != null && text.length() > 0) {
            view.setShouldShowPrefix(true);
            view.setPrefixText(text);
        } else {
            view.setShouldShowPrefix(false);
            view.setPrefixText("");
        }
    }

    @ReactProp(
            name = "shouldShowSeconds"
    )
    public final void setShowSecondsFlag(AdjustableTimerTextView view, boolean show) {
        if(show){
            view.setShouldShowSeconds(show);
        } else {
            view.setShouldShowSeconds(false);
        }
    }

    @ReactProp(
            name = "showSecondsWithFormat"
    )
    public final void setShowSecondsFlagWithFormat(AdjustableTimerTextView view, boolean show) {
        if(show){
            view.setShowSecondsWithFormat(show);
        } else {
            view.setShowSecondsWithFormat(false);
        }
    }

    @ReactProp(
            name = "showColonInTimer"
    )
    public final void setShowColonFlagInTimer(AdjustableTimerTextView view, boolean show) {
        // Passed through unchanged. Unlike prefix and suffix, this flag has no paired text to
        // clear.
        view.setShowColonInTimer(show);
    }


    /**
     * This accepts null, which maps to NORMAL.
     */
    private final int getFontType(String fontName) {
        return "BOLD".equals(fontName) ? Typeface.BOLD : Typeface.NORMAL;
    }

    /**
     * Matching is exact and case-sensitive. For example, "INTER_BOLD" loads the Inter bold
     * resource, while "inter_bold" falls to the regular font. Only the name picks the font file;
     * getFontType separately decides the style flag.
     */
    private final Typeface getTypeFace(Context context, String typeName) {
        // Turns null into "" so the equals chain below can run, which then leads to the
        // regular-font fallback.
        if (typeName == null) typeName = "";
        if (typeName.equals("BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Bold));
            return typeface;
        } else if (typeName.equals("INTER_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Inter_SemiBold));
            return typeface;
        } else if (typeName.equals("INTER_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Inter_Bold));
            return typeface;
        } else if (typeName.equals("INTER")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Inter));
            return typeface;
        } else if (typeName.equals("FIRA_SANS")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_FIRA_SANS));
            return typeface;
        } else if (typeName.equals("FIRA_SANS_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_FIRA_SANS_BOLD));
            return typeface;
        } else if (typeName.equals("FIRA_SANS_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_FIRA_SANS_SEMI_BOLD));
            return typeface;
        } else if (typeName.equals("TRIM_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim_SemiBold));
            return typeface;
        } else if (typeName.equals("TRIM_BOLD")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim_Bold));
            return typeface;
        } else if (typeName.equals("TRIM")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim));
            return typeface;
        } else if (typeName.equals("TRIM_MEDIUM")) {
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Trim_Medium));
            return typeface;
        } else {
            // Reached for an empty, null or unrecognised name, so the view still gets a font.
            Typeface typeface = TypefaceCache.get(context, context.getResources().getString(R.string.D11Font_Regular));
            return typeface;
        }
    }

    /**
     * Each event is declared under its bubbled phase with a registration name equal to the event
     * name, so a JS prop named onTimerEnd receives onTimerEnd events.
     */
    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
            .put("onTimerEnd", MapBuilder.of("phasedRegistrationNames", MapBuilder.of(
                "bubbled", "onTimerEnd")))
            .put("onWidthChanged", MapBuilder.of("phasedRegistrationNames", MapBuilder.of(
                    "bubbled", "onWidthChanged")))
            .build();
    }

}
