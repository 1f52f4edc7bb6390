/*
 * Callbacks through which a story slide reports gestures and media readiness.
 */
package o;

public interface StoryNavigationListener {
    void onMediaReady();

    void onNextSlide();

    void onPressHold();

    void onResume();

    void onSwipeDown();

    void onSwipeLeft();

    void onSwipeRight();

    void onSwipeUp();

    void onTapPrevious();
}
