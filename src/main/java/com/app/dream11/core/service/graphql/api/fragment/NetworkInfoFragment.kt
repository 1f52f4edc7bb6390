/*
 * Maps a GraphQL network-info fragment between Apollo's response reader and writer and Kotlin data
 * classes. The top-level class holds a type name, a nullable list of member teams and a nullable
 * count. Each team is a nested object whose type name is read directly and whose remaining fields
 * are handed to the NetworkMemberTeam fragment type through Fragments. Reading and writing both
 * look up fields by index in the companion RESPONSE_FIELDS arrays, so those arrays must stay in
 * the same order as the read and write calls.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class NetworkInfoFragment(
  val __typename: String = "MyNetworkInfo",
  val networkMemberTeams: List<NetworkMemberTeam?>?,
  val totalCount: Int?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // A null item becomes a null marshaller because of `it?.marshaller()`, which is then passed to
    // writeObject.
    writer.writeList(RESPONSE_FIELDS[1], networkMemberTeams) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
    writer.writeInt(RESPONSE_FIELDS[2], totalCount)
  }

  data class NetworkMemberTeam(
    val __typename: String = "TeamsInNetwork",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into this same writer rather than into a nested object,
      // which mirrors how Fragments(reader) reads them from the item's own reader.
      fragments.marshaller().marshal(writer)
    }
    data class Fragments(
      val networkMemberTeam: com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkMemberTeam.marshaller())
      }
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        val Mapper: ResponseFieldMapper<Fragments>
          get() = ResponseFieldMapper { reader -> Fragments(reader) }
        @JvmStatic
        operator fun invoke(reader: ResponseReader): Fragments {
          val networkMemberTeam = reader.readFragment(RESPONSE_FIELDS[0]) { fragmentReader ->
             com.app.dream11.core.service.graphql.api.fragment.NetworkMemberTeam(fragmentReader) }
          // A null fragment result throws NullPointerException, so every team item must carry the
          // NetworkMemberTeam fragment.
          return Fragments(networkMemberTeam = networkMemberTeam!!)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      val Mapper: ResponseFieldMapper<NetworkMemberTeam>
        get() = ResponseFieldMapper { reader -> NetworkMemberTeam(reader) }
      @JvmStatic
      operator fun invoke(reader: ResponseReader): NetworkMemberTeam {
        // The field is declared non-optional, so a missing type name throws here instead of
        // producing a null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return NetworkMemberTeam(__typename = __typename, fragments = fragments)
      }
    }
  }
  companion object {
    /**
     * The spread `...NetworkMemberTeam` is the part parsed through the Fragments class rather than
     * read directly.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment NetworkInfoFragment on MyNetworkInfo {
        |  __typename
        |  networkMemberTeams {
        |    __typename
        |    ...NetworkMemberTeam
        |  }
        |  totalCount
        |}""".trimMargin()

    /**
     * Index 0 is the type name, 1 the list and 2 the count, and the marshaller and invoke rely on
     * this order. The last two fields are flagged optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("networkMemberTeams", "networkMemberTeams", null, true,
          null),
      ResponseField.forInt("totalCount", "totalCount", null, true, null)
    )

    val Mapper: ResponseFieldMapper<NetworkInfoFragment>
      get() = ResponseFieldMapper { reader -> NetworkInfoFragment(reader) }
    @JvmStatic
    operator fun invoke(reader: ResponseReader): NetworkInfoFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Each element is read as an object through the NetworkMemberTeam companion invoke, and the
      // whole list is null when the field is absent.
      val networkMemberTeams = reader.readList<NetworkMemberTeam>(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<NetworkMemberTeam> { itemReader ->
          NetworkMemberTeam(itemReader)
        }
      }
      val totalCount = reader.readInt(RESPONSE_FIELDS[2])
      return NetworkInfoFragment(__typename = __typename, networkMemberTeams = networkMemberTeams,
          totalCount = totalCount)
    }
  }
}
