package com.app.dream11.teamselection.newcreateteam

import android.graphics.Color
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.app.dream11.core.service.graphql.api.fragment.PlayerLineupStatus
import com.app.dream11.core.service.graphql.api.type.LineupStatusEnum
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class LineupStatusComponentTest {
    @Test
    fun showsThePlayersLineupStatusInItsColourAndBlackForAColourItCannotRead() {
        val component = LineupStatusComponent(RuntimeEnvironment.getApplication())
        val text = component.findViewById<TextView>(R.id.lineupStatusText)

        LineupStatusComponent.setLineupStatus(component, PlayerLineupStatus.LineupStatus(text = "Playing", color = "#1E8E3E", status = LineupStatusEnum.UNKNOWN__))
        assertEquals("Playing", text.text.toString())
        assertEquals(Color.parseColor("#1E8E3E"), text.currentTextColor)

        LineupStatusComponent.setLineupStatus(component, PlayerLineupStatus.LineupStatus(text = "Substitute", color = "green-ish", status = LineupStatusEnum.UNKNOWN__))
        assertEquals("Substitute", text.text.toString())
        assertEquals(Color.BLACK, text.currentTextColor)

        LineupStatusComponent.setLineupStatus(component, null)
        assertEquals("", text.text.toString())
    }
}
