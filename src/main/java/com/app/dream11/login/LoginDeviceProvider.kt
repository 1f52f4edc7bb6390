/*
 * Function object that looks up the current Device in the shared data holder.
 */
package com.app.dream11.login

import com.app.dream11.model.DataHolderFactory

import common.Device

internal object LoginDeviceProvider : () -> Device {
  override fun invoke(): Device {
    return DataHolderFactory.getInstance().getProvider().getDevice()
  }
}
