/*
 * Models one step of a guided tour, built either with defaults or from a JSON object, with isValid
 * telling callers whether parsing reached the end. The JSON constructor first resets every field
 * to the same defaults as the no-arg one. It then reads required keys with get*, reads optional
 * keys only when present, and builds nested objects into StepLayout, HapticSettings,
 * ElementSelector and DismissAction. A JSONException or an invalid layout stops the parse, keeping
 * fields read so far and leaving isValid false.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TourStep {
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> VALID_TYPES = Arrays.asList("TOOLTIP", "COACHMARK", "BADGE", "SPOTLIGHT", "BANNER");
    public String audio;
    public boolean enablePagePopScroll;
    public String transitionOut;
    public String backdropColor;
    public Boolean isDefaultEnabled;
    public Boolean isClaimsPageStep;
    public DismissAction dismissAction;
    public String audioUrl;
    public StepLayout layout;
    public String position;
    public Integer arrowWidth;
    public Integer arrowHeight;
    public Integer spotlightPadding;
    public String stepType;
    public Integer dismissAfter;
    public ElementSelector clientElementSelector;
    public Boolean showBackdrop;
    public Long ttl;
    public Integer closeButtonPadding;
    public String userRewardId;
    public String closeButtonColor;
    /**
     * Unlike most fields, this has no default and stays null unless the JSON has marginFilter and
     * the layout is valid; clientElementSelector is likewise null unless supplied.
     */
    public JSONArray marginFilter;
    public String clientFragmentId;
    public List<String> triggerEvents;
    public String transitionIn;
    public Boolean isValid;
    public String standardisedStepId;
    public Boolean audioRepeat;
    public Integer closeButtonSize;
    public Map<String, String> extras;
    public Boolean isSticky;
    public Boolean showAnimation;
    public String stepId;
    public List<String> extraTriggerEvents;
    public Boolean shouldDisableHighlightedButton;
    public Boolean showCloseButton;
    public String clientElementId;
    public Integer delay;
    public Integer spotlightRadius;
    public HapticSettings hapticSettings;

    /**
     * Applies every default, but isValid stays false, so a step built this way reads as not valid;
     * userRewardId, marginFilter and clientElementSelector remain null.
     */
    public TourStep() {
        boolean bool = false;
        this.isValid = Boolean.FALSE;
        this.stepId = "";
        this.standardisedStepId = "";
        this.stepType = "";
        this.triggerEvents = new ArrayList();
        this.clientElementId = "";
        this.enablePagePopScroll = true;
        this.clientFragmentId = "";
        this.delay = 0;
        this.dismissAfter = 0;
        this.showBackdrop = bool;
        this.backdropColor = "#000000";
        this.shouldDisableHighlightedButton = bool;
        this.showCloseButton = bool;
        this.closeButtonColor = "#000000";
        this.closeButtonSize = 0;
        this.closeButtonPadding = 8;
        this.position = "TOP";
        this.userRewardId = null;
        this.transitionIn = "";
        this.transitionOut = "";
        this.arrowWidth = 0;
        this.arrowHeight = 0;
        this.layout = new StepLayout();
        this.showAnimation = bool;
        this.isSticky = bool;
        this.audio = "";
        this.spotlightRadius = 3;
        this.spotlightPadding = 0;
        this.audioUrl = "";
        this.audioRepeat = bool;
        this.hapticSettings = new HapticSettings();
        this.isDefaultEnabled = Boolean.TRUE;
        this.ttl = 86400000L;
        this.extraTriggerEvents = new ArrayList();
        this.extras = new HashMap();
        this.isClaimsPageStep = bool;
        this.dismissAction = new DismissAction();
    }

    /**
     * Returns null for a null step, otherwise its stepId, which is empty unless parsed from JSON.
     */
    public static String getStepId(TourStep step) {
        if (step == null) return null;
        return step.stepId;
    }

    /**
     * The defaults are repeated here so that any field the parse does not reach before an
     * exception or early return still holds a usable value.
     */
    public TourStep(final JSONObject json) {
        Boolean isValid = false;
        this.isValid = Boolean.FALSE;
        this.stepId = "";
        this.standardisedStepId = "";
        this.stepType = "";
        this.triggerEvents = new ArrayList();
        this.clientElementId = "";
        this.enablePagePopScroll = true;
        this.clientFragmentId = "";
        this.delay = 0;
        this.dismissAfter = 0;
        this.showBackdrop = isValid;
        this.backdropColor = "#000000";
        this.shouldDisableHighlightedButton = isValid;
        this.showCloseButton = isValid;
        this.closeButtonColor = "#000000";
        this.closeButtonSize = 0;
        this.closeButtonPadding = 8;
        this.position = "TOP";
        this.userRewardId = null;
        this.transitionIn = "";
        this.transitionOut = "";
        this.arrowWidth = 0;
        this.arrowHeight = 0;
        this.layout = new StepLayout();
        this.showAnimation = isValid;
        this.isSticky = isValid;
        this.audio = "";
        this.spotlightRadius = 3;
        this.spotlightPadding = 0;
        this.audioUrl = "";
        this.audioRepeat = isValid;
        this.hapticSettings = new HapticSettings();
        this.isDefaultEnabled = Boolean.TRUE;
        this.ttl = 86400000L;
        this.extraTriggerEvents = new ArrayList();
        this.extras = new HashMap();
        this.isClaimsPageStep = isValid;
        this.dismissAction = new DismissAction();
        try {
            // get* calls throw JSONException when a key is missing or cannot be coerced to the
            // asked type, which jumps to the catch; opt* calls fall back instead.
            this.stepId = json.getString("stepId");
            // optString with no fallback yields an empty string when the key is absent.
            this.standardisedStepId = json.optString("standardisedStepId");
            this.stepType = json.getString("stepType");
            this.triggerEvents = JsonArrays.toStringList(json.getJSONArray("triggerEvents"));
            this.clientElementId = json.getString("clientElementId");
            // A JSON null read through getString arrives as the text "null" under Android's
            // org.json, so it is mapped back to empty here.
            if (this.clientElementId.equals("null")) {
                this.clientElementId = "";
            }
            // Kept as the default when absent; this field gets no "null" text check like the one
            // above.
            if (json.has("clientFragmentId")) {
                this.clientFragmentId = json.getString("clientFragmentId");
            }
            // Stays null when the key is absent, unlike the string fields that default to empty.
            this.userRewardId = json.optString("userRewardId", null);
            this.delay = json.getInt("delay");
            this.dismissAfter = json.getInt("dismissAfter");
            this.showBackdrop = json.getBoolean("showBackdrop");
            this.backdropColor = json.getString("backdropColor");
            this.showCloseButton = json.getBoolean("showCloseButton");
            this.closeButtonColor = json.getString("closeButtonColor");
            // Falls back to 0 when absent, whereas closeButtonPadding below keeps its default of
            // 8.
            this.closeButtonSize = json.optInt("closeButtonSize", 0);
            if (json.has("closeButtonPadding")) {
                this.closeButtonPadding = json.getInt("closeButtonPadding");
            }
            // Example: JSON lacking position throws here, so stepId through closeButtonPadding
            // keep parsed values, position stays "TOP", later fields keep defaults and isValid is
            // false.
            this.position = json.getString("position");
            this.transitionIn = json.getString("transitionIn");
            this.transitionOut = json.getString("transitionOut");
            this.arrowHeight = json.getInt("arrowHeight");
            this.arrowWidth = json.getInt("arrowWidth");
            this.showAnimation = json.getBoolean("showAnimation");
            if (json.has("shouldDisableHighlightedButton")) {
                this.shouldDisableHighlightedButton = json.getBoolean("shouldDisableHighlightedButton");
            }
            if (json.has("spotlightRadius")) {
                this.spotlightRadius = json.getInt("spotlightRadius");
            }
            if (json.has("spotlightPadding")) {
                this.spotlightPadding = json.getInt("spotlightPadding");
            }
            // getJSONObject throws if layout is missing or not an object; otherwise StepLayout
            // reports its own validity.
            this.layout = new StepLayout(json.getJSONObject("layout"));
            // An invalid layout returns with isValid false and logs nothing; every key after this
            // point, from marginFilter through enablePagePopScroll, keeps its default.
            if (!this.layout.isValid) {
                this.isValid = isValid;
                return;
            }
            if (json.has("marginFilter")) {
                this.marginFilter = json.getJSONArray("marginFilter");
            }
            if (json.has("audioUrl")) {
                this.audioUrl = json.getString("audioUrl");
            }
            if (json.has("audioRepeat")) {
                this.audioRepeat = json.getBoolean("audioRepeat");
            }
            if (json.has("ttl")) {
                this.ttl = json.getLong("ttl");
            }
            this.isClaimsPageStep = json.optBoolean("isClaimsPageStep", false);
            // Checking optJSONObject skips values that are JSON null or not objects, so
            // getJSONObject cannot throw here.
            if (json.has("hapticSettings") && json.optJSONObject("hapticSettings") != null) {
                this.hapticSettings = new HapticSettings(json.getJSONObject("hapticSettings"));
            }
            // A JSON null selector leaves the field null instead of reaching getJSONObject.
            if (json.has("clientElementSelector") && !json.isNull("clientElementSelector")) {
                this.clientElementSelector = new ElementSelector(json.getJSONObject("clientElementSelector"));
            }
            this.isSticky = json.optBoolean("isSticky", false);
            // A malformed dismissAction is swallowed by the inner catch, keeping the default
            // DismissAction and letting the step still become valid.
            if (json.has("dismissAction")) {
                try {
                    this.dismissAction = new DismissAction(json.getJSONObject("dismissAction"));
                } catch (JSONException e) {
                    // ignore
                }
            }
            // Defaults to true when absent, matching the field default.
            this.enablePagePopScroll = json.optBoolean("enablePagePopScroll", true);
            this.isValid = Boolean.TRUE;
        } catch (JSONException e2) {
            this.isValid = Boolean.FALSE;
            ErrorLogger.log(e2);
        }
    }
}
