/*
 * Holds the ObjectType descriptor for AmazonpayUnlinkReponse, spelled exactly as the schema name.
 */
package com.alralin.graphql.type

import o.ObjectType

class AmazonpayUnlinkReponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "AmazonpayUnlinkReponse").build()
  }
}
