/*
 * Declares the union "DepositSectionItems" over exactly two members, DepositOption and
 * DepositSubSection, without DepositSection.
 */
package com.app.dream11.core.service.graphql.api.type

import o.UnionType

class DepositSectionItems {
  companion object {
    val type: UnionType = UnionType("DepositSectionItems", arrayOf(DepositOption.type, DepositSubSection.type))
  }
}
