/*
 * Defines a GraphQL query without variables that fetches the current user's type, profile and
 * balance properties, a state id and a geo state id. The query text, name and id come from the
 * companion object and are returned through document(), name() and id(). adapter() supplies the
 * response adapter that builds Data, and Data nests Me, which in turn holds UserProperties and
 * State. Every value under me is nullable except State.id.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.app.dream11.core.service.graphql.api.adapter.UserPropertiesQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.selections.UserPropertiesQuerySelections
import com.app.dream11.core.service.graphql.api.type.UserType

import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.onSkipToPrevious
import o.setSessionActivity

public class UserPropertiesQuery() : Query<UserPropertiesQuery.Data> {
  // The query has no variables, so all instances are interchangeable.
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class alone matches equals, so any two instances hash the same.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the query declares no variables and so has nothing to write.
   */
  public override fun serializeVariables(writer: fromQueueItem, customScalarAdapters:
      MediaSessionCompatCallbackCallbackHandler, withDefaultValues: Boolean) {
  }

  public override fun adapter(): setSessionActivity<Data> =
      UserPropertiesQuery_ResponseAdapter.Data.InstrumentAction()

  public override fun rootField(): onRewind = onRewind.getEntries(
      "data",
      com.app.dream11.core.service.graphql.api.type.Query.type as onSkipToPrevious
  )
  .InstrumentAction(UserPropertiesQuerySelections.__root)
  .Instrument()

  /**
   * me is non-null even though every field inside Me may be null.
   */
  public data class Data(
    public val me: Me,
  ) : Query.Instrument

  public data class Me(
    public val userType: UserType?,
    public val userProperties: UserProperties?,
    public val state: State?,
    public val geoStateId: Int?,
  )

  public data class State(
    public val id: Int,
  )

  /**
   * Flag-like fields such as isMobileVerified are Int?, not Boolean, so callers compare numbers.
   */
  public data class UserProperties(
    public val allowSmsNotification: Int?,
    public val commEmailId: String?,
    public val country: String?,
    public val currentAccountBalance: Double?,
    public val currentCashBonusBalance: Double?,
    public val currentDepositBalance: Double?,
    public val currentWinningsBalance: Double?,
    public val dateOfBirth: String?,
    public val firstName: String?,
    public val email: String?,
    public val familyId: Int?,
    public val fpvScore: Double?,
    public val isCommEmailVerified: Int?,
    public val isMobileVerified: Int?,
    public val phone: String?,
    public val refId: Int?,
    public val regFromWlsId: Int?,
    public val registrationSource: String?,
    public val state: String?,
    public val teamName: String?,
    public val userId: Int?,
    public val userSegment: Int?,
    public val utmFullString: String?,
  )

  public companion object {
    /**
     * id() returns this fixed value as is; nothing here derives it from the document text.
     */
    public const val OPERATION_ID: String =
        "af9ed41489c1a27e0a24c6dda954007c79e211411178038bf8af0ac63c69491a"

    /**
     * The selection order here matches the field order of UserProperties, Me and State.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserPropertiesQuery { me { userType userProperties { allowSmsNotification commEmailId country currentAccountBalance currentCashBonusBalance currentDepositBalance currentWinningsBalance dateOfBirth firstName email familyId fpvScore isCommEmailVerified isMobileVerified phone refId regFromWlsId registrationSource state teamName userId userSegment utmFullString } state { id } geoStateId } }"

    public const val OPERATION_NAME: String = "UserPropertiesQuery"
  }
}
