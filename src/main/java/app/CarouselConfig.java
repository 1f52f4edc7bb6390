/*
 * Holds the display settings for a carousel and its indicator dots, each as a public field with a
 * default. The no-argument constructor keeps those defaults, and the JSON constructor reads every
 * field from a JSON object. Any key that is absent falls back to the same default, so an empty
 * JSON object gives the same settings as new CarouselConfig().
 */
package app;

import org.json.JSONObject;

public class CarouselConfig {
    public int activeSize = 10;
    public int inactiveSize = 8;
    public String activeColor = "#000000";
    public String inactiveColor = "#E2E2E2";
    public int indicatorSpacing = 12;
    public int selectedIndex = 0;
    public int indicatorTopMargin = 8;
    public int indicatorBottomMargin = 8;
    /**
     * Flags are boxed Booleans. Both constructors leave them non-null, but any caller can assign
     * null to these public fields, so readers that unbox them must allow for that.
     */
    public Boolean autoScroll = Boolean.FALSE;
    public int autoScrollDelay = 2000;
    public Boolean showIndicators = Boolean.TRUE;
    public Boolean interceptTouch = Boolean.TRUE;
    public Boolean overlayIndicators = Boolean.FALSE;
    public Boolean circularScroll = Boolean.TRUE;
    public Boolean showAdjacentCards = Boolean.FALSE;
    public Double cardWidth = Double.valueOf(0.8d);
    public int cardPadding = 8;
    public Boolean wrapCarouselHeight = Boolean.TRUE;

    public CarouselConfig() {
    }

    /**
     * The optInt, optBoolean and optDouble calls return the given fallback both when the key is
     * missing and when its value cannot be converted. A wrongly typed value therefore quietly
     * becomes the default instead of throwing.
     */
    public CarouselConfig(JSONObject json) {
        this.activeSize = json.optInt("activeSize", 10);
        this.inactiveSize = json.optInt("inactiveSize", 8);
        this.indicatorSpacing = json.optInt("indicatorSpacing", 12);
        // Colors stay as plain strings, and nothing here checks their format.
        this.activeColor = json.optString("activeColor", "#000000");
        this.inactiveColor = json.optString("inactiveColor", "#E2E2E2");
        this.selectedIndex = json.optInt("selectedIndex", 0);
        this.indicatorTopMargin = json.optInt("indicatorTopMargin", 8);
        this.indicatorBottomMargin = json.optInt("indicatorBottomMargin", 8);
        this.autoScroll = Boolean.valueOf(json.optBoolean("autoScroll", false));
        this.autoScrollDelay = json.optInt("autoScrollDelay", 2000);
        this.showIndicators = Boolean.valueOf(json.optBoolean("showIndicators", true));
        this.overlayIndicators = Boolean.valueOf(json.optBoolean("overlayIndicators", false));
        this.circularScroll = Boolean.valueOf(json.optBoolean("circularScroll", true));
        this.interceptTouch = Boolean.valueOf(json.optBoolean("interceptTouch", true));
        this.showAdjacentCards = Boolean.valueOf(json.optBoolean("showAdjacentCards", false));
        this.cardWidth = Double.valueOf(json.optDouble("cardWidth", 0.8d));
        this.cardPadding = json.optInt("cardPadding", 8);
        this.wrapCarouselHeight = Boolean.valueOf(json.optBoolean("wrapCarouselHeight", true));
    }
}
