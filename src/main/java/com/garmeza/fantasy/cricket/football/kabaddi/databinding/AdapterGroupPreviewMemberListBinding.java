package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.interfaces.IChatUser;

/** Binding of a member's cell in the group-join sheet (adapter_group_preview_member_list): the member's team name. */
public class AdapterGroupPreviewMemberListBinding extends HandWrittenBinding {
    /** The binding variable of the member. */
    public static final int MEMBER = 91;

    private final TextView name;

    public AdapterGroupPreviewMemberListBinding(DataBindingComponent component, View root) {
        super(component, root);
        name = (TextView) root;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != MEMBER) {
            return false;
        }
        IChatUser member = (IChatUser) value;
        name.setText(member == null ? null : member.getTeamName());
        return true;
    }
}
