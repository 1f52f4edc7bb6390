package o;

/** A view whose performance is tracked: the screen names what it shows (the tracker's description). */
public interface MediaSessionCompat$MediaSessionImplApi29 {
    void setPerformanceDescriptionLabel(String label);
}
