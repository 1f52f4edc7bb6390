/*
 * Runs a guided spotlight tour over views that callers register with addView, driven by a
 * presenter's decision about whether the screen should show it. A show call builds one
 * ShowcaseView and styles its text. It then starts a Timer that moves the spotlight to the next
 * registered element on each tick, on the UI thread, and hides the view after the last one. The
 * shared counter and spotlightnname fields carry progress between ticks and the skip button.
 * Setters such as setPeriod, setContentView and setButtonText only take effect if called before
 * show.
 */
package com.app.dream11.spotlight;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;
import com.app.dream11.spotlight.interfaces.AnimationFactory;
import com.app.dream11.spotlight.targets.ViewTarget;
import com.alralin.commons.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import common.ActivityState;
import common.ActivityUtils;
import common.ErrorReporter;
import common.EventLogger;
import common.OverlayElement;
import common.OverlayPresenterFactory;
import common.ScreenEvent;
import common.ScreenEventEntry;
import common.SpotlightLabel;

public class OverlayManger {
    public static int animationTime = 500;
    /**
     * Set true by the back-button listener's start callback and false by its end callback;
     * onBackPressed reports it.
     */
    boolean backPressAllowed;
    private OverlayPresenter overlayPresenter;
    /**
     * Index of the next element to spotlight; it goes back to 0 only when the sequence completes,
     * not when the timer is cancelled.
     */
    private int counter = 0;
    private int period = 0;
    private int delay = 0;
    private List<OverlayElement> overlayElementLists;
    private ShowcaseView showcaseView;
    private Timer spotlightTimer;
    private ViewGroup contentView;
    private String buttonText;
    private BaseActivity activity;
    /**
     * Name of the element most recently spotlighted, logged when the skip button is pressed.
     */
    String spotlightnname = "";

    /**
     * If the activity is not alive this returns before creating the presenter or the element list,
     * leaving both null.
     */
    public OverlayManger(BaseActivity activity) {
        if (!ActivityUtils.isAlive(activity)) {
            return;
        }
        overlayPresenter = OverlayPresenterFactory.getInstance().createPresenter();
        this.activity = activity;
        overlayElementLists = new ArrayList<>();
    }

    private TextPaint getTextPaint(Typeface typeface, float size, int color) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(size);
        textPaint.setColor(color);
        textPaint.setTypeface(typeface);
        return textPaint;
    }

    public void show(OverlayScreen screenId, boolean forceShow, boolean allowDefault, AnimationFactory.AnimationListener animationListener) {
        spotLightInit(screenId, forceShow, allowDefault, animationListener);
    }

    public void show(OverlayScreen screenId, boolean forceShow, boolean allowDefault) {
        spotLightInit(screenId, forceShow, allowDefault, null);
    }

    public void show(OverlayScreen screenId) {
        spotLightInit(screenId, false, false, null);
    }

    private void spotLightInit(OverlayScreen screenId, boolean forceShow, boolean allowDefault, AnimationFactory.AnimationListener animationListener) {
        try {
            // The presenter is consulted before the state check, so it runs even when no elements
            // are registered.
            ScreenOverlayMapper screenOverlayMapper = overlayPresenter.shouldShowOverlay(screenId, forceShow, allowDefault);
            if (!isValidState()) {
                return;
            }
            Log.d("check", "show: " + forceShow + " " + screenOverlayMapper.isShouldShowOverlay());
            if (!screenOverlayMapper.isShouldShowOverlay()) {
                return;
            }
            // Body text uses the book font at the tab size and the title uses the medium font at
            // the note size, both in white.
            Typeface textfont = Typeface.createFromAsset(activity.getAssets(), activity.getResources().getString((R.string.font_book)));
            float contentTextSize = activity.getResources().getDimension(R.dimen.font_tab);
            int contentColor = activity.getResources().getColor(R.color.white);
            TextPaint textPaint = getTextPaint(textfont, contentTextSize, contentColor);
            Typeface titleFont = Typeface.createFromAsset(activity.getAssets(), activity.getResources().getString((R.string.font_med)));
            float contentTextSizetitle = activity.getResources().getDimension(R.dimen.font_Note);
            TextPaint textPaint1 = getTextPaint(titleFont, contentTextSizetitle, contentColor);
            ShowcaseView.Builder builder = new ShowcaseView.Builder(activity).blockAllTouches()
                    .setBackButtonListener(getAnimationListener())
                    .setStyle(R.style.TransparentShowcaseTheme)
                    .setContentTextPaint(textPaint)
                    .setContentTitlePaint(textPaint1).withMaterialShowcase();

            // Only non-forced shows pass the screen id to limitedShot.
            if (!forceShow) {
                builder = builder.limitedShot(screenId.getId());
            }

            if (contentView != null) {
                builder.setParent(contentView);
            }
            // The showcase is built once per show call and kept in a field so the timer ticks, the
            // skip handler and hide all act on the same instance.
            showcaseView = builder.build();
            if (buttonText != null) {
                showcaseView.setButtonText(buttonText);
            } else {
                showcaseView.setButtonText(activity.getString(R.string.skip));
            }
            // Whether the button appears comes from the presenter's skip decision, not from
            // buttonText.
            showcaseView.shouldShowButton(screenOverlayMapper.isShouldShowSkip());
            showcaseView.setTitleTextAlignment(Layout.Alignment.ALIGN_NORMAL);
            showcaseView.setDetailTextAlignment(Layout.Alignment.ALIGN_NORMAL);
            showcaseView.forceTextPosition(3);
            // The skip button logs a screen event with the current element's name, stops the timer
            // so no later tick reopens the tour, and hides with false, unlike the true used when
            // the sequence finishes.
            showcaseView.overrideButtonClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger eventLogger = new EventLogger();
                    ScreenEvent eventId = new ScreenEvent(screenId.toString());
                    SpotlightLabel spotlightLabel = new SpotlightLabel(spotlightnname);
                    ScreenEventEntry screenEventEntry = new ScreenEventEntry(eventId, spotlightLabel);
                    eventLogger.logScreenEvent(screenEventEntry);
                    cancelTask(spotlightTimer);
                    showcaseView.hide(false);
                    if (animationListener != null) {
                        animationListener.onAnimationEnd();
                    }
                }
            });
            try {
                // A failure while starting the timer only hides the view; it is not reported.
                startSportLight(animationListener);
            } catch (Exception e) {
                if (showcaseView != null)
                    hide();
            }

        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e.getMessage());
        }
    }

    private AnimationFactory.AnimationListener getAnimationListener() {
        return new AnimationFactory.AnimationListener() {
            @Override
            public void onAnimationStart() {
                backPressAllowed = true;
            }

            @Override
            public void onAnimationEnd() {
                backPressAllowed = false;
            }
        };
    }

    // Spotlights one overlay element per period, then hides the showcase once all were shown.
    private void startSportLight(final AnimationFactory.AnimationListener animationListener) {
        // With no period set the interval is 500 * 6 = 3000 ms; for three elements, ticks at 0,
        // 3000 and 6000 ms show them and the tick at 9000 ms hides the view.
        int delay1 = period > 0 ? period : animationTime * 6;
        final Timer timer = new Timer();
        spotlightTimer = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // Timer tasks run on a background thread, so each tick posts its view updates to
                // the UI thread.
                activity.runOnUiThread(() -> {

                    // If the activity is paused or gone the timer is cancelled and counter keeps
                    // its value.
                    if (!ActivityState.isResumed(activity) || !ActivityUtils.isAlive(activity)) {
                        cancelTask(timer);
                    } else {
                        if (counter < overlayElementLists.size()) {
                            OverlayElement element = overlayElementLists.get(counter);
                            // The first element is placed without animation and gets its title and
                            // text set with the opposite flag; later elements animate.
                            final boolean animate = counter != 0;
                            // A null target view yields a null target passed to setShowcase.
                            ViewTarget target = getViewTarget(element.getTargetView());
                            spotlightnname = element.getSpotlightName();
                            showcaseView.forceTextPosition(element.getTextPosition());
                            showcaseView.setShouldCentreText(element.isCentreText());
                            showcaseView.setShowcase(target, animate);
                            showcaseView.setContentTitle(element.getContentTitle(), !animate);
                            showcaseView.setContentText(element.getContentText(), !animate);
                            counter++;
                        } else {
                            cancelTask(timer);
                            counter = 0;
                            showcaseView.hide(true);
                            if (animationListener != null) {
                                animationListener.onAnimationEnd();
                            }
                        }
                    }
                });
            }
        }, 0, delay1);
    }

    /**
     * Null-tolerant, since the skip handler may run before any timer exists.
     */
    private void cancelTask(Timer timer) {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    /**
     * Blocks the tour when the activity is gone, no element was added, or memory is short; only
     * the memory case is logged as an event.
     */
    private boolean isValidState() {
        if (!ActivityUtils.isAlive(activity)) {
            return false;
        }
        if (overlayElementLists.size() < 1) {
            return false;
        }
        if (!ActivityState.hasEnoughMemory(activity, 5)) {
            EventLogger eventLogger = new EventLogger();
            NewEvents newEvents = new NewEvents("Inadequate Memory Error", EventCategory.$UNKNOWN);
            eventLogger.logEvent(newEvents);
            return false;
        }
        return true;
    }

    public ShowcaseView getShowcaseView() {
        return showcaseView;
    }

    public ViewTarget getViewTarget(View view) {
        if (view == null) {
            return null;
        }
        return new ViewTarget(view);
    }

    /**
     * Creates the list lazily, since the constructor may return before creating it.
     */
    public void addView(OverlayElement element) {
        if (overlayElementLists == null) {
            overlayElementLists = new ArrayList<>();
        }
        overlayElementLists.add(element);
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setContentView(ViewGroup contentView) {
        this.contentView = contentView;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void hide() {
        try {
            if (showcaseView != null) {
                showcaseView.hide(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the flag maintained by the back-button listener.
     */
    public boolean onBackPressed() {
        return backPressAllowed;
    }
}
