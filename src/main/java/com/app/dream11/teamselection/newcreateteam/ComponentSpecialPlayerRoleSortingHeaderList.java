/*
 * Builds a row of ComponentSpecialPlayerRole headers, one per sorting type in the
 * SpecialPlayerSortingTypeVM. setSpecialPlayerSortingTypeVM triggers the rebuild and reads
 * playerRoleList at that moment, so setPlayerRoleList must come first for roles to appear. Setting
 * the role list alone rebuilds nothing. Each header is paired with the role at the same position.
 * Clicks are forwarded to whichever SpecialPlayerSortingTypeVM is current when the click happens.
 */
package com.app.dream11.teamselection.newcreateteam;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import common.PlayerRoleSortClickListener;
import shared.NewPlayerRoleVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import common.SortingTypeVM;
import common.SpecialPlayerSortingTypeVM;
import kotlin.collections.CollectionsKt;

public final class ComponentSpecialPlayerRoleSortingHeaderList extends LinearLayout {
    public Map<Integer, View> viewCache;

    /**
     * Space after each header except the last. Only readAttributes assigns it, so it stays 0 with
     * the one-argument constructor unless setRightMargin is called before the rebuild.
     */
    private float rightMargin;
    private ArrayList<NewPlayerRoleVM> playerRoleList;
    private SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM;

    public final float getRightMargin() {
        return this.rightMargin;
    }

    public final void setRightMargin(float rightMargin) {
        this.rightMargin = rightMargin;
    }

    public final void setPlayerRoleList(ArrayList<NewPlayerRoleVM> arrayList) {
        this.playerRoleList = arrayList;
    }

    public final ArrayList<NewPlayerRoleVM> getPlayerRoleList() {
        return this.playerRoleList;
    }


    public final SpecialPlayerSortingTypeVM getSpecialPlayerSortingTypeVM() {
        return this.specialPlayerSortingTypeVM;
    }

    /**
     * Each call clears and rebuilds every header. Null removes all headers and adds none.
     */
    public final void setSpecialPlayerSortingTypeVM(SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM) {
        this.specialPlayerSortingTypeVM = specialPlayerSortingTypeVM;
        addSortHeaders();
    }

    public ComponentSpecialPlayerRoleSortingHeaderList(Context context) {
        super(context);
        this.viewCache = new LinkedHashMap();
    }

    public ComponentSpecialPlayerRoleSortingHeaderList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        readAttributes(context, attributeSet);
    }

    /**
     * Attribute index 0 gives the margin, falling back to a dimension resource. A failure is
     * printed and leaves the margin unchanged. The TypedArray is recycled in finally.
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.ComponentSpecialPlayerHeaderList);
        try {
            this.rightMargin = attrs.getDimension(0, getResources().getDimension(2131166515));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            attrs.recycle();
        }
    }


    /**
     * Rebuild steps, in order: clear the row, then for each sorting type create a header, set its
     * margins, and bind the type, the role at the same index, a click forwarder and the shared
     * sorting VM. A null VM or a null list of types leaves the row empty.
     */
    private void addSortHeaders() {
        removeAllViews();
        SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM = this.specialPlayerSortingTypeVM;
        if (specialPlayerSortingTypeVM != null) {
            ArrayList<SortingTypeVM> sortedBy = specialPlayerSortingTypeVM.getSortingTypes();
            if (sortedBy != null) {
                int index = 0;
                for (Object obj : sortedBy) {
                    // guards against index overflow
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ComponentSpecialPlayerRole componentSpecialPlayerRole = new ComponentSpecialPlayerRole(getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Only non-last headers get a right margin. With three types and rightMargin
                    // 12.6, the first two get 12 px and the last gets none, so the row ends flush.
                    if (index != sortedBy.size() - 1) {
                        layoutParams.setMargins(0, 0, (int) getRightMargin(), 0);
                    }
                    componentSpecialPlayerRole.setLayoutParams(layoutParams);
                    componentSpecialPlayerRole.setSortingTypeVM((SortingTypeVM) obj);
                    ArrayList<NewPlayerRoleVM> playerRoleList = getPlayerRoleList();
                    // Roles are matched to sorting types by position, so a non-null role list
                    // needs at least as many entries as there are sorting types. A null list
                    // passes null, which the header ignores.
                    componentSpecialPlayerRole.setPlayerRole(playerRoleList != null ? playerRoleList.get(index) : null);
                    // The forwarder looks up the sorting VM at click time rather than capturing
                    // it, and a null VM makes the click a no-op.
                    componentSpecialPlayerRole.setPlayerRoleSortClickListener(new PlayerRoleSortClickListener() {
                        @Override
                        public void onSortClick(SortingTypeVM sortingTypeVM) {
                            SpecialPlayerSortingTypeVM specialPlayerSortingTypeVM = ComponentSpecialPlayerRoleSortingHeaderList.this.getSpecialPlayerSortingTypeVM();
                            if (specialPlayerSortingTypeVM != null) {
                                specialPlayerSortingTypeVM.onSortingTypeSelected(sortingTypeVM);
                            }
                        }
                    });
                    // Every header gets the same SpecialPlayerSortingTypeVM, after its own sorting
                    // type and role have been bound.
                    componentSpecialPlayerRole.setSpecialPlayerSortingTypeVM(getSpecialPlayerSortingTypeVM());
                    addView(componentSpecialPlayerRole);
                    index++;
                }
            }
        }
    }
}
