package o;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Stand-in for the Plotline SDK's story pager adapter (not in the tree, no registry serves it): one
 * o.StorySlideFragment a story, with the viewer's slide settings; what the slide reports drives the viewer's
 * controls: media ready starts the story's progress, a tap goes to the next or previous story, a press holds and
 * its release resumes, a swipe left or right goes to the next or previous group, a swipe down closes and a swipe up
 * acts as the story's button.
 */
public class StoryPagerAdapter extends FragmentStateAdapter {
    public final List<Story> stories;
    public final StoryViewerConfig config;
    public final StoryControls controls;
    public final StoryGroup group;

    public StoryPagerAdapter(FragmentActivity activity, List<Story> stories, StoryViewerConfig config,
            StoryControls controls, StoryGroup group) {
        super(activity);
        this.stories = stories;
        this.config = config;
        this.controls = controls;
        this.group = group;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        StorySlideFragment fragment = StorySlideFragment.newInstance(stories.get(position).slide, null);
        fragment.setSlideData(config.slideConfig);
        fragment.setListener(new StoryNavigationListener() {
            @Override
            public void onMediaReady() {
                controls.startProgress();
            }

            @Override
            public void onNextSlide() {
                controls.next();
            }

            @Override
            public void onPressHold() {
                controls.pause();
            }

            @Override
            public void onResume() {
                controls.resume();
            }

            @Override
            public void onSwipeDown() {
                controls.close();
            }

            @Override
            public void onSwipeLeft() {
                controls.nextGroupOrClose();
            }

            @Override
            public void onSwipeRight() {
                controls.previousGroup();
            }

            @Override
            public void onSwipeUp() {
                controls.onButtonClicked();
            }

            @Override
            public void onTapPrevious() {
                controls.previous();
            }
        });
        return fragment;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }
}
