/*
 * Drives CreateTeamController through a cricket team selection that enforces the game's rules. A
 * player is picked or dropped with togglePlayer, which returns a RuleBreak with a message id and
 * args, or null when the toggle is allowed. The game config and the four player types set the
 * limits: 11 players, at most 7 from one squad, 100 credits, and a min and max per type. A player
 * type's state and selected count change as players are picked.
 */
package common

import com.app.dream11.model.GameConfig
import com.app.dream11.teamselection.newcreateteam.PlayerTypeState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CreateTeamControllerTest {
    private val wk = PlayerTypeVM(1, "Wicket-Keepers", "WK", 1, 4)
    private val bat = PlayerTypeVM(2, "Batters", "BAT", 3, 6)
    private val ar = PlayerTypeVM(3, "All-Rounders", "AR", 1, 4)
    private val bowl = PlayerTypeVM(4, "Bowlers", "BOWL", 3, 6)
    private var nextId = 1

    /**
     * nextId++ runs before the name is built, so player 1 is named "P2", player 2 "P3", and so on.
     */
    private fun player(squad: Int, type: PlayerTypeVM, credits: Double = 9.0) =
        Player(nextId++, "P$nextId", squad, "S$squad", type.id, credits, 0.0)

    /**
     * Fails unless the toggle was refused with this message id and exactly these args, in order.
     */
    private fun assertRefused(result: CreateTeamController.RuleBreak?, messageId: Int, vararg args: Any) {
        assertEquals(messageId, result!!.messageId)
        assertEquals(args.toList(), result.args.toList())
    }

    @Test
    fun aTeamIsMadeWithinTheRulesAndEachBrokenRuleIsRefusedWithItsMessage() {
        val keepersA = List(4) { player(1, wk) }
        val extraKeeper = player(2, wk)
        val battersA = List(4) { player(1, bat) }
        val batterB = player(2, bat)
        val dearBowler = player(2, bowl, 38.0)
        val allRounderB = player(2, ar)
        val bowlersB = List(4) { player(2, bowl) }
        val all = keepersA + extraKeeper + battersA + batterB + dearBowler + allRounderB + bowlersB
        val controller = CreateTeamController()
        // The controller is given all 15 players: 11 playable and 4 that trigger the type, squad,
        // minimum, and credit rules.
        controller.start(GameConfig("Cricket", 11, 7, 100.0), listOf(wk, bat, ar, bowl), all)

        keepersA.forEach { assertNull(controller.togglePlayer(it)) }
        assertEquals(PlayerTypeState.MAX_SELECTED, wk.state)
        // The keeper limit of 4 is reached, so the refused keeper stays unselected.
        assertRefused(controller.togglePlayer(extraKeeper), R.string.team_rule_max_type, 4, "Wicket-Keepers")
        assertFalse(extraKeeper.selected.get())

        battersA.take(3).forEach { assertNull(controller.togglePlayer(it)) }
        // 4 keepers + 3 batters = 7 from squad 1, so a fourth batter from that squad breaks the
        // limit of 7.
        assertRefused(controller.togglePlayer(battersA[3]), R.string.team_rule_max_squad, 7)
        // 7 picked: the 4 places left must hold 1 all-rounder and 3 bowlers
        assertRefused(controller.togglePlayer(batterB), R.string.team_rule_min_type, 1, "All-Rounders")
        // 7 players at 9.0 credits is 63 spent, leaving 37. A 38-credit bowler is refused, and the
        // credits arg is the string "37".
        assertRefused(controller.togglePlayer(dearBowler), R.string.team_rule_credits, "37")

        assertNull(controller.togglePlayer(allRounderB))
        bowlersB.take(2).forEach { assertNull(controller.togglePlayer(it)) }
        // With 10 players and 90 credits used, checkTeam reports that the team is incomplete at
        // 11.
        assertRefused(controller.checkTeam(), R.string.team_rule_incomplete, 11)
        assertNull(controller.togglePlayer(bowlersB[2]))
        assertNull(controller.checkTeam())
        assertEquals(11, controller.selectedPlayers.size)
        // 11 players at 9.0 credits is 99 spent, so 1.0 is left.
        assertEquals(1.0, controller.creditsLeft, 0.0)
        assertRefused(controller.togglePlayer(bowlersB[3]), R.string.team_rule_team_full, 11)

        // taking a player out is always allowed, and he stops being captain
        controller.captainId = bowlersB[2].playerId
        assertNull(controller.togglePlayer(bowlersB[2]))
        assertNull(controller.captainId)
        assertEquals(2, bowl.selectedCount)
        assertTrue(CreateTeamController().selectedPlayers.size == 10)
        CreateTeamController().clear()
        assertTrue(controller.selectedPlayers.isEmpty())
    }
}
