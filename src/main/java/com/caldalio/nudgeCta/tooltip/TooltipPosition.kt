package com.caldalio.nudgeCta.tooltip

/** The side of its target that a tooltip shows on. */
enum class TooltipPosition { TOP, BOTTOM, LEFT, RIGHT }
