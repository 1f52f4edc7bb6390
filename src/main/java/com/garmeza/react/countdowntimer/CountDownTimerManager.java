/*
 * Registers the CountDownTimerText native view with React Native and maps each JavaScript prop
 * onto a CountDownTimerTextView setter. String props are parsed or matched here before they reach
 * the view. The start time becomes a long, colors go through Color.parseColor, and gravity and
 * font names are matched against fixed upper-case keys. An empty prefix or suffix switches the
 * matching display flag off. The class also exports the onTimerEnd bubbling event so that
 * JavaScript can listen for it.
 */
package com.garmeza.react.countdowntimer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.garmeza.react.R;
import com.garmeza.react.countdowntimer.view.CountDownTimerTextView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextViewManager;

import java.util.Map;

import com.facebook.react.common.MapBuilder;
import o.TypefaceCache;

import okhttp3.internal.Util;

public final class CountDownTimerManager extends ReactTextViewManager {

    /**
     * Holds the view name reported by getName. The constructor sets it once to CountDownTimerText,
     * and the JavaScript side must request the view under that name.
     */
    private final String REACT_CLASS;

    private final ReactApplicationContext context;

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

    @Override
    public CountDownTimerTextView createViewInstance(ThemedReactContext reactContext) {
        return new CountDownTimerTextView(reactContext);
    }

    @ReactProp(name = "shouldSetTimeOnEachTicker")
    public final void setShouldSetTimeOnEachTicker(CountDownTimerTextView countDownTimerTextView,
                                                   boolean setTimerOnEachTick) {
        countDownTimerTextView.setShouldSetTimeOnEachTicker(setTimerOnEachTick);
    }

    @ReactProp(name = "matchStartTime")
    public final void setMatchStartTime(CountDownTimerTextView countDownTimerTextView,
                                        String startTime) {
        // The prop arrives as a string and is parsed as a long, so a non-numeric value such as
        // "abc" gives 0. The result is handed to setEndTimeEpoch.
        countDownTimerTextView.setEndTimeEpoch(Util.toLongOrDefault(startTime, 0L));
    }


    @ReactProp(name = "textSize")
    public final void setTextSize(CountDownTimerTextView countDownTimerTextView, int textSize) {
        countDownTimerTextView.setTextSize(textSize);
    }

    @ReactProp(name = "textColor")
    public final void setTextColor(CountDownTimerTextView countDownTimerTextView, String color) {
        // An unparseable color string makes parseColor throw. The exception is swallowed, so the
        // view keeps its current color; forms such as "#FF0000" parse.
        try {
            countDownTimerTextView.setTextColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
    }

    @ReactProp(name = "typeface")
    public final void setTypeFace(CountDownTimerTextView countDownTimerTextView,
                                  String typeFace) {
        Context context = countDownTimerTextView.getContext();
        // The font file and the style flag are chosen from the same key. For "TRIM_BOLD", the Trim
        // bold font is loaded but the style flag stays NORMAL, because only "BOLD" yields
        // Typeface.BOLD.
        countDownTimerTextView.setTypeface(getTypeFace(context, typeFace), getFontType(typeFace));
    }

    @ReactProp(name = "gravity")
    public final void setGravity(CountDownTimerTextView countDownTimerTextView, String gravity) {
        // A null prop maps to the empty string because switching on null throws. That case, and
        // any key other than START, CENTER or END, leaves the current gravity untouched.
        switch (gravity == null ? "" : gravity) {
            case "START":
                countDownTimerTextView.setGravity(Gravity.START);
                break;
            case "CENTER":
                countDownTimerTextView.setGravity(Gravity.CENTER);
                break;
            case "END":
                countDownTimerTextView.setGravity(Gravity.END);
                break;
        }

    }
    @ReactProp(name = "suffix")
    public final void setAppendText(CountDownTimerTextView countDownTimerTextView, String suffixText) {
        // A null or empty suffix turns the suffix flag off and clears the stored text, so an
        // earlier suffix does not linger.
        if (suffixText != null && suffixText.length() > 0) {
            countDownTimerTextView.setShouldShowSuffix(true);
            countDownTimerTextView.setSuffixText(suffixText);
        } else {
            countDownTimerTextView.setShouldShowSuffix(false);
            countDownTimerTextView.setSuffixText("");
        }
    }

    @ReactProp(name = "prefix")
    public final void setPrependText(CountDownTimerTextView countDownTimerTextView,
                                     String prefixText) {
        // Prefix handling mirrors the suffix: null or empty turns the flag off and clears the
        // text.
        if (prefixText != null && prefixText.length() > 0) {
            countDownTimerTextView.setShouldShowPrefix(true);
            countDownTimerTextView.setPrefixText(prefixText);
        } else {
            countDownTimerTextView.setShouldShowPrefix(false);
            countDownTimerTextView.setPrefixText("");
        }
    }

    @ReactProp(name = "shouldShowSeconds")
    public final void setShowSecondsFlag(CountDownTimerTextView countDownTimerTextView,
                                         boolean showSecondsInCountdown) {
        // The view receives the prop value as given, true or false.
        if (showSecondsInCountdown) {
            countDownTimerTextView.setShouldShowSeconds(showSecondsInCountdown);
        } else {
            countDownTimerTextView.setShouldShowSeconds(false);
        }
    }

    @ReactProp(name = "showSecondsWithFormat")
    public final void setShowSecondsFlagWithFormat(CountDownTimerTextView countDownTimerTextView,
                                                   boolean showSecondsWithFormat) {
        if (showSecondsWithFormat) {
            countDownTimerTextView.setShowSecondsWithFormat(showSecondsWithFormat);
        } else {
            countDownTimerTextView.setShowSecondsWithFormat(false);
        }
    }

    @ReactProp(name = "showColonInTimer")
    public final void setShowColonFlagInTimer(CountDownTimerTextView countDownTimerTextView,
                                              boolean showColonInTimer) {
        countDownTimerTextView.setShowColonInTimer(showColonInTimer);
    }

    private final int getFontType(String font) {
        // This is null-safe because the constant is the receiver of equals.
        return "BOLD".equals(font) ? Typeface.BOLD : Typeface.NORMAL;
    }

    private final Typeface getTypeFace(Context context, String font) {
        // Null becomes empty so that the equals chain below cannot throw; the empty key then falls
        // through to the regular font.
        if (font == null) font = "";
        // Each key selects a font-name string resource, which TypefaceCache.get resolves for this
        // context. Unknown keys, including the empty key, get D11Font_Regular.
        if (font.equals("BOLD")) {
            Typeface typeface = TypefaceCache.get(context,
                    context.getResources().getString(R.string.D11Font_Bold));
            return typeface;
        }
        if (font.equals("TRIM_SEMI_BOLD")) {
            Typeface typeface = TypefaceCache.get(context,
                    context.getResources().getString(R.string.D11Font_Trim_SemiBold));
            return typeface;
        }
        if (font.equals("TRIM_BOLD")) {
            Typeface typeface = TypefaceCache.get(context,
                    context.getResources().getString(R.string.D11Font_Trim_Bold));
            return typeface;
        }
        if (font.equals("TRIM")) {
            Typeface typeface = TypefaceCache.get(context,
                    context.getResources().getString(R.string.D11Font_Trim));
            return typeface;
        }
        if (font.equals("TRIM_MEDIUM")) {
            Typeface typeface = TypefaceCache.get(context,
                    context.getResources().getString(R.string.D11Font_Trim_Medium));
            return typeface;
        } else {
            Typeface typeface = TypefaceCache.get(context,
                    context.getResources().getString(R.string.D11Font_Regular));
            return typeface;
        }
    }

    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        // Maps the native event onTimerEnd to the bubbling registration name onTimerEnd, so a
        // JavaScript onTimerEnd prop receives events the view dispatches under that name.
        return MapBuilder.<String, Object>builder()
                .put("onTimerEnd", MapBuilder.of("phasedRegistrationNames",
                        MapBuilder.of("bubbled", "onTimerEnd")))
                .build();
    }

    public CountDownTimerManager(ReactApplicationContext context) {
        // The parent is built with no arguments; the context is kept only for getContext.
        super();
        this.context = context;
        this.REACT_CLASS = "CountDownTimerText";
    }
}
