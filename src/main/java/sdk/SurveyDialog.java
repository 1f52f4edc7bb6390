/*
 * Shows a survey as a bottom-sheet dialog, one question at a time. create builds the dialog and
 * calls setup, which stores the study id, question list and thank-you settings; showFirst then
 * adds the first question's view to the container. Each answer comes back through
 * processActionsStatic to processActions. That method picks the effect configured for the answer,
 * runs it, records the response, and then shows the next question, shows a closing view, opens a
 * link or dismisses. The static collect methods scan a question list for images, icons, web views
 * and animations to fetch ahead of time.
 */
package sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.DisplayUtils;
import core.ErrorLogger;
import o.ActionDispatcher;
import o.ActionListener;
import so.plotline.insights.Modal.k;

public class SurveyDialog extends BaseBottomSheetDialog {
    /**
     * Ordered questions; indexes into this list drive all navigation, and an index equal to its
     * size means the survey is finished.
     */
    public List<SurveyQuestion> actions;
    public String position;

    /**
     * Holder for the question on screen; processActions removes its view before replacing it, so
     * it must always point at the view currently in the layout.
     */
    public QuestionViewHolder currentItem;
    public String studyId;

    /**
     * Whether a closing view is shown after the last question instead of dismissing straight away.
     */
    public Boolean showThankYou;
    /**
     * Holds the cornerRadius passed to setup; it is only passed on to the closing view.
     */
    public int style;
    /**
     * Holds the thank-you text from setup, not a heading for the questions.
     */
    public String title;
    /**
     * Holds the autoDisplay flag from setup and is passed to every question holder.
     */
    public Boolean withTransition;

    public ActionListener listener;

    /**
     * Inflates the survey layout and registers the dismiss listener, so the dialog has its views
     * and dismiss handling before setup looks up the containers.
     */
    public SurveyDialog(Context context) {
        super(context, R.style.SurveyDialogTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        setContentView(inflater.inflate(R.layout.survey_dialog, null));

        setOnDismissListener(new SurveyDismissListener());
    }

    /**
     * Resets the SDK-wide active flag to false.
     */
    public static void clearActive() {
        SdkManager.getInstance().setActive(Boolean.valueOf(false));
    }

    /**
     * Wraps each non-null preload source, in list order, and keeps only the wrappers that report
     * themselves valid.
     */
    public static List<PreloadItem> collectStretches() {
        List<PreloadItem> stretches = new ArrayList<>();
        List<PreloadSource> modalStretches = Arrays.asList(PreloadSources.primary, PreloadSources.secondary, PreloadSources.secondary, PreloadSources.secondary);
        for (PreloadSource mStretch : modalStretches) {
            if (mStretch != null) {
                PreloadItem temp = new PreloadItem(mStretch);
                if (temp.isValid()) {
                    stretches.add(temp);
                }
            }
        }
        return stretches;
    }

    /**
     * Collects, in order, each question's image URL, each option's icon URL and finally the
     * placeholder image if it is non-empty. A malformed option or icon stops collection at that
     * point, and the URLs gathered so far are still returned.
     */
    public static List<String> collectUrls(List<SurveyQuestion> allActions, String placeholderImage) {
        List<String> url_links = new ArrayList<>();

        try {
            for (SurveyQuestion action : allActions) {
                if (action.imageUrl != null && !action.imageUrl.isEmpty())
                    url_links.add(action.imageUrl);
                for (int i = 0; i < action.options.length(); i++) {
                    JSONObject optionObj = action.options.getJSONObject(i);
                    // Options without an icon key, or with an explicit null icon, are skipped
                    // rather than treated as errors.
                    if (optionObj.has("icon") && !optionObj.isNull("icon")) {
                        url_links.add(optionObj.getJSONObject("icon").getString("url"));
                    }
                }
            }

            if(!placeholderImage.isEmpty()) {
                url_links.add(placeholderImage);
            }
        }
        catch (JSONException e) {
            ErrorLogger.log(e);
        }
        return url_links;
    }

    /**
     * Only web-view media that asks to be preloaded is returned; other web-view media is left to
     * load on demand.
     */
    public static List<MediaConfig> collectWebViewStretches(List<SurveyQuestion> allActions) {
        List<MediaConfig> webViewStretches = new ArrayList<>();
        for (SurveyQuestion action: allActions) {
            if (action.media != null && Objects.equals(action.media.type, "WEBVIEW")) {
                if (action.media.preload) {
                    webViewStretches.add(action.media);
                }
            }
        }
        return webViewStretches;
    }

    /**
     * Unlike the web-view scan, Lottie media is collected whatever its preload flag.
     */
    public static List<String> collectLottieUrls(List<SurveyQuestion> allActions) {
        List<String> lottieUrls = new ArrayList<>();
        for (SurveyQuestion action: allActions) {
            if (action.media != null && Objects.equals(action.media.type, "LOTTIE")) {
                lottieUrls.add(action.media.url);
            }
        }
        return lottieUrls;
    }

    /**
     * Builds the first question's view. The dialog dismisses itself when there are no questions or
     * when the holder produces no view.
     */
    public void showFirst() {
        final NestedScrollView scrollView = findViewById(R.id.survey_scroll_view);
        final LinearLayout layout = findViewById(R.id.survey_container);
        layout.setBackgroundColor(Color.TRANSPARENT);
        // A placeholder holder and the listener are created before the empty check, so both fields
        // are non-null even on the early-dismiss path.
        currentItem = new QuestionViewHolder();
        listener = new ActionDispatcher(this, layout, scrollView);
        if (actions == null || actions.size() == 0) {
            dismissSafely();
            return;
        }
        currentItem = new QuestionViewHolder(getContext(), 0, actions, listener, withTransition);
        if (currentItem.getView() != null) {
            layout.addView(currentItem.getView());
            // A mandatory first question makes the sheet impossible to cancel by back press or by
            // tapping outside it.
            setCanceledOnTouchOutside(!actions.get(0).mandatory);
            setCancelable(!actions.get(0).mandatory);
            try {
                // Outside compact mode the sheet state is set. In landscape, when a landscape
                // height other than -1 is configured, the peek height is also set to that height
                // converted from dp to pixels. Failures here are logged and the question stays
                // shown.
                if (!SdkManager.getInstance().isCompactMode()) {
                    getBehavior().setState(3);
                    if (SdkManager.getInstance().getLandscapeHeight() != -1
                    && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        int expandedHeight = (int) DisplayUtils.dpToPx((float) SdkManager.getInstance().getLandscapeHeight());
                        getBehavior().setPeekHeight(expandedHeight);
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

        } else {
            dismissSafely();
        }
    }

    /**
     * Fields must be assigned before showFirst runs, because showFirst and the holders it creates
     * read actions, withTransition and the listener.
     */
    public void setup(String id, final List<SurveyQuestion> actions,
               Boolean thankYou, final String thankYouText, Boolean autoDisplay, final String position,
               final int cornerRadius) {
        studyId = id;
        this.actions = actions;
        showThankYou = thankYou;
        title = thankYouText;
        withTransition = autoDisplay;
        this.position = position;
        style = cornerRadius;
        showFirst();
    }

    /**
     * Factory that constructs the dialog and immediately runs setup, so the returned dialog
     * already holds its first question or has already been dismissed.
     */
    public static SurveyDialog create(Context context, String id,
                                                         List<SurveyQuestion> actions,
                                                         Boolean thankYou, String thankYouText, Boolean autoDisplay,
                                                         String position, int cornerRadius) {

        SurveyDialog modal = new SurveyDialog(context);
        modal.setup(id, actions, thankYou, thankYouText, autoDisplay, position, cornerRadius);
        return modal;
    }

    /**
     * Exceptions thrown by dismiss are logged instead of propagated, so navigation code can call
     * this from any state.
     */
    public void dismissSafely() {
        try {
            dismiss();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Handles an answer to the question at currentIndex; allowedActions holds the chosen answer
     * values and also becomes the recorded response. Effects whose action is SUBMIT always apply,
     * and other effects apply only when their action equals one of the answers. Example: with
     * three questions, no effect and currentIndex 2, nextIndex becomes 3, so the study is
     * submitted as complete.
     */
    private void processActions(final LinearLayout layout, final NestedScrollView scrollView, Integer currentIndex,
                                Boolean thanksShown, List<String> allowedActions) {

        if (thanksShown) {
            dismissSafely();
            return;
        }

        JSONArray effects = actions.get(currentIndex).effects;
        Integer nextIndex = currentIndex + 1;
        String commonEffect = null;
        String effectTarget = null;
        // Every matching effect is scanned and the last one wins; a parse error stops the scan.
        for (int effectIndex = 0; effectIndex < effects.length(); effectIndex++) {
            try {
                JSONObject itemObj = effects.getJSONObject(effectIndex);
                String itemAction = itemObj.getString("action");
                String itemEffect = itemObj.getString("effect");
                String itemPlatform = itemObj.getString("platform");
                // Because && binds tighter than ||, SKIP, TRACK_EVENT and IDENTIFY_USER match on
                // any platform, while REDIRECT and CALLBACK match only when the platform is
                // ANDROID. Those five effects need a target key, but END does not.
                if (itemAction.equals("SUBMIT")) {
                    if (itemEffect.equals("SKIP") || itemEffect.equals("TRACK_EVENT") ||
                            itemEffect.equals("IDENTIFY_USER") || (itemEffect.equals("REDIRECT")
                            || itemEffect.equals("CALLBACK")) && itemPlatform.equals("ANDROID")) {
                        if (itemObj.has("target")) {
                            commonEffect = itemEffect;
                            effectTarget = itemObj.getString("target");
                        }
                    } else if (itemEffect.equals("END")) {
                        commonEffect = itemEffect;
                    }
                }
                else {
                    for (String act: allowedActions) {
                        if (itemAction.equals(act)) {
                            if (itemEffect.equals("SKIP") || itemEffect.equals("TRACK_EVENT") ||
                                    itemEffect.equals("IDENTIFY_USER") || (itemEffect.equals("REDIRECT")
                                    || itemEffect.equals("CALLBACK")) && itemPlatform.equals("ANDROID")) {
                                if (itemObj.has("target")) {
                                    commonEffect = itemEffect;
                                    effectTarget = itemObj.getString("target");
                                }
                            } else if (itemEffect.equals("END")) {
                                commonEffect = itemEffect;
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                ErrorLogger.log(e);
                break;
            }
        }

        if (commonEffect != null) {

            switch (commonEffect) {
                case "TRACK_EVENT":
                    if (effectTarget != null) {
                        try {

                            // The target is itself a JSON string holding eventName and optional
                            // properties; an empty object is sent when properties are absent.
                            JSONObject targetObj = new JSONObject(effectTarget);
                            String event = targetObj.getString("eventName");
                            JSONObject props_obj;
                            if (targetObj.has("properties"))
                                props_obj = targetObj.getJSONObject("properties");
                            else
                                props_obj = new JSONObject();
                            SdkManager.trackEvent(event, props_obj);

                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }

                    }
                    break;
                case "IDENTIFY_USER":
                    if (effectTarget != null) {
                        try {
                            JSONObject targetObj = new JSONObject(effectTarget);
                            SdkManager.identify(targetObj);
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                    break;
                case "SKIP":
                    // Jump to the question whose id is the target
                    if (effectTarget != null) {
                        // When several questions share the id, the last one wins. When none
                        // matches, nextIndex stays at currentIndex + 1.
                        for (SurveyQuestion sd : actions) {
                            if (sd.id.equals(effectTarget)) {
                                nextIndex = actions.indexOf(sd);
                            }
                        }
                    }
                    break;
                case "END":
                    nextIndex = actions.size();
                    break;
                case "REDIRECT":
                    if (effectTarget != null) {
                        // Setting nextIndex to the list size makes the response below count as a
                        // completed submission before the link is opened.
                        nextIndex = actions.size();
                    }
                    break;
                case "CALLBACK":
                    if (effectTarget != null) {
                        try {

                            JSONObject targetObj = new JSONObject(effectTarget);
                            // The target's keys are copied into a string map, which is delivered
                            // only when a callback listener is registered; otherwise nothing
                            // happens.
                            if (SdkManager.getInstance().getCallbackListener() != null) {
                                HashMap<String, String> callbackData = new HashMap<>();
                                Iterator<?> keys = targetObj.keys();
                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    String value = targetObj.getString(key);
                                    callbackData.put(key, value);
                                }
                                SdkManager.getInstance().getCallbackListener().onCallback(callbackData);
                            }
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                    break;
            }
        }


        final Integer f_nextIndex = nextIndex;

        if (!thanksShown) {
            Boolean submitStudy = (f_nextIndex == actions.size());
            JSONArray surveyResponse = new JSONArray();
            for (String actionTxt : allowedActions) {
                surveyResponse.put(actionTxt);
            }
            // The response is recorded before any redirect or view change, so it is sent even if
            // the next step fails.
            ResponseTracker.trackResponse(studyId, actions.get(currentIndex).id, surveyResponse, submitStudy);
            if (submitStudy) {
                try {
                    // Study properties come from the stored campaign when one exists, and are null
                    // otherwise; the completion event always carries the study id.
                    Campaign modalCampaign = SdkManager.getInstance().getCampaignStore().campaigns.get(studyId);
                    JSONObject studyProps = (modalCampaign != null ? modalCampaign.properties : null);
                    JSONObject surveyProps = new JSONObject();
                    surveyProps.put("studyId", studyId);
                    InternalEvents.track("Plotline Study Completed", surveyProps, studyProps);
                }
                catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }

        if (commonEffect != null && commonEffect.equals("REDIRECT")) {
            if (effectTarget != null) {
                try {
                    // The dialog is dismissed before the link opens. If opening the link throws,
                    // control falls through to the end-of-survey handling below.
                    dismissSafely();
                    Intent openLink = new Intent(Intent.ACTION_VIEW);
                    String targetUrl = effectTarget;
                    openLink.setData(Uri.parse(targetUrl));
                    getContext().startActivity(openLink);
                    return;
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }



        // Past the last question, the dialog either dismisses or swaps the current question's view
        // for a new k instance built with the title, position and style, faded in.
        if (f_nextIndex >= actions.size()) {
            if (!showThankYou) {
                dismissSafely();
            }
            else {
                layout.removeView(currentItem.getView());
                k thankYouView = new k(getContext(), actions.size() - 1,
                        title, listener, withTransition, position, style);
                TransitionManager.beginDelayedTransition(layout, new Fade(Fade.IN));
                layout.addView(thankYouView);
            }
        } else {
            // The old view is removed before the new holder is built, and cancelability follows
            // the new question's mandatory flag. The scroll view is reset to the top so a long
            // previous question does not leave the new one scrolled down.
            layout.removeView(currentItem.getView());
            currentItem = new QuestionViewHolder(getContext(), f_nextIndex, actions, listener, withTransition);
            setCanceledOnTouchOutside(!actions.get(f_nextIndex).mandatory);
            setCancelable(!actions.get(f_nextIndex).mandatory);
            TransitionManager.beginDelayedTransition(layout, new Fade(Fade.IN));
            if (currentItem.getView() != null) {
                layout.addView(currentItem.getView());
                try {
                    scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            } else {
                dismissSafely();
            }
        }
    }

    /**
     * Static entry point that forwards to the private handler; the list is raw, so its elements
     * are used as strings there.
     */
    public static void processActionsStatic(SurveyDialog modal, LinearLayout layout, NestedScrollView scrollView, Integer currentIndex, Boolean thanksShown, List allowedActions)
    {
        modal.processActions(layout, scrollView, currentIndex, thanksShown, allowedActions);
    }
}
