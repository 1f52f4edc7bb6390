package o;

/** The team-stats page's header: a click on the user's picture opens their profile. */
public interface StatsListener {
    void OnProfileClick();
}
