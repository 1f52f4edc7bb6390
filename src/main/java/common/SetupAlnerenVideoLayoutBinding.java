/*
 * Finds the live video layout's views once, at construction, and keeps them as fields, grouped
 * into the player's controls and the error panel. Given the page model under its variable, it sets
 * the title and status texts and makes the error panel and the open button follow two of the
 * page's visibility flags. Each followed view has one field and one callback, kept in two maps
 * under that view, so a later model or a value that is not the page can unhook the old field
 * first.
 */
package common;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import java.util.HashMap;
import java.util.Map;

import com.alneren.video.FCVideoPlayer;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * setup_alneren_video_layout, the live video component's layout (variable 67, its page): the player, its controls, the
 * error with its retry, the overlay that takes taps, the buffering progress, and the page's title and status.
 */
public class SetupAlnerenVideoLayoutBinding extends HandWrittenBinding {
    public final FCVideoPlayer alnerenVideoView;
    public final VideoControls videoControls;
    public final ErrorLayout errorLayout;
    public final View flParentOverlay;
    public final ProgressBar progressbar;
    public final TextView title;
    public final TextView status;
    /**
     * Keyed by view: a view follows at most one field at a time, and showWhen and stopShowing
     * always add or remove a view in both maps together.
     */
    private final Map<View, ObservableBoolean> shownFields = new HashMap<>();
    private final Map<View, Observable.OnPropertyChangedCallback> shownCallbacks = new HashMap<>();

    public SetupAlnerenVideoLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        alnerenVideoView = root.findViewById(R.id.alneren_video_view);
        videoControls = new VideoControls(root.findViewById(R.id.alneren_video_controls));
        errorLayout = new ErrorLayout(root.findViewById(R.id.alneren_video_error));
        flParentOverlay = root.findViewById(R.id.alneren_video_overlay);
        progressbar = root.findViewById(R.id.alneren_video_progress);
        title = root.findViewById(R.id.alneren_video_title);
        status = root.findViewById(R.id.alneren_video_status);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id answers false; id 67 answers true even for a null or foreign
        // value.
        if (variableId != 67) {
            return false;
        }
        if (value instanceof AlnerenVideoPageVM) {
            AlnerenVideoPageVM vm = (AlnerenVideoPageVM) value;
            showText(title, vm.getTitle());
            showText(status, vm.getStatus());
            showWhen(errorLayout.root, vm.getErrorVisible());
            showWhen(videoControls.openInAlnerenBtn, vm.getOpenInAlnerenVisible());
        } else {
            stopShowing(errorLayout.root);
            stopShowing(videoControls.openInAlnerenBtn);
        }
        return true;
    }

    private void stopShowing(View view) {
        ObservableBoolean oldField = shownFields.remove(view);
        Observable.OnPropertyChangedCallback oldCallback = shownCallbacks.remove(view);
        // Both are null only when the view was not being followed, and then there is nothing to
        // unhook.
        if (oldField != null && oldCallback != null) {
            oldField.removeOnPropertyChangedCallback(oldCallback);
        }
    }

    /**
     * Unhooking first keeps the old page's field from still toggling this view after the new field
     * takes it over.
     */
    private void showWhen(View view, ObservableBoolean field) {
        stopShowing(view);
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // False takes the view out of layout (GONE) rather than leaving an empty gap.
                view.setVisibility(field.get() ? View.VISIBLE : View.GONE);
            }
        };
        field.addOnPropertyChangedCallback(callback);
        shownFields.put(view, field);
        shownCallbacks.put(view, callback);
        // Run once now so the view matches the field's present value instead of keeping its old
        // visibility until the field next changes; the property id is not read.
        callback.onPropertyChanged(field, 0);
    }

    /** The player's controls. */
    public static class VideoControls {
        public final View root;
        public final View nonDvrIcon;
        public final View customPlayBtn;
        public final View openInAlnerenBtn;
        public final View customFastForwardBtn;
        public final View customRewindBtn;
        public final View muteButton;
        public final View goLiveButton;
        public final View liveIndicator;
        public final View qualityButton;
        public final View replayBtn;
        public final View noDvrViews;
        public final TextView timeText;
        public final ProgressBar exoPlayer;

        VideoControls(View root) {
            this.root = root;
            nonDvrIcon = root.findViewById(R.id.alneren_video_non_dvr);
            customPlayBtn = root.findViewById(R.id.alneren_video_play);
            openInAlnerenBtn = root.findViewById(R.id.alneren_video_open_in_alneren);
            customFastForwardBtn = root.findViewById(R.id.alneren_video_forward);
            customRewindBtn = root.findViewById(R.id.alneren_video_rewind);
            muteButton = root.findViewById(R.id.alneren_video_mute);
            goLiveButton = root.findViewById(R.id.alneren_video_go_live);
            liveIndicator = root.findViewById(R.id.alneren_video_live);
            qualityButton = root.findViewById(R.id.alneren_video_quality);
            replayBtn = root.findViewById(R.id.alneren_video_replay);
            noDvrViews = root.findViewById(R.id.alneren_video_dvr);
            timeText = root.findViewById(R.id.alneren_video_time);
            exoPlayer = root.findViewById(R.id.alneren_video_time_bar);
        }
    }

    /** The error shown over the player, with its retry. */
    public static class ErrorLayout {
        public final View root;
        public final View retryButton;

        ErrorLayout(View root) {
            this.root = root;
            retryButton = root.findViewById(R.id.alneren_video_retry);
        }
    }
}
