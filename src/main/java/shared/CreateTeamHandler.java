package shared;

/** The create-team sheet's actions (shown when quick join is turned on without a team). */
public interface CreateTeamHandler {
    void onDismiss();

    void onCreateTeam();
}
