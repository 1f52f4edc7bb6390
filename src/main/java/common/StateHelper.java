package common;

import com.app.dream11.model.QuickCheckResponse;
import com.app.dream11.model.States;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import o.PanQuickCheck;

/** The states a user may pick (the quick check's lists from the backend) and whether a state is allowed. */
public class StateHelper {
    private final PanQuickCheck requestBuilder = new PanQuickCheck();

    /** Loads the states and the banned ones into the page. */
    public void fetchQuickCheck(DataView view) {
        view.showProgress();
        requestBuilder.fetchQuickCheck().subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideProgress();
                    view.loadDataList(response);
                }, error -> {
                    view.hideProgress();
                    view.onError(ErrorHandler.getInstance().parseError(error));
                });
    }

    public boolean isStateAllowed(States state, List<States> banned) {
        return requestBuilder.isStateValid(state, banned);
    }

    public States findStateById(QuickCheckResponse response, int stateId) {
        if (response == null) {
            return null;
        }
        for (States state : response.getStates()) {
            if (state.getId() == stateId) {
                return state;
            }
        }
        return null;
    }
}
