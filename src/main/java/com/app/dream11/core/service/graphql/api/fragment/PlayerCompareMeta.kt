/*
 * Converts one compared player, including an optional role, between a GraphQL response and a
 * Kotlin value. invoke and marshaller walk RESPONSE_FIELDS by position. The nested Role reads and
 * writes its short name through its own table and is embedded as the player's role object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A player of a team compare's section (SectionInfoFragment): its id, name and initials and its role's short name.
 * Written in the Apollo 2.5.14 style from its callers (TeamComparePresenter, TeamCompareItemVM).
 */
data class PlayerCompareMeta(
  val __typename: String = "Player",
  val id: Int,
  val name: String,
  val nameInitial: String?,
  val role: Role?
) {
  /**
   * A null role is written as a null object through role?.marshaller(), which the optional flag on
   * index 4 allows.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeString(RESPONSE_FIELDS[3], nameInitial)
    writer.writeObject(RESPONSE_FIELDS[4], role?.marshaller())
  }

  /**
   * Role holds only the role's short name and typename. Both are required inside the role object,
   * even though the role itself is optional.
   */
  data class Role(
    val __typename: String = "PlayerRole",
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * A role object that is present but has no shortName throws NullPointerException here.
       */
      operator fun invoke(reader: ResponseReader): Role = Role(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          shortName = reader.readString(RESPONSE_FIELDS[1])!!
      )
    }
  }

  companion object {
    /**
     * nameInitial and role are flagged optional. These are the fields read without !! and held as
     * nullable properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("nameInitial", "nameInitial", null, true, null),
        ResponseField.forObject("role", "role", null, true, null)
    )

    /**
     * The nested role selection in this text matches the two entries of Role's RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment PlayerCompareMeta on Player {\n  __typename\n  id\n  name\n  nameInitial\n  role {\n    __typename\n    shortName\n  }\n}"

    /**
     * readObject returns null for an absent or null role without calling Role.invoke, so role
     * stays null instead of failing.
     */
    operator fun invoke(reader: ResponseReader): PlayerCompareMeta = PlayerCompareMeta(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        nameInitial = reader.readString(RESPONSE_FIELDS[3]),
        role = reader.readObject<Role>(RESPONSE_FIELDS[4]) { Role.invoke(it) }
    )

    fun Mapper(): ResponseFieldMapper<PlayerCompareMeta> = ResponseFieldMapper { invoke(it) }
  }
}
