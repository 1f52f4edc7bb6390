/*
 * Hosts the team comparison screen. onCreate binds the toolbar views, sets the title and status
 * bar colour, reads the sport slug from the launching intent and creates a FragmentHelper over the
 * fragment container. handleFlowState then swaps in TeamCompareFragment or CompareTeamFragment
 * according to the flow state's ordinal, passing the flow state on. The options menu item opens a
 * points-system web page for the stored slug. On a background task it also records a page-view
 * event carrying the match id, tour id and slug, read back from the same Flow_State intent extra.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.contest.teamcompare.CompareTeamFlowState;
import com.app.dream11.contest.teamcompare.CompareTeamFragment;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.ui.CustomTextView;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BackgroundTask;
import common.FragmentHelper;
import common.StringDecoderState;
import common.WebPageLauncher;

public class TeamCompareActivity extends BaseActivity {
    /**
     * Subtracted from every character in decode after the offset is added, so the net
     * per-character change is offset minus 80.
     */
    private static int charOffset = 80;
    @BindView(2131365154)
    Toolbar toolbar;
    @BindView(2131365160)
    CustomTextView toolbarTitle;
    /**
     * Created in onCreate and used by handleFlowState to replace the shown fragment, so onCreate
     * must run before any flow state is handled.
     */
    private FragmentHelper fragmentNavigator;
    /**
     * Set only by loadSportSlug. It stays null when the intent has no usable Flow_State, which
     * disables the points-system menu action and sends a null sportname in the tracked event.
     */
    private String sportSlug;

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // Raw ordinals of the flow states shown by this screen
        int ordinal = flowState.getFlowState().ordinal();
        switch (ordinal) {
            // Each handled case builds a fresh fragment, hands it the flow state and replaces the
            // current fragment under the state's string tag. It returns true so the base class
            // does not handle the state as well.
            case 75:
                TeamCompareFragment teamCompareFragment = new TeamCompareFragment();
                teamCompareFragment.setFlowState(flowState);
                this.fragmentNavigator.replaceFragment(teamCompareFragment, flowState.getFlowState().getString());
                return true;
            case 222:
                CompareTeamFragment compareTeamFragment = new CompareTeamFragment();
                compareTeamFragment.setFlowState(flowState);
                this.fragmentNavigator.replaceFragment(compareTeamFragment, flowState.getFlowState().getString());
                return true;
            default:
                // Any other ordinal goes to BaseActivity, and its result is returned unchanged.
                return super.handleFlowState(flowState);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setChildsContent(2131559248);
        // Binding must come before setToolbarTitle, which dereferences the bound toolbar and
        // toolbarTitle fields.
        ButterKnife.bind(this);
        setToolbarTitle(getResources().getString(R.string.team_compare_title /* 2131886690 */));
        setStatusBarColor(2131099742);
        loadSportSlug();
        fragmentNavigator = new FragmentHelper(getSupportFragmentManager(), 2131363753);
    }

    /**
     * Chooses the source by the runtime type of the Flow_State extra. A CompareTeamFlowState gives
     * its "slug" value, defaulting to an empty string that onOptionsItemSelected treats like no
     * slug; any other FlowState gives its "siteId". A missing extra or one of neither type leaves
     * the slug untouched.
     */
    private void loadSportSlug() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("Flow_State")) {
            if (getIntent().getExtras().getSerializable("Flow_State") instanceof CompareTeamFlowState) {
                this.sportSlug = ((CompareTeamFlowState) getIntent().getExtras().getSerializable("Flow_State")).getString("slug", "");
            } else if (getIntent().getExtras().getSerializable("Flow_State") instanceof FlowState) {
                this.sportSlug = ((FlowState) getIntent().getExtras().getSerializable("Flow_State")).getString("siteId");
            }
        }
    }

    /**
     * The Toolbar's own title is cleared before it becomes the action bar, so the text appears
     * only in the custom toolbarTitle view.
     */
    private void setToolbarTitle(String str) {
        this.toolbar.setTitle("");
        setSupportActionBar(this.toolbar);
        showBackArrow();
        this.toolbarTitle.setText(str);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623946, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean shouldShowDefaultToolbar() {
        // Opting out of BaseActivity's default toolbar, because this screen installs its own bound
        // toolbar in setToolbarTitle.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Acts only for this item id and only when a non-empty slug was read. Then it tracks the
        // page view off the main thread and opens the slug-specific points URL. The base
        // implementation still runs for every item, and its result is returned.
        if (menuItem.getItemId() == 2131363115 && !TextUtils.isEmpty(this.sportSlug)) {
            trackPageViewInBackground();
            WebPageLauncher.open(this, this.appController.getPointsSystemUrl(this.sportSlug), getString(R.string.post_lock_leaderboard_title /* 2131887270 */));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Returns the "compare_match_id" extra of the intent's FlowState, unboxed from Integer. It
     * returns -1 when there is no intent, no extras, or no FlowState under Flow_State.
     */
    private int getMatchId() {
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("Flow_State") && (extras.getSerializable("Flow_State") instanceof FlowState)) {
                return (Integer) ((FlowState) extras.getSerializable("Flow_State")).getExtra("compare_match_id");
            }
        }
        return -1;
    }

    /**
     * Same lookup as getMatchId, but for the "tourID" extra, again with -1 as the fallback.
     */
    private int getTourId() {
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey("Flow_State") && (extras.getSerializable("Flow_State") instanceof FlowState)) {
                return (Integer) ((FlowState) extras.getSerializable("Flow_State")).getExtra("tourID");
            }
        }
        return -1;
    }

    private void trackPageViewInBackground() {
        // Wraps trackPageView as a callable so the event is built and sent away from the
        // menu-click thread.
        BackgroundTask task = BackgroundTask.fromCallable(this::trackPageView);
        task.execute();
    }

    public Void trackPageView() {
        NewEvents events = new NewEvents("Fantasy Points System Page Opened", EventCategory.PAGE_VIEW);
        // The first property's key is computed at runtime by decode from resource-derived
        // arguments and interned. Its value is the literal compareteamview.
        events.addProperty(decode(new char[]{},
                getResources().getString(R.string.team_compare_points_system_opened /* 2131888398 */).substring(0, 3).codePointAt(1) + 74, true,
                getResources().getString(androidx.appcompat.R.string.abc_menu_sym_shortcut_label).substring(0, 4).length()
                        - 3, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6).intern(), "compareteamview");
        // Match and tour ids fall back to -1 when the intent carries no FlowState.
        events.addProperty("roundid", Integer.valueOf(getMatchId()));
        events.addProperty("tourid", Integer.valueOf(getTourId()));
        events.addProperty("sportname", this.sportSlug);
        this.appController.trackEvent(events);
        return null;
    }

    // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it
    private static String decode(char[] chars, int offset, boolean reverse, int shift, int length) {
        String result;
        // All scratch state lives in the shared static StringDecoderState fields. The whole decode
        // therefore holds its lock, so concurrent callers cannot overwrite each other's index.
        synchronized (StringDecoderState.lock) {
            char[] decoded = new char[length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < length) {
                StringDecoderState.current = chars[StringDecoderState.index];
                // The character arithmetic wraps modulo 65536. For example, input 'a' (97) with
                // offset 83 gives 97 + 83 - 80 = 100, which is 'd'.
                decoded[StringDecoderState.index] = (char) (StringDecoderState.current + offset);
                decoded[StringDecoderState.index] -= charOffset;
                StringDecoderState.index++;
            }
            // Rotates left by shift, so the first shift characters move to the end. With length 5
            // and shift 2, "abcde" becomes "cdeab".
            if (shift > 0) {
                StringDecoderState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StringDecoderState.shift, StringDecoderState.shift);
                System.arraycopy(copy, StringDecoderState.shift, decoded, 0, length - StringDecoderState.shift);
            }
            // Reversal runs after the rotation, so with reverse set "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < length) {
                    reversed[StringDecoderState.index] = decoded[length - StringDecoderState.index - 1];
                    StringDecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
