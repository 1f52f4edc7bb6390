package o;

import java.util.LinkedHashMap;
import java.util.Map;

/** The sign-up steps' outcomes of the user, as the screens mark them (e.g. QuickCheck_success / QuickCheck_failed). */
public class SignupStepOutcomes {
    private final Map<String, Boolean> outcomes = new LinkedHashMap<>();

    public void markSuccess(String step) {
        outcomes.put(step, true);
    }

    /** Marks the step failed. */
    public void markFailed(String step) {
        outcomes.put(step, false);
    }

    public Map<String, Boolean> getOutcomes() {
        return outcomes;
    }
}
