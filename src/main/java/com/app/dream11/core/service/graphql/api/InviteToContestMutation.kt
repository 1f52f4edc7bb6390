/*
 * Defines a GraphQL mutation that sends an invite code, a site and optional lists of group URLs
 * and user ids, and reads back a server message. The Apollo runtime sends the request using the
 * id, document and name, which all come from the companion constants. serializeVariables hands
 * this instance's properties to the variables adapter to write the JSON variables. The result is
 * parsed with adapter() into Data, whose shape matches the selection set in the document and in
 * rootField().
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.InviteToContestMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.InviteToContestMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.InviteToContestMutationSelections
import java.io.IOException

/**
 * inviteCode and site map to the required String! variables, while groupUrlList and userList
 * default to Optional.Absent and correspond to the nullable list variables $groupUrlList and
 * $userList.
 */
data class InviteToContestMutation(
  val inviteCode: String,
  val groupUrlList: Optional<List<String>> = Optional.Absent,
  val userList: Optional<List<Int>> = Optional.Absent,
  val site: String
) : Mutation<InviteToContestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    InviteToContestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so the top-level JSON object parses into
   * Data.
   */
  override fun adapter(): Adapter<Data> = InviteToContestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
        com.app.dream11.core.service.graphql.api.type.Mutation.type).selections(
        InviteToContestMutationSelections.__root
      ).build()

  /**
   * Inside this class the simple name InviteToContestMutation resolves to the nested class below,
   * not the enclosing operation, so this field holds only the message payload; it is null when the
   * server returns null.
   */
  data class Data(
    val inviteToContestMutation: InviteToContestMutation?
  ) : Mutation.Data

  data class InviteToContestMutation(
    val message: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "aeb71a1ddec2dcbc45d7276d6296a6de82c2af2f29ad1d3928113acc346d6a46"

    /**
     * The \$ escapes stop Kotlin from treating $inviteCode and the other variable references as
     * string templates. The document passes $groupUrlList to the channelUrlList argument and
     * $userList to userIdList, so the Kotlin names differ from the server argument names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation InviteToContestMutation(\$inviteCode: String!, \$groupUrlList: [String], \$userList: [Int], \$site: String!) { inviteToContestMutation(inviteCode: \$inviteCode, channelUrlList: \$groupUrlList, userIdList: \$userList, site: \$site) { message } }"

    const val OPERATION_NAME: String = "InviteToContestMutation"
  }
}
