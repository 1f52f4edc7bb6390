/*
 * Shows one player's score card on a single page. newInstance stores the card in the arguments
 * under playerObject, onCreate reads it back, and onCreateView binds it into an
 * item_preview_player_stats layout, so the fragment has to be created through newInstance for a
 * card to appear.
 */
package com.app.dream11.playerpoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.PlayerScoreCard;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

public class PreviewPlayerStatsFragment extends BaseFragment {
    private ViewDataBinding binding;
    private PlayerScoreCard playerScoreCard;
    private View rootView;

    public static PreviewPlayerStatsFragment newInstance(PlayerScoreCard playerScoreCard) {
        PreviewPlayerStatsFragment previewPlayerStatsFragment = new PreviewPlayerStatsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("playerObject", playerScoreCard);
        previewPlayerStatsFragment.setArguments(bundle);
        return previewPlayerStatsFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the card stays null, and null is what gets bound.
        if (getArguments() != null) {
            this.playerScoreCard = (PlayerScoreCard) getArguments().getSerializable("playerObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // the binding is created once and reused when the view is recreated
        if (this.binding == null) {
            // Inflated with no parent, so no container layout params are applied to the root here.
            ViewDataBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_preview_player_stats, null, false);
            this.binding = inflated;
            this.rootView = inflated.getRoot();
        }
        // The card is rebound on every view creation, even when the cached binding is reused.
        this.binding.setVariable(263, this.playerScoreCard);
        return this.rootView;
    }
}
