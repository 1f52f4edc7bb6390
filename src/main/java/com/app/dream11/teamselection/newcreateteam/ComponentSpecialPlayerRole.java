/*
 * Wraps one inflated data-binding layout as a clickable sort header for a player role. Each of the
 * three setters stores its model and pushes it into the binding under a fixed variable id. Null is
 * ignored, so an earlier value stays bound. A click anywhere on the frame passes the stored
 * SortingTypeVM to the PlayerRoleSortClickListener, if one is set.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import common.PlayerRoleSortClickListener;
import shared.NewPlayerRoleVM;
import common.SortingTypeVM;
import common.SpecialPlayerSortingTypeVM;

public final class ComponentSpecialPlayerRole extends FrameLayout {
    public Map<Integer, View> viewCache;

    private NewPlayerRoleVM playerRole;
    private SortingTypeVM sortingTypeVM;
    private SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM;
    private PlayerRoleSortClickListener playerRoleSortClickListener;
    private ViewDataBinding viewDataBinding;

    public final void setPlayerRoleSortClickListener(PlayerRoleSortClickListener playerRoleSortClickListener) {
        this.playerRoleSortClickListener = playerRoleSortClickListener;
    }

    public final void setViewDataBinding(ViewDataBinding viewDataBinding) {
        this.viewDataBinding = viewDataBinding;
    }

    /**
     * Setting null is a no-op, so clearing a bound model is not possible through this setter. The
     * same holds for the role and sorting-type setters.
     */
    public final void setSpecialPlayerSortingTypeVM(SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM) {
        if (specialPlayerSortingTypeVM != null) {
            this.specialPlayerSortingTypeVM = specialPlayerSortingTypeVM;
            this.viewDataBinding.setVariable(456, specialPlayerSortingTypeVM);
        }
    }

    public final void setPlayerRole(NewPlayerRoleVM playerRole) {
        if (playerRole != null) {
            this.playerRole = playerRole;
            this.viewDataBinding.setVariable(304, playerRole);
        }
    }

    public final void setSortingTypeVM(SortingTypeVM sortingTypeVM) {
        if (sortingTypeVM != null) {
            this.sortingTypeVM = sortingTypeVM;
            this.viewDataBinding.setVariable(449, sortingTypeVM);
        }
    }

    public ComponentSpecialPlayerRole(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();

        // Inflated with no parent and not attached, then added as the only child of this frame.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558837, null, false);
        this.viewDataBinding = inflate;
        addView(inflate.getRoot());

        // The listener and sorting type are read when the click happens, so both can be set after
        // construction. With no sorting type set, the listener receives null.
        setOnClickListener((v) -> {
            PlayerRoleSortClickListener playerRoleSortClickListener = this.playerRoleSortClickListener;
            if (playerRoleSortClickListener != null) {
                playerRoleSortClickListener.onSortClick(this.sortingTypeVM);
            }
        });
    }
}
