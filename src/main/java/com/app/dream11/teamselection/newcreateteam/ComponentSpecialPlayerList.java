/*
 * Builds a horizontal row of ComponentSpecialPlayer views, one per PlayerRoleVM, for a single
 * PlayerBeanVM, and tracks which role is shown as selected. setListOfPlayerRoleVM rebuilds the row
 * and reads the current bean, percentage flag, radius and margin at that moment, so those should
 * be set before the list. setPlayerBeanVM and setCurrentSelectedRole called later only toggle
 * selection on views that already exist. Each child is stored in playerViews keyed by its role,
 * which is how later selection calls find it. A click on any child goes through one shared
 * listener to the SpecialPlayerSelectionHandler, with the current bean and the clicked role.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.core.service.graphql.api.ShmeCreateTeamQuery;
import com.app.dream11.core.service.graphql.api.fragment.PlayerRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.PlayerBeanVM;
import common.PlayerRoleVM;
import common.R;
import common.SpecialPlayerSelectionHandler;
import o.NonParcelField;
import o.ViewUtilsBase;

public final class ComponentSpecialPlayerList extends LinearLayout {
    public Map<Integer, View> viewCache;

    private PlayerRoleVM currentSelectedRole;
    private ArrayList<PlayerRoleVM> playerRoleList;
    private SpecialPlayerSelectionHandler specialPlayerSelectionHandler;
    private PlayerBeanVM playerBeanVM;
    private boolean shouldShowPercentage;
    private float radiusHeight;
    private float rightMargin;
    /**
     * Role-to-view lookup filled by renderPlayerRoles. Lookups rely on PlayerRoleVM's equals and
     * hashCode, so a role passed in later must match the one the view was built with.
     */
    private final HashMap<PlayerRoleVM, ComponentSpecialPlayer> playerViews;
    /**
     * Created once in each constructor and shared by every child view. It reads the handler and
     * bean when the click happens, not when the row was built, so both can be set or replaced
     * afterwards.
     */
    private final ComponentSpecialPlayer.PlayerRoleClickListener playerRoleClickListener;

    public final void setRightMargin(float rightMargin) {
        this.rightMargin = rightMargin;
    }

    public final float getRightMargin() {
        return this.rightMargin;
    }

    public final PlayerBeanVM getPlayerBeanVM() {
        return this.playerBeanVM;
    }

    /**
     * A null bean is ignored and the previous one stays. Only the view for the new bean's selected
     * role is marked; setCurrentSelectedRole is the path that clears every view before marking
     * one. The shared-team flag and percentages change only on the next render.
     */
    public final void setPlayerBeanVM(PlayerBeanVM playerBeanVM) {

        if (playerBeanVM != null) {
            this.playerBeanVM = playerBeanVM;

            PlayerRoleVM playerRole = playerBeanVM.getSelectedRole();
            if (playerRole == null)
                return;
            ComponentSpecialPlayer componentSpecialPlayer = this.playerViews.get(playerRole);
            if (componentSpecialPlayer != null) {
                componentSpecialPlayer.setRoleSelected(true);
            }

        }

    }

    public final void setShouldShowPercentage$app_proPlaystoreRelease(boolean shouldShowPercentage) {
        this.shouldShowPercentage = shouldShowPercentage;
    }

    public final boolean isShouldShowPercentage() {
        return this.shouldShowPercentage;
    }

    public final SpecialPlayerSelectionHandler getSpecialPlayerSelectionHandler() {
        return this.specialPlayerSelectionHandler;
    }

    public final void setSpecialPlayerSelectionHandler$app_proPlaystoreRelease(SpecialPlayerSelectionHandler specialPlayerSelectionHandler) {
        this.specialPlayerSelectionHandler = specialPlayerSelectionHandler;
    }

    public final void setListOfPlayerRoleVM(ArrayList<PlayerRoleVM> playerRoleList) {
        this.playerRoleList = playerRoleList;
        renderPlayerRoles();
    }

    private void clearRoleSelection() {
        for (Map.Entry<PlayerRoleVM, ComponentSpecialPlayer> roleEntry : this.playerViews.entrySet()) {
            roleEntry.getValue().setRoleSelected(false);
        }
    }

    /**
     * With null, every view is deselected. Otherwise selectRole clears all views and then marks
     * the matching one; a role with no view leaves every view unselected.
     */
    public final void setCurrentSelectedRole(PlayerRoleVM currentSelectedRole) {
        this.currentSelectedRole = currentSelectedRole;
        if (currentSelectedRole == null) {
            clearRoleSelection();
        } else {
            selectRole(currentSelectedRole);
        }
    }

    private void selectRole(PlayerRoleVM role) {
        clearRoleSelection();
        ComponentSpecialPlayer componentSpecialPlayer = this.playerViews.get(role);
        if (componentSpecialPlayer != null) {
            componentSpecialPlayer.setRoleSelected(true);
        }
    }

    /**
     * Removes all children, then builds one view per role in list order. A null list leaves the
     * row empty.
     */
    private void renderPlayerRoles() {
        removeAllViews();
        ArrayList<PlayerRoleVM> arrayList = this.playerRoleList;
        if (arrayList != null) {
            int index = 0;
            for (Object obj : arrayList) {
                // guards against index overflow
                if (index < 0) {
                    ViewUtilsBase.valueOf();
                }
                PlayerRoleVM playerRoleVM = (PlayerRoleVM) obj;
                Context context = getContext();
                ComponentSpecialPlayer componentSpecialPlayer = new ComponentSpecialPlayer(context);
                // The radius is truncated to an int, so 12.7 becomes 12.
                componentSpecialPlayer.setRadiusHeight((int) radiusHeight);
                TextView specialPlayerPercentage = (TextView) componentSpecialPlayer.findViewById(2131365422);
                // Width wraps content and height matches the parent (-2 and -1).
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                // The last view gets half the right margin, truncated after the division. With
                // rightMargin 15.0, the other views get 15 px and the last gets 7.
                if (index == arrayList.size() - 1) {
                    layoutParams.setMargins(0, 0, (int) getRightMargin()/2, 0);
                } else {
                    layoutParams.setMargins(0, 0, (int) getRightMargin(), 0);
                }
                componentSpecialPlayer.setLayoutParams(layoutParams);
                PlayerBeanVM specialPlayerVM = getPlayerBeanVM();
                // The shared-team flag is true only when every step of this chain is present and
                // the role's id equals this role's id. Any null along the way gives false.
                ShmeCreateTeamQuery.RoleInSharedTeam roleInSharedTeam = specialPlayerVM == null ? null : specialPlayerVM.getRoleInSharedTeam();
                ShmeCreateTeamQuery.RoleInSharedTeam.Fragments fragments = roleInSharedTeam == null ? null : roleInSharedTeam.getFragments();
                PlayerRole sharedTeamRole = fragments == null ? null : fragments.getPlayerRole();
                componentSpecialPlayer.setSharedTeamRole(sharedTeamRole != null && sharedTeamRole.getId() == playerRoleVM.getId());
                componentSpecialPlayer.setPlayerRole(playerRoleVM);
                componentSpecialPlayer.setPlayerRoleClickListener(this.playerRoleClickListener);
                if (isShouldShowPercentage()) {
                    PlayerBeanVM specialPlayerVM2 = getPlayerBeanVM();
                    ShmeCreateTeamQuery.Statistics statistics = specialPlayerVM2 == null ? null : specialPlayerVM2.getStatistics();
                    List<ShmeCreateTeamQuery.RoleStatistic> roleStatistics = statistics == null ? null : statistics.getRoleStatistics();
                    // Statistics are matched to roles by list position, so the role statistics
                    // list needs an entry at every index reached.
                    ShmeCreateTeamQuery.RoleStatistic roleStatistic = roleStatistics == null ? null : roleStatistics.get(index);
                    // A missing statistic shows an empty string; otherwise the selection rate is
                    // followed by a percent sign, so 42 becomes "42%".
                    String str = roleStatistic == null ? null : roleStatistic.getSelectionRate() + "%";
                    if (str == null) {
                        str = "";
                    }
                    componentSpecialPlayer.setPlayerSelectionRate(str);
                } else {
                    // When percentages are off, the percentage text is set to GONE (8), so it
                    // takes no space in the layout.
                    specialPlayerPercentage.setVisibility(8);
                }
                // Later setPlayerBeanVM and selectRole calls reach this view through this entry.
                this.playerViews.put(playerRoleVM, componentSpecialPlayer);
                PlayerBeanVM specialPlayerVM3 = getPlayerBeanVM();
                // The initial selection state is the result of NonParcelField.ag$a on this role
                // and the bean's selected role, or on null when there is no bean.
                componentSpecialPlayer.setRoleSelected(NonParcelField.ag$a(playerRoleVM, specialPlayerVM3 != null ? specialPlayerVM3.getSelectedRole() : null));
                addView(componentSpecialPlayer);
                index++;
            }
        }
    }

    /**
     * Radius and margin default to dimension resources. This constructor keeps those defaults,
     * while the attribute constructor may override them.
     */
    public ComponentSpecialPlayerList(Context context) {
        super(context);

        this.viewCache = new LinkedHashMap();
        this.radiusHeight = getResources().getDimension(2131166514);
        this.rightMargin = getResources().getDimension(2131166002);
        this.playerViews = new HashMap();
        this.playerRoleClickListener = new ComponentSpecialPlayer.PlayerRoleClickListener() {
            @Override
            public void onPlayerRoleClick(PlayerRoleVM playerRole) {
                SpecialPlayerSelectionHandler handler = ComponentSpecialPlayerList.this.getSpecialPlayerSelectionHandler();

                if (handler != null) {
                    PlayerBeanVM playerBeanVM = ComponentSpecialPlayerList.this.getPlayerBeanVM();
                    NonParcelField.valueOf(playerBeanVM);

                    handler.onSpecialPlayerSelected(playerBeanVM, playerRole);
                }
            }
        };


    }

    public ComponentSpecialPlayerList(Context context, AttributeSet attr) {
        super(context, attr);
        this.viewCache = new LinkedHashMap();
        this.radiusHeight = getResources().getDimension(2131166514);
        this.rightMargin = getResources().getDimension(2131166002);
        this.playerViews = new HashMap();
        this.playerRoleClickListener = new ComponentSpecialPlayer.PlayerRoleClickListener() {
            @Override
            public void onPlayerRoleClick(PlayerRoleVM playerRole) {
                SpecialPlayerSelectionHandler handler = ComponentSpecialPlayerList.this.getSpecialPlayerSelectionHandler();
                if (handler != null) {
                    PlayerBeanVM playerBeanVM = ComponentSpecialPlayerList.this.getPlayerBeanVM();
                    NonParcelField.valueOf(playerBeanVM);

                    handler.onSpecialPlayerSelected(playerBeanVM, playerRole);
                }
            }
        };
        // Runs after the defaults and the listener are set up, so a value missing from the XML
        // falls back to the same dimension resources.
        readAttributes(context, attr);
    }

    /**
     * In this styleable, index 0 is the radius and index 1 is the right margin. If reading throws,
     * the exception is printed and any value already assigned stays. The TypedArray is recycled in
     * finally in every case.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.ComponentSpecialPlayerList);
        try {
            this.radiusHeight = attrs.getDimension(0, getResources().getDimension(2131166514));
            this.rightMargin = attrs.getDimension(1, getResources().getDimension(2131166002));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attrs.recycle();
        }
    }
}
