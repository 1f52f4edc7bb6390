/*
 * Hands the list of experiment names to the experiment store when invoked.
 */
package com.app.dream11.react

import o.ExperimentStore

internal class SetMatchCentreLoadedAction(private val experimentNames: ArrayList<String>) : Function0<Unit> {
    override fun invoke() {
        ExperimentStore.setExperimentNames(experimentNames)
    }
}
