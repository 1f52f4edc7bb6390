package o;

/**
 * Stand-in for the Plotline SDK's story viewer controls (not in the tree, no registry serves it): what a story's
 * slide asks of the viewer that shows it (o.StoryViewerDialog), through o.StoryPagerAdapter.
 */
public interface StoryControls {
    void startProgress();

    void close();

    void previous();

    void next();

    void previousGroup();

    void nextGroupOrClose();

    void onButtonClicked();

    void resume();

    void pause();
}
