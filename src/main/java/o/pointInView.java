package o;

/**
 * Interface that adds no members to FitWindowsViewGroup.
 */
public interface pointInView extends FitWindowsViewGroup {
}
