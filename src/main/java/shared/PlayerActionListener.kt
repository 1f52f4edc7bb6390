package shared

import android.view.View

/** What the special-player list hands on: a role chosen for a player, a player's row long-pressed, Save. */
interface PlayerActionListener {
    fun onRoleClicked(player: NewPlayerBeanVM, role: NewPlayerRoleVM)

    fun onPlayerLongClicked(anchorView: View, player: NewPlayerBeanVM)

    fun onSaveClicked()
}
