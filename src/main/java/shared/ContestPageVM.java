package shared;

/** The page model of a contest listing screen. */
public interface ContestPageVM {
    /** Whether the screen shows the onboarding (first-time) listing. */
    boolean showOnboarding();
}
