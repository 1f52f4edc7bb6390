package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.model.UserPrefData
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The user-preference screen's grid: each group's name as a header across the row, then its squads, two a row; a
 * tap on a squad selects it or takes it out. [getPreferenceMap] gives the groups with their squads' selection.
 */
class UserPrefAdapter(
    private val context: Context,
    private val preferences: HashMap<String, ArrayList<UserPrefData>>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The rows: a group's name (String) or a squad. */
    private val rows: List<Any> = preferences.orEmpty().flatMap { (name, squads) -> listOf<Any>(name) + squads }

    fun getPreferenceMap(): HashMap<String, ArrayList<UserPrefData>>? = preferences

    /** Headers take the whole row of the grid. */
    fun setGridLayoutManager(manager: GridLayoutManager) {
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (getItemViewType(position) == TYPE_HEADER) manager.spanCount else 1
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is String) TYPE_HEADER else TYPE_SQUAD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_HEADER) R.layout.item_user_pref_header else R.layout.item_user_pref_squad
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (row is String) {
            (holder.itemView as TextView).text = row
            return
        }
        val squad = row as UserPrefData
        val view = holder.itemView as CheckedTextView
        view.text = listOfNotNull(squad.squadShortName, squad.squadName).joinToString("\n")
        view.isChecked = squad.isSelected
        view.setOnClickListener {
            squad.isSelected = !squad.isSelected
            view.isChecked = squad.isSelected
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SQUAD = 1
    }
}
