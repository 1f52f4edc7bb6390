package com.app.dream11.dream11

import o.HomeScreenController

/**
 * Each call constructs a new HomeScreenController, and no instance is reused.
 */
internal object HomeScreenControllerFactory : () -> HomeScreenController {
    override fun invoke(): HomeScreenController = HomeScreenController()
}
