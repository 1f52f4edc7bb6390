package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The special-player rows: each player (name, team, points) with a button per special role, marked when he holds
 * it; a tap on a role hands it to the listener, a long press on the row opens his preview. In edit mode the same.
 */
class PlayerListAdapter(
    private val players: List<NewPlayerBeanVM>,
    private val roles: List<NewPlayerRoleVM>,
    private val listener: PlayerActionListener,
    private val isEditMode: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = players.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_special_player, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val player = players[position]
        val row = holder.itemView
        row.findViewById<TextView>(R.id.tvPlayerName).text = player.name
        row.findViewById<TextView>(R.id.tvPlayerDetails).text =
            row.context.getString(R.string.special_player_details, player.teamShortName, player.points.toString())
        bindRole(row.findViewById(R.id.btnCaptain), player, roles.firstOrNull { it.id == NewPlayerRoleVM.CAPTAIN },
            player.isCaptain.get())
        bindRole(row.findViewById(R.id.btnViceCaptain), player,
            roles.firstOrNull { it.id == NewPlayerRoleVM.VICE_CAPTAIN }, player.isViceCaptain.get())
        row.setOnLongClickListener {
            listener.onPlayerLongClicked(it, player)
            true
        }
    }

    private fun bindRole(button: TextView, player: NewPlayerBeanVM, role: NewPlayerRoleVM?, held: Boolean) {
        if (role == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = if (held) role.multiplier else role.title
        button.isSelected = held
        button.setOnClickListener {
            listener.onRoleClicked(player, role)
            notifyDataSetChanged()
        }
    }
}
