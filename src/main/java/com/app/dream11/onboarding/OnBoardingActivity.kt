package com.app.dream11.onboarding

import com.app.dream11.dream11.BaseActivity

/**
 * The onboarding screen: a new user's guided first team and league. The team screens that it hosts act on its
 * terms (its own rules menu, the round-lock note, the onboarding leagues after the team is saved).
 */
open class OnBoardingActivity : BaseActivity()
