/*
 * Callback for mini profile actions. Only removal must be implemented, and the two admin actions
 * do nothing unless overridden.
 */
package com.app.dream11.chat.interfaces;

public interface IMiniProfileActionCallback {
    /**
     * Removal is keyed by user id, while the admin actions below receive a team name.
     */
    void onRemoveUserFromGroupClicked(int adapterPosition, String userId);

    default void onMakeGroupAdminClicked(int adapterPosition, String teamName) {
    }

    default void onRemoveAsGroupAdminClicked(int adapterPosition, String teamName) {
    }
}
