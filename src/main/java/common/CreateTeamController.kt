package common

import com.app.dream11.model.GameConfig
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * The team being made, from the match's player list up to the captain and vice-captain, and the team rules that a
 * pick is checked against. The create-team and special-player screens each make a controller; they share the one
 * team in the making, which [clear] drops once the team is saved or left.
 */
class CreateTeamController {

    /** A broken rule: the message's string resource and its arguments. */
    class RuleBreak(val messageId: Int, vararg val args: Any)

    val gameConfig: GameConfig? get() = team.gameConfig
    val playerTypes: List<PlayerTypeVM> get() = team.playerTypes
    val players: List<Player> get() = team.players
    val selectedPlayers: List<Player> get() = team.players.filter { it.selected.get() }
    val creditsLeft: Double get() = (team.gameConfig?.totalCredits ?: 0.0) - selectedPlayers.sumOf { it.credits }
    var captainId: Int?
        get() = team.captainId
        set(value) { team.captainId = value }
    var viceCaptainId: Int?
        get() = team.viceCaptainId
        set(value) { team.viceCaptainId = value }

    /** Starts a team for the given rules and player list; the players already marked selected stay in it. */
    fun start(gameConfig: GameConfig, playerTypes: List<PlayerTypeVM>, players: List<Player>) {
        team = Team(gameConfig, playerTypes, players)
        updateCounts()
    }

    fun clear() {
        team = Team(null, emptyList(), emptyList())
    }

    /** Adds the player, or takes him out when he is in; a pick that breaks a rule is refused and named. */
    fun togglePlayer(player: Player): RuleBreak? {
        if (player.selected.get()) {
            player.selected.set(false)
            if (captainId == player.playerId) captainId = null
            if (viceCaptainId == player.playerId) viceCaptainId = null
        } else {
            checkPick(player)?.let { return it }
            player.selected.set(true)
        }
        updateCounts()
        return null
    }

    /** The first rule that adding [player] would break, or null. */
    fun checkPick(player: Player): RuleBreak? {
        val config = team.gameConfig ?: return null
        val picked = selectedPlayers
        val type = typeOf(player)
        if (picked.size >= config.maxPlayers) return RuleBreak(R.string.team_rule_team_full, config.maxPlayers)
        if (type != null && type.selectedCount >= type.maxPerTeam) {
            return RuleBreak(R.string.team_rule_max_type, type.maxPerTeam, type.name)
        }
        if (picked.count { it.squadId == player.squadId } >= config.maxPlayersPerSquad) {
            return RuleBreak(R.string.team_rule_max_squad, config.maxPlayersPerSquad)
        }
        if (player.credits > creditsLeft) return RuleBreak(R.string.team_rule_credits, formatCredits(creditsLeft))
        // the places left after this pick must still hold the least of every other type
        val placesLeft = config.maxPlayers - picked.size - 1
        val stillNeeded = team.playerTypes.filter { it !== type && it.selectedCount < it.minPerTeam }
        if (stillNeeded.sumOf { it.minPerTeam - it.selectedCount } > placesLeft) {
            val needed = stillNeeded.first()
            return RuleBreak(R.string.team_rule_min_type, needed.minPerTeam, needed.name)
        }
        return null
    }

    /** The first rule that the picked players break as a whole team, or null when the team is complete. */
    fun checkTeam(): RuleBreak? {
        val config = team.gameConfig ?: return null
        if (selectedPlayers.size != config.maxPlayers) return RuleBreak(R.string.team_rule_incomplete, config.maxPlayers)
        team.playerTypes.firstOrNull { it.selectedCount < it.minPerTeam }?.let {
            return RuleBreak(R.string.team_rule_min_type, it.minPerTeam, it.name)
        }
        return null
    }

    fun typeOf(player: Player): PlayerTypeVM? = team.playerTypes.firstOrNull { it.id == player.typeId }

    private fun updateCounts() {
        val picked = selectedPlayers
        team.playerTypes.forEach { type -> type.updateCount(picked.count { it.typeId == type.id }) }
    }

    private class Team(val gameConfig: GameConfig?, val playerTypes: List<PlayerTypeVM>, val players: List<Player>) {
        var captainId: Int? = null
        var viceCaptainId: Int? = null
    }

    companion object {
        private var team = Team(null, emptyList(), emptyList())

        fun formatCredits(credits: Double): String =
            if (credits % 1.0 == 0.0) credits.toInt().toString() else credits.toString()
    }
}
