/*
 * Finds the live contest home's views once, in the constructor, and keeps them in final fields.
 * setVariable then hands the live scorecard and the ball-by-ball components their match. Each time
 * the page model arrives, its match id is compared with the last one handed over, so each
 * component is set up once per match rather than on every page refresh.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.chat.ui.GroupsEntryComponent;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.leaguelisting.ballbyball.LiveScoreComponent;
import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoComponent;
import com.app.dream11.leaguelisting.scorecardcomponent.ScorecardComponent;
import com.app.dream11.model.GameConfig;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import o.ContestHomePageVM;

/**
 * fragment_contests_home_live, the live contest home's layout (variables 263, the page's model, and 475, its colour):
 * the switch between the scores and the video, the live video, the live scorecard (the match's score and its last
 * balls, handed their match when the page's match comes), the tabs and the chat's groups entry.
 */
public class ContestsHomeBinding extends HandWrittenBinding {
    public final ScorecardComponent primaryLifecycleView;
    public final LiveScoreComponent secondaryLifecycleView;
    public final AlnerenVideoComponent alnerenComponent;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final GroupsEntryComponent groupsComponent;
    public final AppBarLayout appBarLayout;
    public final ToggleGroup toggleGroup;
    /**
     * This starts at -1, so the first match with any other id sets the components up; a match
     * whose own id is -1 never reaches them.
     */
    private int boundMatchId = -1;

    public ContestsHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        primaryLifecycleView = root.findViewById(R.id.live_scorecard);
        secondaryLifecycleView = root.findViewById(R.id.live_score_balls);
        alnerenComponent = root.findViewById(R.id.alnerenComponent);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        groupsComponent = root.findViewById(R.id.groups_entry_component);
        appBarLayout = root.findViewById(R.id.appBarLayout);
        // The switch, status and hint are looked up inside the toggle group's view, not the whole
        // root.
        toggleGroup = new ToggleGroup(root.findViewById(R.id.live_toggle_group));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The colour variable is accepted without being kept, so the binding still reports it as
        // handled.
        if (variableId == 475) {
            return true;
        }
        // Returning false for any other id tells data binding that this layout has no such
        // variable.
        if (variableId != 263) {
            return false;
        }
        // A page with no data or no match still counts as handled, and the components keep
        // whatever match they last had.
        if (value instanceof ContestHomePageVM && ((ContestHomePageVM) value).getData() != null
                && ((ContestHomePageVM) value).getData().getMatch() != null) {
            int matchId = ((ContestHomePageVM) value).getData().getMatch().getId();
            // A refresh that posts match 42 again finds 42 already bound and skips the set-up, so
            // the components are not restarted.
            if (matchId != boundMatchId) {
                boundMatchId = matchId;
                GameConfig game = DreamApplication.getInstance().getAppComponent().getActiveGameConfig();
                // With no active game config, or one without a slug, the components get an empty
                // site.
                String site = game == null || game.getWlsSlug() == null ? "" : game.getWlsSlug();
                primaryLifecycleView.setScorecardDataForInit(new ScorecardInputData(site, matchId));
                secondaryLifecycleView.setScorecardDataForInit(new ScorecardInputData(site, matchId));
            }
        }
        return true;
    }

    /** The switch between the scores and the video, with its status and hint. */
    public static class ToggleGroup {
        public final SwitchCompat switchCompat;
        public final TextView statusText;
        public final TextView hintText;

        ToggleGroup(View root) {
            switchCompat = root.findViewById(R.id.live_toggle_switch);
            statusText = root.findViewById(R.id.live_toggle_status);
            hintText = root.findViewById(R.id.live_toggle_hint);
        }
    }
}
