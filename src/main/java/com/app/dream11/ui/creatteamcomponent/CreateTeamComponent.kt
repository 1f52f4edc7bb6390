/*
 * Lays out the create-team screen from an inflated layout and keeps it in step with a
 * CreateTeamVM. setCreateTeamVM registers one callback on the VM's observable fields. Any change
 * to them re-runs bindState(), which rewrites the counts, the Continue state, the sort header and
 * the whole player list. Taps on tabs, players, filter, sort and Continue go to the VM or its
 * listener, so they do nothing until a VM is set.
 */
package com.app.dream11.ui.creatteamcomponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.teamselection.newcreateteam.ComponentSortItem
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.CreateTeamController
import common.CreateTeamVM
import common.OnTabChangeListener
import common.Player
import common.PlayerTypeVM
import common.TabViewModel
import shared.SortingVm

/**
 * The body of the create-team screen: a tab per player type with the count picked, the players of the selected
 * type (name, squad, credits, points; a picked one marked), the team's count and credits left, and Continue. A tap
 * on a player goes to the page model's listener, which picks or drops him.
 */
class CreateTeamComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabs: TabLayoutWithCount
    private val teamCount: TextView
    private val creditsLeft: TextView
    private val continueButton: Button
    private val adapter = PlayerAdapter()
    private val sortView: ComponentSortItem
    private val sortingVm = SortingVm()
    private var createTeamVM: CreateTeamVM? = null

    /**
     * One callback instance is registered on every observed field, so the same object can later be
     * removed from the old VM's fields.
     */
    private val changed = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = bindState()
    }

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_create_team, this, true)
        tabs = findViewById(R.id.tvTabs)
        teamCount = findViewById(R.id.tvTeamCount)
        creditsLeft = findViewById(R.id.tvCreditsLeft)
        continueButton = findViewById(R.id.btnContinueFloatingButton)
        findViewById<RecyclerView>(R.id.rvPlayers).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CreateTeamComponent.adapter
        }
        // tab.data is cast to PlayerTypeVM, so every tab handed in through vm.tabs must carry one.
        tabs.setOnTabChangeListener(OnTabChangeListener { tab: TabViewModel ->
            createTeamVM?.selectType(tab.data as PlayerTypeVM)
        })
        continueButton.setOnClickListener { createTeamVM?.listener?.onContinueClicked() }
        findViewById<View>(R.id.tvFilter).setOnClickListener { createTeamVM?.listener?.onFilterClicked() }
        sortView = findViewById(R.id.tvSort)
        sortView.setVm(sortingVm)
        sortView.setOnClickListener { createTeamVM?.listener?.onSortClicked() }
    }

    fun setCreateTeamVM(vm: CreateTeamVM?) {
        val old = createTeamVM
        // Setting the same VM again returns early; otherwise the callback would be added twice and
        // each change would bind twice.
        if (old === vm) return
        // Detaching from the old VM stops its changes from redrawing this view; listOfNotNull
        // skips a missing sort controller.
        old?.let { listOfNotNull<Observable>(it.visiblePlayers, it.selectedCount, it.creditsLeft, it.continueEnabled, it.sortController?.updateCount) }
            ?.forEach { it.removeOnPropertyChangedCallback(changed) }
        createTeamVM = vm
        // With null, the views keep whatever the last VM showed.
        if (vm == null) return
        listOfNotNull<Observable>(vm.visiblePlayers, vm.selectedCount, vm.creditsLeft, vm.continueEnabled, vm.sortController?.updateCount)
            .forEach { it.addOnPropertyChangedCallback(changed) }
        // The tabs are set once per VM, because vm.tabs itself is not observed.
        tabs.setListOfTabs(vm.tabs)
        bindState()
    }

    private fun bindState() {
        val vm = createTeamVM ?: return
        teamCount.text = context.getString(R.string.players_picked, vm.selectedCount.get(), vm.maxPlayers)
        creditsLeft.text = context.getString(R.string.credits_left, vm.creditsLeft.get())
        continueButton.isEnabled = vm.continueEnabled.get()
        // the header's sort names the sort applied (the sort sheet's choice, counted in updateCount)
        vm.sortController?.sortItem?.let {
            sortingVm.title.set(it.title.get())
            sortView.setSortActive(it.selected.get())
        }
        // A null player list shows as empty, and submit redraws every row on each change of any
        // observed field.
        adapter.submit(vm.visiblePlayers.get().orEmpty())
    }

    private inner class PlayerAdapter : RecyclerView.Adapter<PlayerHolder>() {
        private var players: List<Player> = emptyList()

        fun submit(players: List<Player>) {
            this.players = players
            // notifyDataSetChanged rebinds all rows, so each row's position and listeners match
            // the list just submitted.
            notifyDataSetChanged()
        }

        override fun getItemCount() = players.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PlayerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_create_team_player, parent, false))

        override fun onBindViewHolder(holder: PlayerHolder, position: Int) = holder.bind(players[position], position)
    }

    private inner class PlayerHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tvPlayerName)
        private val squad: TextView = view.findViewById(R.id.tvPlayerSquad)
        private val credits: TextView = view.findViewById(R.id.tvPlayerCredits)
        private val points: TextView = view.findViewById(R.id.tvPlayerPoints)

        fun bind(player: Player, position: Int) {
            name.text = player.name
            squad.text = player.squadShortName
            credits.text = CreateTeamController.formatCredits(player.credits)
            points.text = CreateTeamController.formatCredits(player.getPoints())
            points.setTypeface(null, if (player.highlighted.get()) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            itemView.isSelected = player.selected.get()
            // Selection sets both the view's selected state, for state-based drawables, and a
            // light background colour.
            itemView.setBackgroundColor(if (player.selected.get()) SELECTED_ROW else Color.TRANSPARENT)
            // Listeners are set on every bind, so a recycled row reports the player it now shows.
            itemView.setOnClickListener { createTeamVM?.listener?.onPlayerClicked(player) }
            itemView.setOnLongClickListener {
                createTeamVM?.listener?.onPlayerLongClicked(it, player, position)
                // Returning true consumes the long press, so no plain click, and so no pick or
                // drop, follows it.
                true
            }
        }
    }

    companion object {
        private val SELECTED_ROW = Color.parseColor("#FFF3E0")
    }
}
