package o;

import com.app.dream11.model.QuickCheckResponse;
import com.app.dream11.model.States;

import java.util.List;

import io.reactivex.Single;

/** The PAN form's quick check: the states and the banned ones (as the eligibility check asks the backend for them). */
public class PanQuickCheck {
    public Single<QuickCheckResponse> fetchQuickCheck() {
        return new QuickCheckPresenter().getSignupData();
    }

    /** A state may be chosen unless it is banned. */
    public boolean isStateValid(States state, List<States> banned) {
        for (States bannedState : banned) {
            if (bannedState.getId() == state.getId()) {
                return false;
            }
        }
        return true;
    }
}
