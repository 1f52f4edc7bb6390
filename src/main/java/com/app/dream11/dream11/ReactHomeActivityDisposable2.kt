package com.app.dream11.dream11

import o.ContentLoadingProgressBar

/**
 * Each call builds a new instance, and nothing is cached or shared.
 */
internal object ReactHomeActivityDisposable2 : () -> ContentLoadingProgressBar {
    override fun invoke(): ContentLoadingProgressBar = ContentLoadingProgressBar()
}
