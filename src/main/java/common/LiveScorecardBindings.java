/*
 * Hand-written data bindings for three live scorecard layouts, each of which answers only variable
 * id 67 and returns false for any other id. The score binding writes a ScorecardComponentVM's
 * score into its text view, the ball binding writes a BallItem's over and description, and the
 * balls binding accepts the variable without touching its views.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** The hand-written bindings of the live scorecard's layouts, one class per layout. */
public final class LiveScorecardBindings {
    /**
     * There are no instances; the class only groups its nested bindings.
     */
    private LiveScorecardBindings() {
    }

    /** view_live_scorecard (variable 67, the score's page): the match's score. */
    public static class ScorecardBinding extends HandWrittenBinding {
        public ScorecardBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 67) {
                return false;
            }
            // A value of another type is still accepted, since true is returned, but the text is
            // left as it was.
            if (value instanceof ScorecardComponentVM) {
                showText((TextView) getRoot().findViewById(R.id.live_scorecard_score), ((ScorecardComponentVM) value).getScore());
            }
            return true;
        }
    }

    /** view_live_score_balls (variable 67): its list is set up by its component. */
    public static class BallsBinding extends HandWrittenBinding {
        public BallsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // This claims id 67 whatever the value, so the variable counts as set while no view
            // changes.
            return variableId == 67;
        }
    }

    /** item_live_score_ball (variable 67, the ball): its over and what happened. */
    public static class BallBinding extends HandWrittenBinding {
        public BallBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 67) {
                return false;
            }
            // The views are looked up on every bind, so a recycled row shows the ball it was given
            // last.
            if (value instanceof BallItem) {
                ((TextView) getRoot().findViewById(R.id.live_score_ball_over)).setText(((BallItem) value).getOver());
                ((TextView) getRoot().findViewById(R.id.live_score_ball_description)).setText(((BallItem) value).getDescription());
            }
            return true;
        }
    }
}
