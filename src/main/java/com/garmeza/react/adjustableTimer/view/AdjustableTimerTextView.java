/*
 * A React Native text view that counts down to a set end time and redraws itself once a second.
 * Attaching it to a window draws the text at once, then starts an RxJava interval aligned to the
 * next whole second; each tick formats the time left against a clock, adds the prefix and suffix,
 * and sets the text. When the formatter returns null, ticking stops and an onTimerEnd event goes
 * to JS. Each text change forces a relayout, and onMeasure makes the width fit the text exactly.
 * When an update key is set, changes in width are also sent to JS, and detaching the view disposes
 * the ticks.
 */
package com.garmeza.react.adjustableTimer.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.views.text.ReactTextView;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import common.ClockProvider;
import common.ContentDescriptionConfig;
import common.TimerTextFormatter;
import common.UiSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.ranges.RangesKt;

public final class AdjustableTimerTextView extends ReactTextView {
   private TimerTextFormatter formatter = new TimerTextFormatter();
   /**
    * The end moment given to the formatter; zero or a negative value makes startTimer stop any
    * ticks instead of scheduling them.
    */
   private long endTimeEpoch;
   /**
    * Holds the tick subscription; startTimer replaces it with a new instance because a disposed
    * CompositeDisposable disposes anything added to it straight away.
    */
   private CompositeDisposable disposable = new CompositeDisposable();
   private boolean showSeconds;
   private boolean shouldShowSuffix = true;
   private boolean shouldShowPrefix = true;
   /**
    * When false, ticks still run and end detection still fires, but the text is never written.
    */
   private boolean shouldSetTimeOnEachTicker = true;
   private String suffixText = " left";
   private String prefixText = "";
   private String updateKey;
   /**
    * Compared against widths in dp, so a report needs a change of at least 3 dp.
    */
   private final int widthThreshold = 3;
   /**
    * Last width in dp; it starts at 0, so the first report needs a width of at least 3 dp.
    */
   private int lastWidth;
   private final boolean shouldSetContentDescription;
   /**
    * Copy of the shown text, read by onMeasure and notifyWidthChanged in place of getText.
    */
   private String currentText;
   private boolean showSecondsWithFormat;
   private boolean showColonInTimer;

   public final void setShouldShowSuffix(boolean shouldShowSuffix) {
      this.shouldShowSuffix = shouldShowSuffix;
   }

   public final void setShouldShowPrefix(boolean shouldShowPrefix) {
      this.shouldShowPrefix = shouldShowPrefix;
   }

   public final void setShouldSetTimeOnEachTicker(boolean shouldSetTimeOnEachTicker) {
      this.shouldSetTimeOnEachTicker = shouldSetTimeOnEachTicker;
   }

   public final void setSuffixText(String suffixText) {
      this.suffixText = suffixText;
   }

   public final void setPrefixText(String prefixText) {
      this.prefixText = prefixText;
   }

   public final void setEndTimeEpoch(long endTimeEpoch) {
      this.endTimeEpoch = endTimeEpoch;
   }

   public final void setShowSecondsWithFormat(boolean showSecondsWithFormat) {
      this.showSecondsWithFormat = showSecondsWithFormat;
   }

   public final void setShowColonInTimer(boolean showColonInTimer) {
      this.showColonInTimer = showColonInTimer;
   }

   public final void setUpdateKey(String updateKey) {
      this.updateKey = updateKey;
   }

   public final void setShouldShowSeconds(boolean showSeconds) {
      this.showSeconds = showSeconds;
      // Restarts so the next tick uses the new seconds setting.
      this.stopTimer();
      this.startTimer();
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Draws the text now instead of leaving it blank for up to a second before the first tick.
      this.refreshTimer();
      this.startTimer();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Stops ticks from touching the view after it leaves the window.
      this.stopTimer();
   }

   private final void updateText(String text) {
      this.currentText = text;
      this.setText((CharSequence)text);
      this.setTag("timer");
      if(this.shouldSetContentDescription) {
         // The description is the fixed word "timer", not the time left.
         this.setContentDescription((CharSequence)"timer");
      }

      // onMeasure sizes the width from currentText, so without a relayout the view would keep the
      // width of the old text.
      this.requestLayout();
      if(this.updateKey != null) {
         this.notifyWidthChanged();
      }

   }

   // Reports the text width in dp to JS once it has changed by at least widthThreshold.
   private final void notifyWidthChanged() {
      try {
         Context context = this.getContext();
         if(context == null) {
            return;
         }

         TextPaint paint = new TextPaint();
         paint.setTextSize(this.getTextSize());
         paint.setTypeface(this.getTypeface());
         String text = this.currentText;
         if(text == null) {
            text = "";
         }

         // Width comes from a new paint with only the size and typeface set, in pixels truncated
         // to an int.
         int textWidth = (int)paint.measureText(text);
         Resources resources = context.getResources();
         DisplayMetrics displayMetrics;
         float density;
         if(resources != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
            density = displayMetrics.density;
         } else {
            density = 1.0F;
         }

         // Pixels to dp, rounded up, plus one: 150 px at density 2.0 gives 75, then 76 dp.
         int width = (int)(float)Math.ceil((double)(textWidth / density)) + 1;
         // With lastWidth 74, a width of 76 differs by 2 and is not sent; lastWidth changes even
         // if no event can be sent later on.
         if(Math.abs(width - this.lastWidth) >= this.widthThreshold) {
            this.lastWidth = width;
            CharSequence key = (CharSequence)this.updateKey;
            if(key != null && key.length() != 0) {
               ReactContext reactContext;
               if(context instanceof ReactContext) {
                  reactContext = (ReactContext)context;
               } else {
                  reactContext = null;
               }

               if(reactContext != null) {
                  RCTEventEmitter emitter = reactContext.getJSModule(RCTEventEmitter.class);
                  if(emitter != null) {
                     int id = this.getId();
                     WritableMap event = Arguments.createMap();
                     event.putString("updateKey", this.updateKey);
                     event.putInt("width", width);
                     emitter.receiveEvent(id, "onWidthChanged", event);
                  }
               }
            }
         }
      } catch (Exception e) {
         // Any failure here silently skips this report.
         return;
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      try {
         TextPaint paint = new TextPaint((Paint)this.getPaint());
         paint.setTextSize(this.getTextSize());
         paint.setTypeface(this.getTypeface());
         String text = this.currentText;
         if(text == null) {
            text = "";
         }

         float textWidth = paint.measureText(text);
         // Truncated text width plus horizontal padding; the +1 dp margin of notifyWidthChanged is
         // not added here.
         int width = (int)textWidth + this.getPaddingLeft() + this.getPaddingRight();
         // Width is forced to exactly fit the current text.
         int exactWidthSpec = View.MeasureSpec.makeMeasureSpec(RangesKt.coerceAtLeast(width, 0), View.MeasureSpec.EXACTLY);
         Paint.FontMetrics fontMetrics = paint.getFontMetrics();
         float lineHeight;
         if(fontMetrics != null) {
            // Height covers one line from font top to bottom, with no extra line spacing.
            lineHeight = fontMetrics.bottom - fontMetrics.top;
         } else {
            lineHeight = 0.0F;
         }

         int textHeight = (int)lineHeight;
         int paddingTop = this.getPaddingTop();
         int paddingBottom = this.getPaddingBottom();
         // Lets TextView lay out at the exact width; the measured size is then overridden, with
         // height resolved against the parent's spec.
         super.onMeasure(exactWidthSpec, heightMeasureSpec);
         this.setMeasuredDimension(RangesKt.coerceAtLeast(width, 0), ReactTextView.resolveSize(RangesKt.coerceAtLeast(textHeight + paddingTop + paddingBottom, 0), heightMeasureSpec));
      } catch (Exception e) {
         // On any failure, falls back to normal TextView measuring.
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
   }

   private final void startTimer() {
      if(this.endTimeEpoch > 0L) {
         this.disposable.dispose();
         this.disposable = new CompositeDisposable();
         // Ticks every second, the first at the next whole second.
         this.disposable.add(Observable.interval((long)1000 - new Date().getTime() % (long)1000, 1000L, TimeUnit.MILLISECONDS).observeOn(UiSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long value) {
               this.onTick(value);
            }

            public final void onTick(Long tick) {
               AdjustableTimerTextView.this.updateTimer();
            }
         }));
      } else {
         // With no valid end time, ticks are stopped rather than started.
         this.stopTimer();
      }
   }

   private final void refreshTimer() {
      this.updateTimer();
   }

   private final void updateTimer() {
      long now;
      Context context = this.getContext();
      Context applicationContext;
      if(context != null) {
         applicationContext = context.getApplicationContext();
      } else {
         applicationContext = null;
      }

      ClockProvider clock;
      if(applicationContext instanceof ClockProvider) {
         clock = (ClockProvider)applicationContext;
      } else {
         clock = null;
      }

      // Uses the app's ClockProvider when the application context is one, otherwise the system
      // clock.
      if(clock != null) {
         now = clock.currentTimeMillis();
      } else {
         now = System.currentTimeMillis();
      }

      TimerTextFormatter formatter = this.formatter;
      String timeText;
      if(formatter != null) {
         timeText = formatter.formatTime(this.endTimeEpoch, this.showSeconds, now, this.showSecondsWithFormat, this.showColonInTimer);
      } else {
         timeText = null;
      }

      // A null result ends the timer; this runs on every update that gets null, so a refresh after
      // the end sends onTimerEnd again.
      if(timeText == null) {
         this.stopTimer();
         this.notifyTimerEnd();
      }

      // Runs even after the end, so the final text shows "0s" with its affixes.
      if(this.shouldSetTimeOnEachTicker) {
         String text = this.withAffixes(timeText);
         this.updateText(text);
      }

   }

   private final String withAffixes(String timeText) {
      String text;
      if(timeText == null) {
         // Null means the time has run out: with the default affixes the result is "0s left".
         text = "0s";
      } else {
         text = timeText;
      }

      if(this.shouldShowPrefix) {
         text = new StringBuilder().append(this.prefixText).append(text).toString();
      }

      if(this.shouldShowSuffix) {
         text = new StringBuilder().append(text).append(this.suffixText).toString();
      }

      return text;
   }

   private final void stopTimer() {
      try {
         // Disposal errors are printed and ignored so detaching and restarting go on.
         this.disposable.dispose();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private final void notifyTimerEnd() {
      Context context = this.getContext();
      ReactContext reactContext;
      if(context instanceof ReactContext) {
         reactContext = (ReactContext)context;
      } else {
         reactContext = null;
      }

      if(reactContext != null) {
         RCTEventEmitter emitter = reactContext.getJSModule(RCTEventEmitter.class);
         if(emitter != null) {
            // The end event carries no payload, only the view id.
            emitter.receiveEvent(this.getId(), "onTimerEnd", (WritableMap)null);
         }
      }

   }

   public AdjustableTimerTextView(Context context) {
      super(context);
      Context applicationContext = this.getContext().getApplicationContext();
      ContentDescriptionConfig config;
      if(applicationContext instanceof ContentDescriptionConfig) {
         config = (ContentDescriptionConfig)applicationContext;
      } else {
         config = null;
      }

      Boolean setContentDescription;
      if(config != null) {
         setContentDescription = config.shouldSetContentDescription();
      } else {
         setContentDescription = null;
      }

      // A missing config or a null answer counts as false.
      this.shouldSetContentDescription = setContentDescription != null && setContentDescription;
      // Single line, no ellipsis and no font padding keep the drawn text in step with the
      // paint-based sizes in onMeasure.
      this.setSingleLine(true);
      this.setEllipsize(null);
      this.setIncludeFontPadding(false);
      this.currentText = "";
   }
}
