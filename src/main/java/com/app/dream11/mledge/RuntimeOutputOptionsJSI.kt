/*
 * Output holder with a list-based shape and a two-dimensional list payload.
 */
package com.app.dream11.mledge

import java.io.Serializable
import java.util.ArrayList

data class RuntimeOutputOptionsJSI(
  val dims: ArrayList<Long>,
  val data: ArrayList<ArrayList<Double>>,
  val type: String
) : Serializable
