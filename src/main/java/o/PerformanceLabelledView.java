package o;

/** A view whose performance is tracked: the screen names what it shows (the tracker's description). */
public interface PerformanceLabelledView {
    void setPerformanceDescriptionLabel(String label);
}
