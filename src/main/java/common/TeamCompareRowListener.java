package common;

/** A team compare row's taps (TeamCompareItemVM): a player of a team, a team's user. */
public interface TeamCompareRowListener {
    void onPlayerClicked(int teamNumber, int selectedPlayerId);

    void onPlayerInfoClicked(int teamNumber, String title);
}
