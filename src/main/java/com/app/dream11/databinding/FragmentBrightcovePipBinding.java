/*
 * Looks up the picture-in-picture video screen's views, and wraps the two included layouts, the
 * controls and the error overlay, in bindings of their own. Each of those is built from the view
 * found under its include id. Only the outer binding takes a variable: for id 67 it puts the
 * page's title into the controls' titleText. Both inner bindings refuse every variable. The other
 * control and overlay views are only looked up and exposed, and this class sets no listener on any
 * of them.
 */
package com.app.dream11.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alneren.video.FCVideoPlayer;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import shared.PageViewModel;

/**
 * Binding of fragment_brightcove_pip (variable 67: the video page's PageViewModel, its title): the player, the
 * loader, and the included controls and error overlay.
 */
public class FragmentBrightcovePipBinding extends HandWrittenBinding {
    public final FCVideoPlayer fcVideoView;
    public final ProgressBar loaderView;
    public final Controls videoControls;
    public final ErrorOverlay errorOverlay;

    public FragmentBrightcovePipBinding(DataBindingComponent component, View root) {
        super(component, root);
        fcVideoView = root.findViewById(R.id.fcVideoView);
        loaderView = root.findViewById(R.id.loaderView);
        // Controls searches for its children inside the view found under videoControls, so ids
        // that also occur elsewhere in the outer layout resolve to the included copies.
        videoControls = new Controls(component, root.findViewById(R.id.videoControls));
        // The back button is likewise found inside the view found under errorOverlay.
        errorOverlay = new ErrorOverlay(component, root.findViewById(R.id.errorOverlay));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false.
        if (variableId != 67) {
            return false;
        }
        PageViewModel pageVM = (PageViewModel) value;
        // A null page clears the title rather than throwing.
        videoControls.titleText.setText(pageVM == null ? null : pageVM.getTitle());
        return true;
    }

    /** The included layout_brightcove_pip_controls. */
    public static class Controls extends HandWrittenBinding {
        public final TextView titleText;
        public final TextView liveLabel;
        public final ImageButton pauseBtn;
        public final ImageButton playBtn;
        public final View overlayGroup;
        public final View noDvrViews;
        public final ImageButton skipBackBtn;
        public final ImageButton customPlayBtn;
        public final ImageButton skipForwardBtn;
        public final ProgressBar progressBar;
        public final TextView switchStreamBtn;
        public final TextView retryBtn;
        public final TextView qualityBtn;

        /**
         * Every child is looked up under the included root passed in by the outer binding.
         */
        Controls(DataBindingComponent component, View root) {
            super(component, root);
            titleText = root.findViewById(R.id.titleText);
            liveLabel = root.findViewById(R.id.liveLabel);
            pauseBtn = root.findViewById(R.id.pauseBtn);
            playBtn = root.findViewById(R.id.playBtn);
            overlayGroup = root.findViewById(R.id.overlayGroup);
            noDvrViews = root.findViewById(R.id.noDvrViews);
            skipBackBtn = root.findViewById(R.id.skipBackBtn);
            customPlayBtn = root.findViewById(R.id.customPlayBtn);
            skipForwardBtn = root.findViewById(R.id.skipForwardBtn);
            progressBar = root.findViewById(R.id.progressBar);
            switchStreamBtn = root.findViewById(R.id.switchStreamBtn);
            retryBtn = root.findViewById(R.id.retryBtn);
            qualityBtn = root.findViewById(R.id.qualityBtn);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // No variable is handled here, so setting one has no effect and returns false.
            return false;
        }
    }

    /** The included layout_brightcove_pip_error. */
    public static class ErrorOverlay extends HandWrittenBinding {
        public final View backBtn;

        /**
         * Only the back button is looked up from the error layout.
         */
        ErrorOverlay(DataBindingComponent component, View root) {
            super(component, root);
            backBtn = root.findViewById(R.id.backBtn);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Refuses every variable, as Controls does.
            return false;
        }
    }
}
