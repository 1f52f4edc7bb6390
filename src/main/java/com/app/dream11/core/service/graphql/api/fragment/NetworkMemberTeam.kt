/*
 * Converts a GraphQL fragment on TeamsInNetwork between Apollo response readers and writers and
 * Kotlin data classes. Reading starts in the companion invoke, which reads fields in
 * RESPONSE_FIELDS order and builds one ProfilePic for each list item. marshaller writes values
 * back using the same field arrays. The indices used in each read and write must match the order
 * of that class's RESPONSE_FIELDS.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NetworkMemberTeam(
  val __typename: String = "TeamsInNetwork",
  val name: String?,
  val profilePic: List<ProfilePic?>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], name)
    // A null profilePic list is passed on as is, and null items inside it are written as null
    // objects through the safe call.
    writer.writeList(RESPONSE_FIELDS[2], profilePic) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
  }

  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("src", "src", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ProfilePic {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val src = reader.readString(RESPONSE_FIELDS[1])
        // Both fields are declared non-optional in RESPONSE_FIELDS, so a missing value throws a
        // NullPointerException here instead of building a partial ProfilePic.
        return ProfilePic(
          __typename = __typename!!,
          src = src!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper.invoke { reader ->
        ProfilePic(reader)
      }
    }
  }

  companion object {
    /**
     * Only name and profilePic are marked optional (true), which matches their nullable
     * properties, while __typename is required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forList("profilePic", "profilePic", null, true, null)
    )

    /**
     * Query text that selects the same fields that RESPONSE_FIELDS reads, including the nested
     * __typename and src under profilePic.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment NetworkMemberTeam on TeamsInNetwork {\n" +
        "  __typename\n" +
        "  name\n" +
        "  profilePic {\n" +
        "    __typename\n" +
        "    src\n" +
        "  }\n" +
        "}"

    operator fun invoke(reader: ResponseReader): NetworkMemberTeam {
      val __typename = reader.readString(RESPONSE_FIELDS[0])
      val name = reader.readString(RESPONSE_FIELDS[1])
      // Each list element is read as an object and turned into a ProfilePic through its
      // reader-based invoke.
      val profilePic = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject { ProfilePic(it) } }
      return NetworkMemberTeam(
        __typename = __typename!!,
        name = name,
        profilePic = profilePic
      )
    }

    fun Mapper(): ResponseFieldMapper<NetworkMemberTeam> =
        ResponseFieldMapper.invoke { reader ->
      NetworkMemberTeam(reader)
    }
  }
}
