/*
 * Hosts server-driven content inside a LinearLayout: it fetches the configuration for its
 * elementId on a background task and renders either a single step ("DEFAULT") or a story list with
 * an optional header ("STORIES"). Fetch results come back through WidgetFetchTask callbacks, and
 * view building is posted to the main looper. The last rendered groupId, storyId and story keys
 * are kept so that later fetches, triggered by the store subscription or the auto-refresh timer,
 * can decide whether a re-render is needed. While content loads, a reserved minimum height and an
 * optional Lottie animation hold the space, and they are cleared once content or an empty result
 * arrives. Clicks are routed through runAction or performAction, which run the side effect for an
 * action and then record a "click" event.
 */
package so.plotline.insights;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o.AnimationLoader;
import o.BooleanCallback;
import o.ContextUtils;
import o.DisplayUtils;
import o.EventTracker;
import o.HeaderActionListener;
import o.Logger;
import o.MapBuilder;
import o.PermissionUtils;
import o.R;
import o.RefreshListener;
import o.RefreshRegistry;
import o.RelationshipValidator;
import o.ResourcePreloader;
import o.SdkCore;
import o.StepActionListener;
import o.StepViewFactory;
import o.StoryUtils;
import o.TaskExecutor;
import o.WidgetFetchTask;
import o.WidgetListener;
import o.WidgetResponse;
import o.WidgetStep;

import org.json.JSONObject;

import so.plotline.insights.FlowViews.Stories.StoryListView;
import so.plotline.insights.Helpers.DebugCode;

public class PlotlineWidget extends LinearLayout {

    /**
     * Shared registry that holds a weak reference to refreshCallback; a refresh from it triggers a
     * full reset render of this widget.
     */
    public RefreshRegistry store = RefreshRegistry.getInstance();
    /**
     * Key used for every fetch, for the preload-height lookup and for matching fetched content to
     * this widget; when null, render derives it from the view's resource id.
     */
    public String elementId;
    /**
     * Story keys of the last rendered story list, compared by notifyNeedsRefresh against the keys
     * of a new fetch to decide whether to re-render.
     */
    public Set<String> loadedKeys = new HashSet<>();
    /**
     * Created on the main looper only when a DEFAULT response asks for auto-refresh; it is nulled
     * on detach, which makes scheduleRefresh a no-op and ends the refresh loop.
     */
    public Handler handler = null;
    /**
     * Extra data from the last response, passed along with every "show" and "click" event for
     * DEFAULT content.
     */
    public JSONObject extraData;
    /**
     * The view currently built from fetched content; layout listeners read its size after it is
     * added.
     */
    public View contentView;
    public WidgetListener widgetListener;
    /**
     * Placeholder animation shown while content loads; it is non-null only between
     * setPreloadedHeight and clearPreloadedHeight.
     */
    public LottieAnimationView lottieView;
    /**
     * groupId and storyId record the last rendered DEFAULT content and are compared against new
     * fetches to detect a change; resetState nulls both.
     */
    public String groupId;
    public String storyId;

    // Static
    public static final HashSet<String> shownKeys = new HashSet<String>(); // Keys whose "show" event was already logged

    /**
     * Returns the live static set, not a copy, so adds through it are seen by every widget
     * instance in the process.
     */
    public static HashSet getShownKeys() {
        return shownKeys;
    }


    /**
     * With reset true, the old views are removed before the fetch. With reset false, the old
     * content stays visible until the response arrives and renderContent clears it. Outside
     * preview mode, the content is fetched on a background task and the response is handed to
     * renderContent.
     */
    public void render(Boolean reset) {
        Logger.log();
        // Passing an empty URL reserves only the preload height, without an animation.
        if(reset == true) {
            this.removeAllViews();
            setPreloadedHeight("");
        }

        // Set content for the element or specified element_id
        if(elementId == null) {
            // Uses the view's android:id entry name as the element key, so a widget declared in
            // XML with an id needs no explicit setElementId.
            try {
                elementId = getResources().getResourceEntryName(getId());
            } catch (Resources.NotFoundException e) {
                // This happens when no id is given to this element
                Logger.logException(e);
            }
        }

        // If no id could be resolved, nothing is rendered and no fetch is made.
        if (elementId != null) {
            if(SdkCore.getInstance().isPreviewMode()) {
                // Widget preview mode
                // Replace the existing contents with a TextView
                if (!reset) {
                    // On the reset path the views were already removed above, so this only runs
                    // for reset false.
                    removeAllViews();
                }
                // Drops the reserved height and any loading animation so the preview label is
                // shown at its own size.
                clearPreloadedHeight();

                TextView textView = new TextView(getContext());
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0, (int) DisplayUtils.dpToPx(20f), 0, (int) DisplayUtils.dpToPx(20f));
                textView.setText("Acme Widget: " + elementId);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundColor(Color.parseColor("#e8e6f7"));
                textView.setTextColor(Color.parseColor("#6255ff"));
                addView(textView);
                // Measures the label once after layout, in dp, including its margins, for logging.
                ViewTreeObserver observer = textView.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the listener fires only once and not on every later
                        // layout pass.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                        int widthPx = textView.getWidth() + params.leftMargin + params.rightMargin;
                        int heightPx = textView.getHeight() + params.topMargin + params.bottomMargin;
                        // convert px to dp
                        DisplayUtils.pxToDp(widthPx);
                        DisplayUtils.pxToDp(heightPx);
                        Logger.log();
                    }
                });

            } else {
                // Got content, render it in the view
                TaskExecutor.execute(new WidgetFetchTask(getContext(), elementId, response -> renderContent(reset, response)));
            }
        }
    }

    /**
     * Full render that clears existing content before fetching.
     */
    public void renderReset() {
        render(true);
    }

    /**
     * Render that keeps the current content on screen until the new response arrives.
     */
    public void renderKeep() {
        render(false);
    }

    /**
     * Held as a field so that it stays reachable for as long as the widget is, since the registry
     * only keeps a weak reference to it.
     */
    public RefreshListener refreshCallback = new RefreshListener() {
        @Override
        public void onRefresh() {
            renderReset();
        }
    };

    /**
     * Subscribes to SDK updates through a weak reference, so that the subscription does not keep a
     * detached widget alive. On each update the widget fetches again and re-renders only when
     * requestNeeded reports a change.
     */
    public void subscribeToStore() {
        try {
            // Weak reference to this widget for the store subscriber
            WeakReference<PlotlineWidget> ref = new WeakReference<>(this);

            SdkCore.getInstance().subscribe(() -> {
                // A null result means the widget has been garbage collected, and the update is
                // ignored.
                PlotlineWidget ctx = ref.get();

                if (ctx != null) {

                    ctx.requestNeeded(healthy -> {

                        if(healthy) ctx.renderKeep();

                    });

                }
            });

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Forgets what was last rendered, so the next change check treats any fetched content as new.
     */
    public void resetState() {
        try {
            groupId = null;
            storyId = null;
            loadedKeys.clear();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public interface Callback {
        void run();
    }

    /**
     * Fetches the current configuration without rendering it, and reports through the callback
     * whether it differs from what is shown.
     */
    public void requestNeeded(BooleanCallback callback) {
        TaskExecutor.execute(new WidgetFetchTask(getContext(), elementId, successMessage -> notifyNeedsRefresh(callback, successMessage)));
    }

    /**
     * One step of the auto-refresh loop: fetch, re-render if changed, then schedule the next check
     * after the same delay.
     */
    public void checkAndRefresh(int delayInMillis) {
        requestNeeded(
            healthy -> onCheckResult(delayInMillis, healthy)
        );
    }

    /**
     * Decides whether a re-render is needed. An empty or inactive result gives true, so that the
     * render can hide the widget. For DEFAULT, a changed group or story id gives true. For
     * STORIES, a changed set of story keys gives true. When stories are disabled, or the type is
     * something else, the callback is not invoked at all. When story is null, storiesData must be
     * non-null.
     */
    private void notifyNeedsRefresh(BooleanCallback callback, WidgetResponse successMessage) {
        if (successMessage == null || (successMessage.story == null && !successMessage.storiesData.isActive)) {
            // No element (no active stories found or element is not active at this time)
            if (callback != null) callback.onResult(true);
        } else if (successMessage.type.equals("DEFAULT")) {
            if (callback != null) {
                // For example, a stored groupId "g1" and an incoming "g2" give true; two nulls
                // count as equal.
                Boolean groupsChanged = !(Objects.equals(successMessage.groupId, groupId));
                // A null incoming story does not count as a story change here.
                Boolean storyChanged = successMessage.story != null && !(Objects.equals(successMessage.story.id, storyId));
                callback.onResult(groupsChanged || storyChanged);
            }
        } else if (successMessage.type.equals("STORIES")) {
            if(!SdkCore.getInstance().isStoriesDisabled()) {
                Set<String> incomingKeys = StoryUtils.getStoryKeys(successMessage.storiesData.stories);
                // Set equality ignores order, so the same stories in a different order do not
                // trigger a re-render.
                if (!loadedKeys.equals(incomingKeys) && callback != null) callback.onResult(true);
                else if (callback != null) callback.onResult(false);
            }
        }
    }

    /**
     * Re-renders when a change was found, and always schedules the next check, so the loop
     * continues whether or not anything changed.
     */
    private void onCheckResult(int delayInMillis, Boolean healthy) {
        try {
            if(healthy == true) renderKeep();
            scheduleRefresh(delayInMillis);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Each call posts one delayed check; once handler is null (before auto-refresh starts or after
     * detach), nothing is posted.
     */
    public void scheduleRefresh(int refreshDelayInMillis) {
        if(handler != null) {
            handler.postDelayed(() -> refreshAfterDelay(refreshDelayInMillis), refreshDelayInMillis);
        }
    }

    /**
     * Runs on the main looper after the delay and starts the next fetch.
     */
    private void refreshAfterDelay(int refreshDelayInMillis) {
        checkAndRefresh(refreshDelayInMillis);
    }

    /**
     * Undoes setPreloadedHeight: the minimum height is reset to zero only when a positive preload
     * height is configured, and the animation view is removed and released.
     */
    public void clearPreloadedHeight() {
        try {
            if(SdkCore.getInstance().getPreloadHeights().containsKey(elementId)) {
                // Receive the preload height for this element
                Double preloadHeight = (Double) SdkCore.getInstance().getPreloadHeights().get(elementId);
                // A zero, negative or missing height means setPreloadedHeight never raised the
                // minimum, so it is left alone.
                if (preloadHeight != null && preloadHeight > 0) {
                    Logger.log();
                    setMinimumHeight(0);
                }
            }
            // Dropping the reference as well lets the Flutter layout listener see null and skip
            // its work.
            if(lottieView != null) {
                this.removeView(lottieView);
                lottieView = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reserves the configured preload height for this element while content loads. For example, a
     * configured 120.0 makes the minimum height the pixel equivalent of 120 dp. A non-empty URL
     * also adds a looping Lottie animation of that height. Values in the preload map must be
     * Doubles; any exception is caught and logged.
     */
    public void setPreloadedHeight(String preloadAnimationUrl) {
        try {
            if(SdkCore.getInstance().getPreloadHeights().containsKey(elementId)) {
                // Receive the preload height for this element
                Double preloadHeight = (Double) SdkCore.getInstance().getPreloadHeights().get(elementId);
                // Only a positive height reserves space; without one, no animation is shown
                // either, even when a URL is given.
                if (preloadHeight != null && preloadHeight > 0) {
                    Logger.log();
                    // Render height with preload height for the element
                    setMinimumHeight((int) DisplayUtils.dpToPx(preloadHeight.floatValue()));
                    try {
                        // render passes "" on reset, so this branch runs only from renderContent
                        // with a response URL.
                        if (preloadAnimationUrl != null && !preloadAnimationUrl.isEmpty()) {
                            // If a url is present then show the animation
                            lottieView = new LottieAnimationView(this.getContext());
                            // Loops until clearPreloadedHeight removes the view.
                            lottieView.setRepeatCount(LottieDrawable.INFINITE);
                            AnimationLoader.loadFromUrl(this.getContext(), lottieView, preloadAnimationUrl);
                            // Setup layout params with the preload height
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.dpToPx(preloadHeight.floatValue()));
                            // Full width with a fixed height equal to the reserved minimum,
                            // centered and cropped, so the animation fills the placeholder.
                            params.gravity = Gravity.CENTER;

                            // Setup lottie view with the above params
                            lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            lottieView.setLayoutParams(params);
                            lottieView.playAnimation();

                            addView(lottieView);
                        }
                        // Also runs for an animation added by an earlier call, since lottieView is
                        // a field.
                        if (lottieView != null && SdkCore.getInstance().getPlatform().equals("FLUTTER")) {
                            // On Flutter, measure the view after the layout pass
                            lottieView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The animation may have been cleared before the first layout
                                    // pass, so the field is checked again here.
                                    if (lottieView != null) {
                                        lottieView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lottieView.getLayoutParams();
                                        int widthPx = lottieView.getWidth() + params.leftMargin + params.rightMargin;
                                        int heightPx = lottieView.getHeight() + params.topMargin + params.bottomMargin;
                                        // convert px to dp
                                        DisplayUtils.pxToDp(widthPx);
                                        DisplayUtils.pxToDp(heightPx);
                                        Logger.log();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Cancels every pending auto-refresh post and nulls the handler, which stops the refresh loop
     * for this widget.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Sets the key in code; the tag lets the widget be looked up by its element id. A full render
     * starts immediately.
     */
    public void setElementId(String elementId) {
        Logger.log();
        this.elementId = elementId;
        this.setTag(elementId);

        renderReset();
    }

    public void setPlotlineWidgetListener(WidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }

    /**
     * Inflation constructor: it inflates the container layout, renders at once using the
     * id-derived element key, then registers for registry refreshes and SDK updates.
     */
    public PlotlineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated container layout directly to this LinearLayout.
        inflater.inflate(R.layout.widget_container, this, true);
        renderReset();

        try {
            // The registry receives a weak reference, so it does not keep the widget alive.
            store.register(new WeakReference<>(refreshCallback));
            subscribeToStore();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Programmatic constructor: unlike the inflation constructor it does not render, so content
     * appears only after setElementId is called.
     */
    public PlotlineWidget(Context context) {
        super(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_container, this, true);

        try {
            store.register(new WeakReference<>(refreshCallback));
            subscribeToStore();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Applies a fetched response. An empty or inactive result hides the widget. DEFAULT renders
     * one step after its resources preload. STORIES builds a story list, preloading the header
     * first when there is one. On both paths the old views are removed before anything new is
     * added.
     */
    private void renderContent(Boolean reset, WidgetResponse successMessage) {

        // With reset true, render already removed the views before the fetch.
        if(reset == false) removeAllViews();

        // The views are already gone at this point, so clearing state and the reserved height
        // leaves the widget collapsed.
        if (successMessage == null || (successMessage.story == null && !successMessage.storiesData.isActive)) {
            // Hide the widget
            Logger.log();
            resetState();
            clearPreloadedHeight();
            return;
        }

        // Only the keep path shows the animation; the reset path already reserved the bare height
        // in render.
        if(reset == false) setPreloadedHeight(successMessage.preloadAnimationUrl); // Show preloaded element

        String relevantId = successMessage.groupId;
        Logger.log();

        // Get extra data for the widget and set as public property
        extraData = successMessage.extraData;

        // The type string selects the branch; a type other than these two leaves the widget empty
        // apart from any reserved height.
        if(successMessage.type.equals("DEFAULT")) {
            WidgetStep fetchedStory = successMessage.story;

            // Recorded before rendering so that change checks compare against this response even
            // while resources are still loading.
            groupId = successMessage.groupId;

            if (fetchedStory != null) {
                storyId = fetchedStory.id;
            }

            // The step is rendered only after its resources load; on failure the widget stays
            // empty.
            ResourcePreloader.preload(getContext(), fetchedStory, new ResourcePreloader.Callback() {
                @Override
                public void onSuccess() {
                    // Renders with the step's current variables first; relationship values fetched
                    // below can trigger a second render.
                    postRenderStory(fetchedStory);
                    clearPreloadedHeight(); // Show element

                    // fetchedStory must be non-null here, since its relationships and id are read.
                    if(fetchedStory.relationships.size() > 0) {
                        RelationshipValidator.execute(new RelationshipValidator(fetchedStory.relationships,
                                map -> updateFetchedStoryForRelationshipVariables(fetchedStory, map)));
                    }

                    // The "show" event is logged once per group and step for the whole process;
                    // for example, group "g1" and step "s7" give the key "g1_s7", and later
                    // renders of the same pair log nothing.
                    if(!getShownKeys().contains(successMessage.groupId + "_" + fetchedStory.id)) {
                        // Record show
                        EventTracker.track(successMessage.groupId, fetchedStory.id, fetchedStory, null, "show", "", false, null, null, null, extraData);
                        getShownKeys().add(successMessage.groupId + "_" + fetchedStory.id);
                    }
                }

                // Merges the fetched values into the step's variables and re-renders once if any
                // value is new or different. For example, with variables {name: A} and a response
                // {name: B, city: X}, both keys are written and one re-render follows. When every
                // value is unchanged, no render happens.
                private void updateFetchedStoryForRelationshipVariables(WidgetStep story, Map<String, String> responseMap) {

                    // A flag, so that several changed keys still cause a single render.
                    Boolean shouldRerender = false;

                    for (String key: responseMap.keySet()) {
                        // Check if the key already exists in current variables
                        String currentVal = null;
                        // A missing key and a key mapped to null are both treated as changed.
                        if (story.variables.containsKey(key)) {
                            currentVal = story.variables.get(key);
                        }
                        // Compare the current vs incoming values
                        if (currentVal == null || !currentVal.equals(responseMap.get(key))) {
                            // Mark that rerendering is needed
                            shouldRerender = true;
                            // Update current values with new values
                            story.variables.put(key, responseMap.get(key));
                        }
                    }
                    // Update the story, if needed
                    if(shouldRerender) {
                        // Renders the same step object, now holding the updated variables.
                        postRenderStory(story);
                    }
                }

                // Reports the failed step and element, then forgets the content and drops the
                // reserved height, so the widget stays collapsed.
                @Override
                public void onFailure(String fail) {
                    Logger.log();
                    Logger.reportDebugCode(DebugCode.PL_E_RESOURCE_LOADING_FAILED,
                            MapBuilder.of("stepId", fetchedStory.id, "flowId", elementId));
                    resetState();
                    clearPreloadedHeight();
                }
            });

            // Refresh the story at a regular interval if indicated
            if(successMessage.autoRefresh) {
                // One handler is reused across renders and created on the main looper, so the
                // refresh checks run on the UI thread.
                if (handler == null) handler = new Handler(Looper.getMainLooper());
                // The response's refreshInterval is in milliseconds, since it is passed straight
                // to postDelayed.
                scheduleRefresh(successMessage.refreshInterval);
            }
        } else if (successMessage.type.equals("STORIES")) {
            // When stories are disabled, the response is ignored and loadedKeys is not updated.
            if(SdkCore.getInstance().isStoriesDisabled()) {
                return;
            }
            // Fetch and create a story list
            Set<String> storyKeys = StoryUtils.getStoryKeys(successMessage.storiesData.stories);
            // Saved before rendering so that later change checks compare against this set.
            loadedKeys = storyKeys;
            // A header is built as a synthetic step and preloaded before the list is shown.
            if(successMessage.storiesData.style.header != null) {
                // Chain view with a header if present in data
                WidgetStep header = new WidgetStep();
                // The header is created as a "WIDGET" step that holds the header content from the
                // stories style.
                header.type = "WIDGET";
                header.content = successMessage.storiesData.style.header;
                // The id is derived from elementId so that failure reports and action handling can
                // tell which widget the header belongs to.
                header.id = "PL_STORY_HEADER_" + elementId;
                // Both outcomes show the list; a failed header preload falls back to the list
                // without a header.
                ResourcePreloader.preload(getContext(), header, new ResourcePreloader.Callback() {
                    @Override
                    public void onFailure(String fail) {
                        Logger.log();
                        Logger.reportDebugCode(DebugCode.PL_E_RESOURCE_LOADING_FAILED,
                                MapBuilder.of("stepId", header.id, "flowId", elementId));
                        // The story-group "show" event is logged before the list is built, once
                        // per elementId.
                        trackWidgetShown();
                        renderNeeded(successMessage);
                    }

                    @Override
                    public void onSuccess() {
                        trackWidgetShown();
                        // Passes the header so that buildContent stacks it above the list.
                        renderNeededAsync(successMessage, header);
                    }
                });
            } else {
                trackWidgetShown();
                renderNeeded(successMessage);
            }
        }
    }

    /**
     * Shows the story list without a header.
     */
    public final void renderNeeded(WidgetResponse successMessage) {
        renderNeededAsync(successMessage, null);
    }

    /**
     * Posts to the main looper so that the views are built on the UI thread, whatever thread the
     * preload or fetch callback ran on.
     */
    public final void renderNeededAsync(WidgetResponse successMessage, WidgetStep header) {
        new Handler(Looper.getMainLooper()).post(() -> buildContent(header, successMessage));
    }
    /**
     * Builds the story list, optionally under a header, and shows it only if the response's
     * elementId matches this widget. A response whose elementId no longer matches, for example
     * after setElementId changed the key while the fetch was in flight, is not shown, and state is
     * reset instead.
     */
    private void buildContent(WidgetStep header, WidgetResponse successMessage) {
        clearPreloadedHeight(); // Show element
        // A vertical wrapper puts the header view above the list.
        if(header != null) {
            // Create a parent wrapper linear layout
            LinearLayout wrapper = new LinearLayout(getContext());
            wrapper.setOrientation(VERTICAL);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wrapper.setLayoutParams(layoutParams);

            View headerView = StepViewFactory.createView(getContext(), header, new HeaderActionListener(this, header));
            if (headerView != null) {
                wrapper.addView(headerView);
            }
            // The list is added even when the header view could not be created.
            wrapper.addView(new StoryListView(getContext(), successMessage));
            contentView = wrapper;
        } else {
            // Directly create view
            contentView = new StoryListView(getContext(), successMessage);
        }

        if(contentView == null) return;

        // Clears any previous content and placeholder children before the new view is added or
        // rejected.
        removeAllViews();
        // A null id on either side is treated as a mismatch.
        if(successMessage.elementId != null && elementId != null) {
            if (successMessage.elementId.equals(elementId)) {
                addView(contentView);
                // Padding from the stories style: top, right, bottom, left
                int block = (int)DisplayUtils.dpToPx(successMessage.storiesData.style.padding[0]);
                int inline1 = (int)DisplayUtils.dpToPx(successMessage.storiesData.style.padding[1]);
                int inline2 = (int)DisplayUtils.dpToPx(successMessage.storiesData.style.padding[2]);
                int inline3 = (int)DisplayUtils.dpToPx(successMessage.storiesData.style.padding[3]);
                // The style padding is ordered top, right, bottom, left, while setPadding takes
                // left, top, right, bottom. For example, padding [8, 16, 4, 12] gives a left of
                // 12, top of 8, right of 16 and bottom of 4 dp.
                contentView.setPadding(inline3, block, inline1, inline2);
                ViewTreeObserver observer = contentView.getViewTreeObserver();
                // Measures the content once after layout, in dp, including its margins, for
                // logging.
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                        int widthPx = contentView.getWidth() + params.leftMargin + params.rightMargin;
                        int heightPx = contentView.getHeight() + params.topMargin + params.bottomMargin;
                        // convert px to dp
                        DisplayUtils.pxToDp(widthPx);
                        DisplayUtils.pxToDp(heightPx);
                        Logger.log();
                    }
                });
            } else {
                // The content is dropped and the widget stays empty, and the cleared state means
                // the next change check reports a change.
                resetState();
            }
        } else {
            resetState();
        }


    }

    /**
     * Logs the story-group "show" event at most once per elementId across all widgets in the
     * process, using the shared static set.
     */
    public final void trackWidgetShown() {
        if (!getShownKeys().contains(elementId)) {
            EventTracker.track("STORY_GROUP", elementId, null, null, "show", "", false, null, null, null, null);
            getShownKeys().add(elementId);
        }
    }

    /**
     * Posted to the main looper so that the view work runs on the UI thread; it is also used by
     * the relationship callback, which may come from another thread.
     */
    public void postRenderStory(WidgetStep story) {
        new Handler(Looper.getMainLooper()).post(() -> renderStory(story));
    }

    /**
     * Builds the view for one step with a listener that routes its actions back to this widget. It
     * is shown only when the step's elementId matches this widget; otherwise state is reset.
     */
    private void renderStory(WidgetStep fetchedStory) {

        // Store storyBody in the view
        contentView = StepViewFactory.createView(getContext(), fetchedStory, new StepActionListener(this, fetchedStory));

        // If no view could be built, the existing children are left in place and nothing changes.
        if(contentView == null) return;

        removeAllViews();

        // A null step or a null id on either side counts as a mismatch and resets state.
        if(fetchedStory != null && fetchedStory.elementId != null && elementId != null) {
            if (fetchedStory.elementId.equals(elementId)) {
                addView(contentView);
                ViewTreeObserver observer = contentView.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                        int widthPx = contentView.getWidth() + params.leftMargin + params.rightMargin;
                        int heightPx = contentView.getHeight() + params.topMargin + params.bottomMargin;
                        // convert px to dp
                        DisplayUtils.pxToDp(widthPx);
                        DisplayUtils.pxToDp(heightPx);
                        Logger.log();
                    }
                });
            } else {
                resetState();
            }
        } else {
            resetState();
        }

    }

    /**
     * Runs the side effect for a clicked action and then records a "click" event. Only REWARD can
     * keep actionConfig as the event's extra data, and only when the config is non-null and
     * previewMode is "ANDROID"; every other action sends null. A failed side effect is logged, and
     * the event is still tracked. previewMode must be non-null for REWARD, REDIRECT and CALLBACK
     * when a config is given.
     */
    private void runAction(WidgetStep fetchedStory, String selectedOptionId, String action, String actionConfig, String previewMode) {
        // Starts as the raw config; each branch below decides whether it survives into the event.
        String extraActionData = actionConfig;
        if(action != null) {
            switch (action) {
                case "REWARD":
                    // REWARD has no local side effect; it only decides whether the config is
                    // attached to the event.
                    if (actionConfig == null || !previewMode.equals("ANDROID")) {
                        extraActionData = null;
                    }
                    break;
                // The config is parsed as a JSON object of user traits; a parse failure is logged
                // and the event is still tracked.
                case "IDENTIFY_USER":
                    if (actionConfig != null) {
                        try {
                            SdkCore.identify(new JSONObject(actionConfig));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "REDIRECT":
                    // Opens the config as a URI with ACTION_VIEW from the activity context; this
                    // is skipped when previewMode is not "ANDROID".
                    if (actionConfig != null && previewMode.equals("ANDROID")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(actionConfig));
                            ContextUtils.getActivityContext(getContext()).startActivity(intent);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                // The config must be JSON with "copyText" and "copyToast"; a missing key throws,
                // so that step and the ones after it are skipped, and the error is logged.
                case "COPY_TEXT":
                    if (actionConfig != null) {
                        try {
                            JSONObject config = new JSONObject(actionConfig);
                            Context context = ContextUtils.getActivityContext(getContext());
                            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                                    .setPrimaryClip(ClipData.newPlainText("Acme", config.getString("copyText")));
                            Toast.makeText(context, config.getString("copyToast"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "REQUEST_PUSH_PERMISSION":
                    if (actionConfig != null) {
                        try {
                            PermissionUtils.requestPushPermission(ContextUtils.getActivityContext(getContext()));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                // Forwards a custom event; "eventName" is required, and "properties" is optional
                // and defaults to an empty object.
                case "TRACK_EVENT":
                    if (actionConfig != null) {
                        try {
                            JSONObject config = new JSONObject(actionConfig);
                            String eventName = config.getString("eventName");
                            JSONObject emptyProperties = new JSONObject();
                            SdkCore.track(eventName, config.has("properties") ? config.getJSONObject("properties") : emptyProperties);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                // Converts every top-level key of the config to a string value and passes the map
                // to the registered callback listener; nothing happens without one.
                case "CALLBACK":
                    if (actionConfig != null && previewMode.equals("ANDROID")) {
                        try {
                            JSONObject config = new JSONObject(actionConfig);
                            if (SdkCore.getInstance().getCallbackListener() != null) {
                                HashMap<String, String> values = new HashMap<>();
                                Iterator<String> keys = config.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    values.put(key, config.getString(key));
                                }
                                SdkCore.getInstance().getCallbackListener().onCallback(values);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "REDIRECT_TO_SETTINGS":
                    if (actionConfig != null) {
                        try {
                            PermissionUtils.openAppSettings(ContextUtils.getActivityContext(getContext()));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                // Unknown actions, including END and REDIRECTANDEND, have no side effect here but
                // are still tracked below.
                default:
                    extraActionData = null;
                    break;
            }
        } else {
            extraActionData = null;
        }
        if (action != null) {
            // A null groupId is sent as "". The end flag is true only for END and REDIRECTANDEND.
            // fetchedStory must be non-null.
            EventTracker.track(groupId != null ? groupId : "", fetchedStory.id, fetchedStory, null, "click", selectedOptionId, action.equals("END") || action.equals("REDIRECTANDEND"), extraActionData, action, actionConfig, extraData);
        }
    }

    /**
     * Dispatches an action exactly as runAction does: the same side effects, the same rule for
     * extra data, and the same "click" event.
     */
    private void performAction(WidgetStep fetchedStory, String selectedOptionId, String action, String actionConfig, String previewMode) {
        String extraActionData = actionConfig;
        if(action != null) {
            switch (action) {
                case "REWARD":
                    if (actionConfig == null || !previewMode.equals("ANDROID")) {
                        extraActionData = null;
                    }
                    break;
                case "IDENTIFY_USER":
                    if (actionConfig != null) {
                        try {
                            SdkCore.identify(new JSONObject(actionConfig));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "REDIRECT":
                    if (actionConfig != null && previewMode.equals("ANDROID")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(actionConfig));
                            ContextUtils.getActivityContext(getContext()).startActivity(intent);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "COPY_TEXT":
                    if (actionConfig != null) {
                        try {
                            JSONObject config = new JSONObject(actionConfig);
                            Context context = ContextUtils.getActivityContext(getContext());
                            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                                    .setPrimaryClip(ClipData.newPlainText("Acme", config.getString("copyText")));
                            Toast.makeText(context, config.getString("copyToast"), Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "REQUEST_PUSH_PERMISSION":
                    if (actionConfig != null) {
                        try {
                            PermissionUtils.requestPushPermission(ContextUtils.getActivityContext(getContext()));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "TRACK_EVENT":
                    if (actionConfig != null) {
                        try {
                            JSONObject config = new JSONObject(actionConfig);
                            String eventName = config.getString("eventName");
                            JSONObject emptyProperties = new JSONObject();
                            SdkCore.track(eventName, config.has("properties") ? config.getJSONObject("properties") : emptyProperties);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "CALLBACK":
                    if (actionConfig != null && previewMode.equals("ANDROID")) {
                        try {
                            JSONObject config = new JSONObject(actionConfig);
                            if (SdkCore.getInstance().getCallbackListener() != null) {
                                HashMap<String, String> values = new HashMap<>();
                                Iterator<String> keys = config.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    values.put(key, config.getString(key));
                                }
                                SdkCore.getInstance().getCallbackListener().onCallback(values);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                case "REDIRECT_TO_SETTINGS":
                    if (actionConfig != null) {
                        try {
                            PermissionUtils.openAppSettings(ContextUtils.getActivityContext(getContext()));
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                    extraActionData = null;
                    break;
                default:
                    extraActionData = null;
                    break;
            }
        } else {
            extraActionData = null;
        }
        // As in runAction, the event is tracked for every non-null action, including unknown ones.
        if (action != null) {
            EventTracker.track(groupId != null ? groupId : "", fetchedStory.id, fetchedStory, null, "click", selectedOptionId, action.equals("END") || action.equals("REDIRECTANDEND"), extraActionData, action, actionConfig, extraData);
        }
    }

    /**
     * Static entry points that let code outside this class call these instance methods, including
     * the private action handlers.
     */
    public static void callTrackWidgetShown(PlotlineWidget widget) {
        widget.trackWidgetShown();
    }

    public static void callRenderNeededAsync(PlotlineWidget widget, WidgetResponse successMessage, WidgetStep header) {
        widget.renderNeededAsync(successMessage, header);
    }

    public static void callRenderNeeded(PlotlineWidget widget, WidgetResponse successMessage) {
        widget.renderNeeded(successMessage);
    }

    /**
     * Takes the same arguments as the instance method and forwards them unchanged to the given
     * widget.
     */
    public static void callPerformAction(PlotlineWidget widget, WidgetStep fetchedStory, String selectedOptionId, String action, String actionConfig, String previewMode) {
        widget.performAction(fetchedStory, selectedOptionId, action, actionConfig, previewMode);
    }

    public static void callRunAction(PlotlineWidget widget, WidgetStep fetchedStory, String selectedOptionId, String action, String actionConfig, String previewMode) {
        widget.runAction(fetchedStory, selectedOptionId, action, actionConfig, previewMode);
    }
}
