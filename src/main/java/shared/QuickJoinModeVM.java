package shared;

import androidx.databinding.ObservableField;

import com.app.dream11.ui.databinding.RxObservableField;

import java.util.ArrayList;
import java.util.List;

import common.PerformanceParams;

/**
 * The quick-join mode of a contest listing: whether it is on, the team that joins with it, and whether the user has
 * more than one team (so the team can be switched). Its header hands switch, exit and info taps to the handler.
 */
public class QuickJoinModeVM {
    private final Handler handler;
    private final IResourceProvider resourceProvider;
    private final PerformanceParams performanceParams;
    private final RxObservableField<Boolean> activeField = new RxObservableField<>(null, Boolean.FALSE);
    private final ObservableField<Integer> selectedTeamId = new ObservableField<>();
    private final ObservableField<Boolean> hasMultipleTeams = new ObservableField<>(Boolean.FALSE);

    public QuickJoinModeVM(Handler handler, IResourceProvider resourceProvider, PerformanceParams performanceParams) {
        this.handler = handler;
        this.resourceProvider = resourceProvider;
        this.performanceParams = performanceParams;
    }

    public boolean isActive() {
        return Boolean.TRUE.equals(activeField.get());
    }

    /** The same, under the name the contest home reads it. */
    public boolean getContest() {
        return isActive();
    }

    public RxObservableField<Boolean> getActiveField() {
        return activeField;
    }

    public ObservableField<Integer> getSelectedTeamId() {
        return selectedTeamId;
    }

    public void setSelectedTeamId(Integer teamId) {
        selectedTeamId.set(teamId);
    }

    /** Whether the user has more than one team. */
    public ObservableField<Boolean> getSignupData() {
        return hasMultipleTeams;
    }

    public void setHasMultipleTeams(Boolean multiple) {
        hasMultipleTeams.set(multiple);
    }

    /** Turns the mode over: on when it was off, off when it was on. */
    public void isLogoutPending() {
        activeField.set(!isActive());
    }

    /** The teams that join with the mode: the selected one. */
    public List<Integer> getSelectedTeamIds() {
        List<Integer> ids = new ArrayList<>();
        if (selectedTeamId.get() != null) {
            ids.add(selectedTeamId.get());
        }
        return ids;
    }

    public interface Handler {
        void onSwitchTeam();

        void onExit();

        void onInfoClicked();
    }
}
