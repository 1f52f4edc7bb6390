/*
 * Plays groups of stories full screen in a dialog, one story per page, with a header, a row of
 * progress bars and an action overlay. The constructor marks the stories state active, and
 * onCreate binds the views and calls showCurrentStory, which loads the header images, builds a
 * pager for the current group and adds the overlay. A polling runnable watches the current bar and
 * calls next() once it is full, while startProgress animates that bar over the story's duration.
 * next and previous move within a group and fall over to the neighbouring group, or dismiss at
 * either end. Tapping the overlay runs the story's button action, logs a click and closes the
 * dialog.
 */
package o;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import common.ProgressTint;
import internal.ErrorReporter;

/**
 * Implements StoryControls, and the pager adapter receives this dialog, so its pages can drive
 * navigation, pausing and progress through these methods.
 */
public class StoryViewerDialog extends Dialog implements StoryControls {
    public StoryViewerConfig config;
    public List<StoryGroup> groups;
    /**
     * Position in groups of the group on screen; only previousGroup and nextGroupOrClose change
     * it, and they keep it between 0 and groups.size() - 1.
     */
    public int groupIndex;
    /**
     * Maps a group id to the last story position seen in that group, and setupPager resumes one
     * past it; the constructor replaces this empty map with the caller's map.
     */
    public Map<String, Integer> groupIndexes = new HashMap<>();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, and the
     * progress poller is posted on it.
     */
    public Handler handler = new Handler();
    /**
     * The poller currently posted on handler, or null when none is scheduled; cancelProgressUpdate
     * removes it and clears this field.
     */
    public Runnable progressUpdater;
    public FrameLayout overlayContainer;
    public View overlayView;
    public ViewPager2 pager;
    public MaterialTextView titleView;
    public ImageView avatarImage;
    public ImageView thumbnailImage;
    public LinearLayout progressContainer;
    public View previousArea;
    public View nextArea;

    /**
     * Animator for the current bar, reused by pause, resume and dismiss to stop or continue the
     * progress.
     */
    public ObjectAnimator progressAnimator;
    public final StoryDismissListener callback;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Ids of stories whose progress has been started, so buildProgressBars restarts the animation
     * at once when one of them is shown again.
     */
    public HashMap<String, Boolean> seenStories = new HashMap<>();

    /**
     * Marks the stories state active; dismiss sets it back to false.
     */
    public StoryViewerDialog(Context context, List<StoryGroup> groups, int index, StoryViewerConfig config, Map<String,Integer> groupIndexes, StoryDismissListener callback) {
        super(context, R.style.StoryDialogTheme);
        this.groups = groups;
        this.groupIndex = index;
        this.config = config;
        this.groupIndexes = groupIndexes;
        this.callback = callback;
        StoriesState.setActive(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_story_viewer);

        overlayContainer = findViewById(R.id.overlay_container);
        pager = findViewById(R.id.story_pager);
        // Swipes are turned off, so pages change only through next, previous, showStory and
        // setupPager.
        pager.setPageTransformer(pageTransformer);
        pager.setUserInputEnabled(false);
        thumbnailImage = findViewById(R.id.thumbnail_image);
        titleView = findViewById(R.id.title_view);
        avatarImage = findViewById(R.id.avatar_image);
        progressContainer = findViewById(R.id.progress_container);
        previousArea = findViewById(R.id.previous_area);
        nextArea = findViewById(R.id.next_area);
        // A failure while showing the first group is reported instead of thrown, so the dialog
        // still opens.
        try {
            showCurrentStory();
        }
        catch(Exception e){
            ErrorReporter.report(e);
        }

        // The window is stretched to fill the screen before the enter animation plays on its decor
        // view.
        Window w = getWindow();
        if (w != null) w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.story_enter);
        getWindow().getDecorView().startAnimation(anim);

        avatarImage.setOnClickListener(v -> dismiss());
    }

    public final StoryGroup currentGroup() {
        return groups.get(groupIndex);
    }

    public final void showCurrentStory() {
        loadImages();
        setupPager();
        showOverlay();
    }

    /**
     * Returns the bar at the same index as the pager page, or null if the container is missing or
     * has fewer bars than that index.
     */
    public final ProgressBar currentProgressBar() {
        int index = pager.getCurrentItem();
        if (progressContainer == null || index >= progressContainer.getChildCount()) return null;
        return (ProgressBar) progressContainer.getChildAt(index);
    }

    /**
     * Replaces any earlier overlay with one built for the current story; nothing is added when no
     * activity can be found or the helper returns null.
     */
    public final void showOverlay() {
        Story story = groups.get(groupIndex).stories.get(pager.getCurrentItem());
        OverlayConfig overlayConfig = new OverlayConfig();
        overlayConfig.storyId = story.id;
        overlayConfig.content = story.content;

        Activity act = EventHelper.getActivity(getContext());

        if (act != null) {
            overlayContainer.removeView(overlayView);
            overlayView = StoryViewHelper.createOverlay(act, overlayConfig, new OverlayCallbacks.Listener() {
                @Override
                public void onOverlayEvent(String name, String id, String type, String payload, String trackingId, Boolean seen, Boolean seenAndRead) {
                    onButtonClicked();
                }
            });

            if (overlayView != null) {
                // The overlay wraps its content and sits centred at the bottom of the container.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER | Gravity.BOTTOM
                );
                overlayView.setLayoutParams(params);

                overlayContainer.addView(overlayView);
                StoryViewHelper.keepVisible(overlayView);
            }
        }
    }
    /**
     * Marks the current story as seen and animates its bar from 0 to 100 over the story's
     * durationMs.
     */
    @Override
    public void startProgress() {
        seenStories.put(currentStory().id,true);
        animateProgress(currentProgressBar(), currentStory());
    }
    @Override
    public void dismiss() {
        // The animator is paused so the bar stops short of full, and cancelProgressUpdate stops
        // the poller, so no next() call runs after the dialog closes. Any exception here is
        // reported, not thrown.
        try {
            super.dismiss();
            if (progressAnimator != null) {
                progressAnimator.pause();
            }
            if (callback != null) {
                callback.onDismiss();
            }
            StoriesState.setActive(Boolean.FALSE);
            cancelProgressUpdate();
        }
        catch (Exception err){
            ErrorReporter.report(err);
        }

    }

    @Override
    public void close() {
        dismiss();
    }
    /**
     * Logs a "show" event whose last flag is true only on the last page of the group; with 4
     * stories, page 3 gives 4 == 3 + 1, so true. It then posts the group id and page on the event
     * bus.
     */
    public final void sendGroupSelected() {
        String groupId = currentGroup().id;
        Story story = currentStory();
        Boolean seenAndLiked;
        if(currentGroup().stories.size() == pager.getCurrentItem() + 1) {
            seenAndLiked = true;
        }
        else{
            seenAndLiked = false;
        }
        String type = "show";
        StoryAnalytics.trackEvent(groupId, story.id, type, "", seenAndLiked);
        EventBus.post(new GroupSelectedEvent(groupId, pager.getCurrentItem()));
    }
    /**
     * Steps back one page without a smooth scroll and repeats the same refresh as next; on the
     * first page it moves to the previous group instead.
     */
    @Override
    public void previous() {
        int currentIndex = pager.getCurrentItem();
        if (currentIndex > 0) {
            pager.setCurrentItem(currentIndex - 1, false);
            sendGroupSelected();
            buildProgressBars();
            showOverlay();
            Story story = currentStory();
            if (story != null) {
                setNavigationVisible(story.showNavigation);
            }
        }
        else{
            previousGroup();
        }
    }

    /**
     * Steps forward one page when one remains; with no adapter or on the last page it moves to the
     * next group, or closes after the last one.
     */
    @Override
    public void next() {
        int currentIndex = pager.getCurrentItem();
        if (pager.getAdapter()!= null && currentIndex < pager.getAdapter().getItemCount() - 1) {
            pager.setCurrentItem(currentIndex + 1, false);
            sendGroupSelected();
            buildProgressBars();
            showOverlay();
            Story story = currentStory();
            if (story != null) {
                setNavigationVisible(story.showNavigation);
            }
        }
        else{
            nextGroupOrClose();
        }
    }

    /**
     * showCurrentStory runs setupPager again, so the earlier group opens at its saved resume
     * position, not on its last story.
     */
    @Override
    public void previousGroup() {
        if (groupIndex > 0) {
            groupIndex--;
            showCurrentStory();
        } else {
            dismiss();
        }
    }


    @Override
    public void nextGroupOrClose() {
        if (groupIndex < groups.size() - 1) {
            groupIndex++;
            showCurrentStory();
        } else {
            dismiss();
        }
    }

    /**
     * Jumps straight to a page with the same refresh order as next: pager, "show" event, bars,
     * overlay, then the navigation areas.
     */
    public void showStory(int index) {
        pager.setCurrentItem(index, false);
        sendGroupSelected();
        buildProgressBars();
        showOverlay();
        Story story = currentStory();
        if (story != null) {
            setNavigationVisible(story.showNavigation);
        }
    }

    /**
     * Rebuilds one bar per story, full for the pages before the current one and empty for the
     * rest, then restarts the poller. For example, with 1000 px available, 5 stories and 3 dp
     * equal to 9 px, the gaps take 9 * 4 = 36 px and each bar is (1000 - 36) / 5 = 192.8, cut to
     * 192 px.
     */
    public final void buildProgressBars() {
        progressContainer.removeAllViews();
        // Cancelling before scheduling again keeps a single poller running.
        cancelProgressUpdate();

        int count = groups.get(groupIndex).stories.size();
        double itemWidth = itemWidth(count);
        double margin = DimenUtils.dpToPx(3);

        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            int trackColor = Color.parseColor("#ffffff");
            int progressColor = Color.parseColor("#898989");

            ProgressTint.setProgressColor(bar, trackColor);
            ProgressTint.setTrackColor(bar, progressColor);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the gaps between bars get a margin, which matches spacingWidth's count of count
            // - 1 gaps.
            if (i < count - 1) params.setMargins(0, 0, (int)margin, 0);
            bar.setLayoutParams(params);

            progressContainer.addView(bar);
            if (i < pager.getCurrentItem()) {
                bar.setProgress(100);
            }
            else{
                bar.setProgress(0);
            }
        }
        scheduleProgressUpdate();
        // A story seen before starts animating at once.
        if (seenStories.containsKey(currentStory().id)){
            startProgress();
        }
    }

    /**
     * Checks the current bar every 100 ms and calls next() as soon as it reaches 100, without
     * posting itself again; next then rebuilds the bars, which cancels this poller and schedules a
     * new one.
     */
    public final void scheduleProgressUpdate() {
        // Poll the current bar and advance once it is full
        progressUpdater = new Runnable() {
            @Override
            public void run() {
                ProgressBar bar = currentProgressBar();
                if (bar != null) {
                    if (bar.getProgress() >= 100) {
                        next();
                        return;
                    }
                }
                handler.postDelayed(this, 100);
            }
        };
        handler.post(progressUpdater);
    }

    public final void cancelProgressUpdate() {
        if (progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
            progressUpdater = null;
        }
    }

    /**
     * Takes the first BUTTON node in the story content and returns without logging or closing if
     * there is none. Otherwise it acts on the button type, reports any exception it hits, then
     * logs a click and dismisses, even when the type is null or not listed.
     */
    @Override
    public void onButtonClicked() {

        ButtonAction button = findButton(currentStory().content);
        if (button == null) return;
        String type = button.type;
        String payload = button.payload;
        String trackingId = button.trackingId;
        String platform = button.platform;
        Activity act = EventHelper.getActivity(getContext());
        if (type != null) {
            switch (type) {
                case "REDIRECT":
                    if(payload != null){
                        // Only buttons for the "ANDROID" platform redirect; when no custom action
                        // is registered, the payload is opened as a URI with ACTION_VIEW.
                        if ( "ANDROID".equals(platform)) {

                            try {
                                if (StoriesState.getInstance().getCustomAction() != null) {

                                    StoriesState.getInstance().getCustomAction();
                                }
                                else{
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(payload));
                                    if(act != null) {
                                        act.startActivity(intent);
                                    }
                                }
                            }
                            catch(Exception e){
                                ErrorReporter.report(e);
                            }
                        }
                    }
                    break;
                case "COPY_TEXT":
                    try {
                        if(payload!= null) {
                            // The payload is JSON holding "copyText" and "copyToast"; if a key is
                            // missing, getString throws and the error is reported, so no toast
                            // appears.
                            JSONObject jsonObject = new JSONObject(payload);

                            ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Fablecast", jsonObject.getString("copyText"));
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(act, jsonObject.getString("copyToast"), Toast.LENGTH_LONG).show();
                        }
                    }
                    catch(Exception e){
                        ErrorReporter.report(e);
                    }
                    break;
                // Both permission branches need a non-null payload but do not read it.
                case "REQUEST_PUSH_PERMISSION":
                    if(payload != null) {
                        try {
                            PermissionHelper.requestPushPermission(
                                    EventHelper.getActivity(getContext())
                            );
                        }   catch(Exception e) {
                            ErrorReporter.report(e);
                        }
                    }
                    break;
                case "REDIRECT_TO_SETTINGS":
                    if(payload != null) {
                        try {
                            PermissionHelper.openSettings(
                                    EventHelper.getActivity(getContext())
                            );
                        }   catch(Exception e) {
                            ErrorReporter.report(e);
                        }
                    }
                    break;
                // On "ANDROID", every top-level key of the payload JSON is passed to the listener
                // with its value read as a string; for example {"screen":"home","id":5} becomes
                // screen to "home" and id to "5".
                case "CALLBACK":
                    if(payload != null) {
                        if ( "ANDROID".equals(platform)) {
                            try {
                                JSONObject json = new JSONObject(payload);
                                if (StoriesState.getInstance().getListener() != null) {
                                    HashMap<String, String> map = new HashMap<>();
                                    Iterator<String> keys = json.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        String value = json.getString(key);
                                        map.put(key, value);
                                    }
                                    StoriesState.getInstance().getListener().onAction(map);
                                }
                            }
                            catch(Exception e){
                                ErrorReporter.report(e);
                            }
                        }
                    }
                    break;
            }
        }
        // The click is logged after the action runs, and its tracking id comes from the button.
        String groupId = currentGroup().id;
        Story story = currentStory();
        String tType = "click";
        StoryAnalytics.trackEvent(groupId, story.id, tType, trackingId, false);
        dismiss();
    }

    /**
     * Searches depth-first in preorder and returns the action of the first BUTTON node found,
     * checking a node before its children and earlier children before later ones.
     */
    public ButtonAction findButton(ActionNode node) {
        if (node.type.equals("BUTTON")) return node.action;
        for (ActionNode child : node.children) {
            ButtonAction b = findButton(child);
            if (b != null) return b;
        }
        return null;
    }

    /**
     * The title is styled with a blank ActionNode and the config scope. The avatar comes from the
     * config, so it is the same for every group, and the thumbnail is the group's own image,
     * cropped to a circle. Glide is given the application context, so these loads follow the
     * application's lifecycle.
     */
    public void loadImages() {
        try {
            StoryGroup group = groups.get(groupIndex);
            ActionNode style = new ActionNode();
            StoryViewHelper.applyTextAttributes(titleView.getContext(), style,config.scope, titleView, group.title, true);

            String imgUrl = group.thumbnailUrl;

            Glide.with(avatarImage.getContext().getApplicationContext())
                    .load(config.avatarUrl)
                    .into(avatarImage);

            Glide.with(thumbnailImage.getContext().getApplicationContext())
                    .load(imgUrl)
                    .transform(new CircleCrop())
                    .into(thumbnailImage);
        }
        catch(Exception e){
            ErrorReporter.report(e);
        }
    }

    public final void setupPager() {
        StoryGroup group = currentGroup();
        // With no saved entry the index starts at -1, so the group opens on its first story.
        int nextIndex =groupIndexes.containsKey(group.id) ? groupIndexes.get(group.id) : -1;

        // Continue after the last story seen in this group, wrapping to the first
        if(group.stories.size()-1 > nextIndex) {
            nextIndex++;
        }
        else{
            nextIndex = 0;
        }
        // The host activity must be a FragmentActivity for this cast to work; the adapter receives
        // this group's stories and this dialog.
        final StoryPagerAdapter adapter = new StoryPagerAdapter((FragmentActivity) EventHelper.getActivity(getContext()),
                groups.get(groupIndex).stories, config, StoryViewerDialog.this, group);
        pager.setAdapter(adapter);
        // Each call replaces the callback registered for the previous group, so only one
        // listener for page changes is attached.
        if (pageChangeCallback != null) {
            pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Story story = StoryViewerDialog.this.currentStory();
                if (story != null) {
                    setNavigationVisible(story.showNavigation);
                }
                // Rebinds the newly selected page.
                adapter.notifyItemChanged(position);

            }
        };
        pager.registerOnPageChangeCallback(pageChangeCallback);
        // This overload scrolls smoothly, but getCurrentItem already returns the new page, so
        // buildProgressBars and sendGroupSelected below use it.
        pager.setCurrentItem(nextIndex);
        Story story = currentStory();
        if (story != null) {
            setNavigationVisible(story.showNavigation);
        }
        buildProgressBars();
        sendGroupSelected();
    }

    /**
     * If the pager page is not a valid index, the error is reported and the group's first story is
     * returned, or null when the group has no stories.
     */
    public final Story currentStory() {
        try {
            return currentGroup().stories.get(pager.getCurrentItem());
        }
        catch(Exception err){
            ErrorReporter.report(err);
            if (currentGroup() != null){
                if (currentGroup().stories != null) {
                    if (!currentGroup().stories.isEmpty()){
                        return currentGroup().stories.get(0);
                    }
                }
            }
            return null;
        }

    }

    /**
     * Fades the header, bars and overlay back in, continues a paused animator and restarts the
     * poller; pause below does the reverse.
     */
    @Override
    public void resume() {
        fadeIn(titleView);
        fadeIn(thumbnailImage);
        fadeIn(progressContainer);
        fadeIn(avatarImage);
        fadeIn(overlayView);
        if (progressAnimator != null && progressAnimator.isPaused()) {
            progressAnimator.resume();
        }
        scheduleProgressUpdate();
    }

    @Override
    public void pause() {
        fadeOut(titleView);
        fadeOut(thumbnailImage);
        fadeOut(progressContainer);
        fadeOut(avatarImage);
        fadeOut(overlayView);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
        cancelProgressUpdate();
    }
    private double avalibleWidth() {
        return DimenUtils.availableWidth(getContext(), 0);
    }
    /**
     * For i bars there are i - 1 gaps of 3 dp each.
     */
    private double spacingWidth(int i) {
        return (double) DimenUtils.dpToPx(3) * (i - 1);
    }
    public final double itemWidth(int i) {
        return ((avalibleWidth() -spacingWidth(i)) / (double)i);
    }

    /**
     * Animates the bar's "progress" property linearly, so the bar fills evenly over the story's
     * durationMs and the poller sees it reach 100 at the end.
     */
    public final void animateProgress(ProgressBar bar, Story story) {
        progressAnimator = ObjectAnimator.ofInt(bar, "progress", 0, 100);
        progressAnimator.setDuration(story.durationMs);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }
    /**
     * Only alpha is animated, over 300 ms; the view keeps its visibility and its place in the
     * layout.
     */
    public static void fadeOut(View v) {
        if (v == null) return;
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        anim.setDuration(300);
        anim.start();
    }
    public static void fadeIn(View v) {
        if (v == null) return;
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        anim.setDuration(300);
        anim.start();
    }

    /**
     * GONE takes both tap areas out of the layout, not just out of sight.
     */
    public final void setNavigationVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (previousArea != null) previousArea.setVisibility(visibility);
        if (nextArea != null) nextArea.setVisibility(visibility);
    }


    /**
     * Field initializers run before the constructor body, so this transformer is set before
     * onCreate passes it to the pager.
     */
    public final ViewPager2.PageTransformer pageTransformer = new StoryPageTransformer();

}
