/*
 * Copies the four fields of a SurveyScope, leaving all of them null when given null, and tests
 * whether the copy is complete.
 */
package o;

import java.util.List;

public class SurveyScopeCopy {
    public String buttonText;
    public List<String> actions;
    public Integer count;
    public String enabled;

    public SurveyScopeCopy(final SurveyScope surveyScope) {
        if (surveyScope != null) {
            this.buttonText = surveyScope.buttonText;
            this.actions = surveyScope.actions;
            this.count = surveyScope.count;
            this.enabled = surveyScope.enabled;
        }
    }

    public boolean isValid() {
        // All four must be non-null, and buttonText and enabled may not both be empty. A null
        // scope therefore yields an invalid copy.
        return this.buttonText != null && this.actions != null && this.count != null && this.enabled != null && (!this.buttonText.equals("") || !this.enabled.equals(""));
    }
}
