/*
 * Inflates the contest-invite create-a-contest button layout without a parent and finds its button
 * once. Setting variable 263 routes the button's tap to the model's onClick function.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;

import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviteChallengeCtaVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** The contest-invite sheet's create-a-contest button (contest_invite_challenge_cta; variable 263, its page model). */
public class ContestInviteChallengeCtaBinding extends HandWrittenBinding {
    private final View button;

    private ContestInviteChallengeCtaBinding(View root) {
        super(null, root);
        button = root.findViewById(R.id.contest_invite_challenge_button);
    }

    public static ContestInviteChallengeCtaBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller has to add
        // it to a view.
        return new ContestInviteChallengeCtaBinding(inflater.inflate(R.layout.contest_invite_challenge_cta, null, false));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 263) {
            return false;
        }
        ContestInviteChallengeCtaVM vm = (ContestInviteChallengeCtaVM) value;
        // A null model clears the listener instead of keeping an old one. The onClick function is
        // read when the button is tapped, not when the variable is set.
        button.setOnClickListener(vm == null ? null : v -> vm.getOnClick().invoke());
        return true;
    }
}
