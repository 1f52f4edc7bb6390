/*
 * Declares the union "DepositPageItems" over the three types DepositSection, DepositOption and
 * DepositSubSection, in that order.
 */
package com.app.dream11.core.service.graphql.api.type

import o.UnionType

class DepositPageItems {
  companion object {
    val type: UnionType = UnionType("DepositPageItems", arrayOf(DepositSection.type, DepositOption.type, DepositSubSection.type))
  }
}
