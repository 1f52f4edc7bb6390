/*
 * Builds the design system's buttons on the application context and checks what they show.
 * PrimaryButton's fill changes when it is disabled. DottedLoadingView creates one DotView per
 * dotsCount and starts their animations one after another. D11LoadingButton in the failure state
 * shows the failure text and stays enabled.
 */
package com.garmeza.design

import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.View
import com.garmeza.design.button.PrimaryButton
import com.garmeza.design.button.loadingbutton.D11LoadingButton
import com.garmeza.design.button.loadingbutton.DotView
import com.garmeza.design.button.loadingbutton.DottedLoadingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import o.LoadingButtonState
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class DesignButtonsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reads the current state's drawable, so the colour follows the enabled state; a
     * GradientDrawable without a solid colour gives null.
     */
    private fun fill(view: View): Int? = (view.background.current as GradientDrawable).color?.defaultColor

    @Test
    fun theButtonsShowTheirStatesAndTheDotsPulseInTurn() {
        val primary = PrimaryButton(context)
        val enabledFill = fill(primary)
        primary.isEnabled = false
        assertNotEquals(enabledFill, fill(primary))

        // dotsCount is set to 4 to show that the count comes from the attribute rather than the
        // default of three dots.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.dotsCount, "4").build()
        val loading = DottedLoadingView(context, attrs)
        assertEquals(4, loading.childCount)
        val dots = (0 until 4).map { loading.getChildAt(it) as DotView }
        assertNull(dots[0].animation)
        loading.startAnimations()
        // each dot starts a stagger (the 600 ms cycle over the three default dots) after the one before it
        (1 until 4).forEach { assertTrue(dots[it].animation.startTime - dots[it - 1].animation.startTime >= 200L) }
        loading.stopAnimations()
        // No dot reports a started animation once stopAnimations has run.
        assertTrue(dots.all { !it.hasStarted() })
    }

    @Test
    fun theLoadingButtonShowsTheFailureMessageAndCanBeTappedAgain() {
        // The AppTheme wrapper supplies the theme attributes the button reads; the empty attribute
        // set leaves every other setting at its default.
        val button = D11LoadingButton(ContextThemeWrapper(context, R.style.AppTheme), Robolectric.buildAttributeSet().build())
        button.setState(LoadingButtonState.Failure("Verification failed"))
        assertEquals("Verification failed", button.text.toString())
        // Stays enabled so the user can tap again after the failure.
        assertTrue(button.isEnabled)
    }
}
