/*
 * Passes each event to every interaction in PulseInteractionManager.allInteractionsCustom and can
 * separately ask each interaction to run its check. A single instance, created lazily, is shared
 * by all callers.
 */
package com.app.dream11.core.service.pulse

import com.app.dream11.core.service.pulse.cdn.PulseInteractionManager

class Dispatcher private constructor() {

  fun dispatch(event: Event) {
    // The !! throws if the interaction list has not been set yet, so dispatch and check need it to
    // be filled in first.
    val interactions = PulseInteractionManager.allInteractionsCustom!!
    for (interaction in interactions) {
      interaction.checkAndAdd(event)
    }
  }

  fun check() {
    val interactions = PulseInteractionManager.allInteractionsCustom!!
    for (interaction in interactions) {
      interaction.check()
    }
  }

  companion object {
    private var instance: Dispatcher? = null

    @JvmStatic
    fun getInstance(): Dispatcher? {
      if (instance == null) {
        synchronized(Dispatcher::class.java) {
          if (instance == null) {
            instance = Dispatcher()
          }
        }
      }
      return instance
    }
  }
}
