/*
 * Builds the parameter maps and picks the React routes for contest details, match selection and
 * head-to-head private contests. Values come from three places: the global features in
 * `FeatureRegistry` or `DreamApplication`, the caller's `FlowState` extras, and `DeviceInfo`
 * identifiers, which are encrypted before they go into a map. `getLeagueDetailsRoute` and
 * `getMatchPickerParams` are the entry points: they choose a route and fill the caller's
 * `flowParams` map in place. The builders lay values in a fixed order: flow-state extras first,
 * then defaults only for missing keys, then unconditional overwrites.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.HeadToHeadCreatePrivateContestFlowState
import com.app.dream11.chat.matchpicker.flowstate.HeadToHeadMatchPickerFlowState
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import o.DeviceInfo
import o.FeatureRegistry
import o.MatchSelector
import o.PrivateContestLauncher
import java.io.Serializable

class ContestNavUtils {

  companion object {
    /**
     * Builds the post-round-lock contest detail map from the arguments plus global user, device
     * and ad settings. `source` is stored under both `source` and `previousScreenName`, and
     * `isPostRoundLock` is always `true` here.
     */
    @JvmStatic
    fun getContestDetailPostRLRNParams(
        site: String,
        matchId: Int,
        tourId: Int,
        contestId: String,
        contestCategory: String,
        source: String
    ): Map<String, Serializable> {
      val initSettings = FeatureRegistry.get().getInitSettings()
      val params = HashMap<String, Serializable>()
      val appFeature = FeatureRegistry.get().appFeature()
      val leagueListingFeature = FeatureRegistry.get().leagueListingFeature()
      params["site"] = site
      params["matchId"] = matchId
      params["tourId"] = tourId
      params["userId"] = appFeature.userId
      params["contestId"] = contestId
      params["isDreamTeamEnabled"] =
          leagueListingFeature.isDreamTeamEnabled(site)
      params["source"] = source
      params["previousScreenName"] = source
      params["gameId"] = initSettings.gameId
      params["onboardingFlag"] = appFeature.onboardingFlag
      params["appVersionName"] = leagueListingFeature.appVersionName()
      params["accessToken"] = leagueListingFeature.accessToken()
      params["refreshToken"] = leagueListingFeature.refreshToken()
      // `imeiEnc` and `deviceIdEnc` are added only when the raw identifier is non-null, so readers
      // of the map must allow those keys to be absent; `deviceIdShaEnc` is always present.
      val imei = appFeature.deviceInfo.imei()
      if (imei != null) {
        val encyIMEI = appFeature.deviceInfo.encrypt(imei)
        params["imeiEnc"] = encyIMEI
      }
      if (appFeature.deviceInfo.deviceId() != null) {
        val encdeviceIDimei = appFeature.deviceInfo.encrypt(appFeature.deviceInfo.deviceId())
        params["deviceIdEnc"] = encdeviceIDimei
      }
      val sha1DeviceIDimei = getDeviceIdSha1(appFeature.deviceInfo)
      params["deviceIdShaEnc"] = sha1DeviceIDimei
      params["freeContestSsaiEnabled"] = initSettings.freeContestSsaiEnabled()
      params["freeContestAdUiEnabled"] = initSettings.freeContestAdUiEnabled()
      params["paidContestSsaiEnabled"] = initSettings.paidContestSsaiEnabled()
      params["paidContestAdUiEnabled"] = initSettings.paidContestAdUiEnabled()
      params["daiSdkType"] = initSettings.daiSdkType()
      params["contestCategory"] = contestCategory
      params["isPostRoundLock"] = true
      params["csaiEnabled"] = initSettings.csaiEnabled()
      return params
    }

    /**
     * Joins `deviceId`, `imei`, `androidId` and `serial` with `###` separators and returns the
     * encrypted joined string. A null part is appended by `StringBuilder` as the text `null`, so
     * the string always has four parts, e.g. `id1###null###aid###ser`.
     */
    @JvmStatic
    fun getDeviceIdSha1(device: DeviceInfo): String {
      val sb = StringBuilder().apply {
        append(device.deviceId())
        append("###")
        append(
            device.imei()
        )
        append("###")
        append(
            device.androidId()
        )
        append("###")
        append(device.serial())
      }

      return device.encrypt(sb.toString())
    }

    /**
     * Takes every contest field from the `ReactLeagueDetail`; only watch-live and onboarding come
     * from global features. A null `contestId` becomes `"-1"`.
     */
    @JvmStatic
    fun getContestDetailRnParams(details: ReactLeagueDetail): Map<String, Serializable> {
      val deviceInfo = details.deviceInfo
      val initSettings = FeatureRegistry.get().getInitSettings()
      val params = HashMap<String, Serializable>()
      params["site"] = details.site
      params["matchId"] = details.matchId
      params["tourId"] = details.tourId
      params["userId"] = details.userId
      params["contestId"] = details.contestId ?: "-1"
      params["gameId"] = details.gameId
      params["version"] = deviceInfo.version()
      params["imeiEnc"] = deviceInfo.encrypt(deviceInfo.imei())
      params["deviceIdEnc"] = deviceInfo.encrypt(deviceInfo.deviceId())
      params["deviceIdShaEnc"] = getDeviceIdSha1(deviceInfo)
      params["isJoined"] = details.shouldFetchJoinedInfo
      params["isLoggedIn"] = details.isLoggedIn
      params["isNetworkInContestNeeded"] = details.isNetworkInContestEnabled
      params["isDreamTeamEnabled"] = details.isDreamTeamEnabled
      params["isWatchLivePlaying"] = initSettings.isWatchLivePlaying()
      params["onboardingFlag"] = FeatureRegistry.get().appFeature()
          .onboardingFlag
      params["shouldShowQuickJoinMode"] = setIsQuickJoinFeatureEnabled()
      return params
    }

    /**
     * Builds contest detail params with a fixed precedence. All flow-state extras are copied
     * first. `setParamIfEmpty` then fills only the keys the extras lack. The ad, device and
     * dream-team keys below are assigned outright, so they replace any extras with the same name.
     */
    fun getContestDetailParamsFromFlowState(flowState: FlowState): Map<String, Serializable> {
      val initSettings = FeatureRegistry.get().getInitSettings()
      val leagueListingFeature = FeatureRegistry.get().leagueListingFeature()
      val appFeature = FeatureRegistry.get().appFeature()
      val flowParams = HashMap<String, Serializable>()
      flowParams.putAll(flowState.extras)
      setParamIfEmpty(flowParams, "site", flowState.wlsSlug ?: "")
      setParamIfEmpty(flowParams, "slug", flowState.wlsSlug ?: "")
      // Example: if the extras already hold `matchId`=42, that value stays; otherwise `roundID` is
      // read, and if `roundID` is absent the value is -1.
      setParamIfEmpty(flowParams, "matchId", flowState.getInt("roundID", -1))
      setParamIfEmpty(flowParams, "tourId", flowState.getInt("tourID", -1))
      setParamIfEmpty(flowParams, "userId", appFeature.userId)
      setParamIfEmpty(flowParams, "contestId", flowState.getString("leagueId", ""))
      setParamIfEmpty(flowParams, "isLoggedIn", appFeature.isUserLoggedIn)
      setParamIfEmpty(flowParams, "isWatchLivePlaying", initSettings.isWatchLivePlaying())
      // Quick-join is `false` only when `is_deeplink_navigation` is present and `true`; otherwise
      // it takes `setIsQuickJoinFeatureEnabled()`, which returns `true`. Either value is used only
      // if the extras have no `shouldShowQuickJoinMode`.
      setParamIfEmpty(
          flowParams,
          "shouldShowQuickJoinMode",
          if (flowState.containsKey(
                  "is_deeplink_navigation"
              ) &&
              flowState.getBoolean(
                  "is_deeplink_navigation"
              )
          )
            false
          else
            setIsQuickJoinFeatureEnabled()
      )
      flowParams["freeContestSsaiEnabled"] = initSettings.freeContestSsaiEnabled()
      flowParams["freeContestAdUiEnabled"] = initSettings.freeContestAdUiEnabled()
      flowParams["paidContestSsaiEnabled"] = initSettings.paidContestSsaiEnabled()
      flowParams["paidContestAdUiEnabled"] = initSettings.paidContestAdUiEnabled()
      flowParams["daiSdkType"] = initSettings.daiSdkType()
      var imei = appFeature.deviceInfo.imei()
      if (imei != null) {
        imei = appFeature.deviceInfo.encrypt(imei)
        flowParams["imeiEnc"] = imei
      }
      if (appFeature.deviceInfo.deviceId() != null) {
        var deviceId = appFeature.deviceInfo.encrypt(appFeature.deviceInfo.deviceId())
        flowParams["deviceIdEnc"] = deviceId
      }
      val sha1Id = getDeviceIdSha1(appFeature.deviceInfo)
      flowParams["deviceIdShaEnc"] = sha1Id
      flowParams["isDreamTeamEnabled"] = leagueListingFeature.isDreamTeamEnabled(
          flowState.wlsSlug ?: ""
      )
      // `getLeagueDetailsRoute` writes `previousScreenName` into the flow state before calling
      // this method, so on that path the key is present.
      flowParams["source"] = flowState.getString("previousScreenName")
      flowParams["csaiEnabled"] = initSettings.csaiEnabled()
      return flowParams
    }

    /**
     * Checks only whether the key exists, not what it holds: a key already mapped to `""` or `-1`
     * is kept as is.
     */
    fun setParamIfEmpty(
        params: MutableMap<String, Serializable>,
        paramKey: String,
        value: Serializable
    ) {
      if (!params.containsKey(paramKey)) {
        params.put(paramKey, value)
      }
    }

    /**
     * Defaults the previous screen name to the active screen name for CL events
     * and resolves the contest detail route from the post round lock flag.
     * */
    fun getLeagueDetailsRoute(
        flowState: FlowState,
        flowParams: HashMap<String, Serializable>
    ): ReactRoute? {
      val appComponent = DreamApplication.instance().appComponent()
      val leagueListingFeature = appComponent.leagueListingFeature()
      val screenName = leagueListingFeature.activeScreenNameForCLEvents.orEmpty()
      // The default is written into the `FlowState` itself, not into `flowParams`. It therefore
      // persists on the flow state and later becomes `source` through
      // `getContestDetailParamsFromFlowState`.
      if (!flowState.containsKey("previousScreenName")) {
        flowState.putExtra("previousScreenName", screenName)
      }

      if (flowState.containsKey("showPotInfo")) {
        flowParams["showPotInfo"] = flowState.getString("showPotInfo")
      }
      if (flowState.containsKey("channelUrl")) {
        flowParams["channelUrl"] = flowState.getString("channelUrl")
      }

      // There are three outcomes. `isPostRoundLock` present and false gives the pre-round-lock
      // route. Present and true gives the post-round-lock route with extra auth and version keys.
      // An absent flag returns null, and `flowParams` then holds at most the `showPotInfo` and
      // `channelUrl` copies.
      if (flowState.containsKey("isPostRoundLock") &&
          !flowState.getBoolean("isPostRoundLock")
      ) {
        flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
        return ReactRoute.ContestDetailPreRl
      } else if (flowState.containsKey("isPostRoundLock") &&
          flowState.getBoolean("isPostRoundLock")
      ) {
        flowParams.putAll(getContestDetailParamsFromFlowState(flowState))
        // These keys are set after `putAll`, so they override any same-named extras copied from
        // the flow state.
        flowParams["isPostRoundLockFlow"] = true
        flowParams["onboardingFlag"] = leagueListingFeature.isOnBoarding
        flowParams["appVersionName"] = leagueListingFeature.appVersionName()
        flowParams["accessToken"] = leagueListingFeature.accessToken()
        flowParams["refreshToken"] = leagueListingFeature.refreshToken()
        return ReactRoute.ContestDetailsPostRL
      } else
        return null
    }

    /**
     * Casts the flow state to `HeadToHeadMatchPickerFlowState`, so the caller must pass that type.
     * Tour, round, match and slug fields are read by key, and the rest from the match picker's
     * properties. The sixth constructor argument is passed as null positionally.
     */
    private fun getHeadToHeadCreateContestFlowState(flowState: FlowState): HeadToHeadCreatePrivateContestFlowState {
      val tourId = flowState.getInt("tourId")
      val roundId = flowState.getInt("roundId")
      val headToHeadMatchPickerFlowState = flowState as HeadToHeadMatchPickerFlowState
      val source = headToHeadMatchPickerFlowState.source
      val matchStatus =
        MatchStatus.safeValueOf(flowState.getString("matchStatus"))
      val matchName = flowState.getString("matchName")
      val channelURL = headToHeadMatchPickerFlowState.channelURL
      val slug = flowState.getString("slug")
      val contestSize = headToHeadMatchPickerFlowState.contestSize
      val contestName = headToHeadMatchPickerFlowState.contestName
      val entryFee = headToHeadMatchPickerFlowState.entryFee
      val userGuid = headToHeadMatchPickerFlowState.userGuid
      val connectionStatus = headToHeadMatchPickerFlowState.connectionStatus
      val firstMessage = headToHeadMatchPickerFlowState.firstMessage
      val myUserId = headToHeadMatchPickerFlowState.myUserId
      val oppUserId = headToHeadMatchPickerFlowState.oppUserId
      val requestActionType = headToHeadMatchPickerFlowState.requestActionType
      val createContestType = headToHeadMatchPickerFlowState.createContestType
      val contestCreationType = headToHeadMatchPickerFlowState.contestCreationType
      return HeadToHeadCreatePrivateContestFlowState(
          tourID = tourId,
          roundID = roundId,
          slug = slug,
          matchName = matchName,
          matchStatus = matchStatus,
          null,
          source = source,
          headToHeadChannelURL = channelURL,
          contestSize = contestSize,
          contestName = contestName,
          entryFee = entryFee,
          userGuid = userGuid,
          connectionStatus = connectionStatus,
          firstMessage = firstMessage,
          myUserId = myUserId,
          oppUserId = oppUserId,
          requestActionType = requestActionType,
          createContestType = createContestType,
          contestCreationType = contestCreationType
      )
    }

    /**
     * Chooses one of two routes. When both `tourId` and `roundId` are positive, it builds a
     * head-to-head create-contest state, launches the private contest flow and returns
     * `PrivateContest`. Otherwise it copies the flow-state extras into `flowParams` and returns
     * `MatchSelection`.
     */
    fun getMatchPickerParams(
        flowParams: HashMap<String, Serializable>,
        flowState: FlowState
    ): ReactRoute {
      // if tourId and roundId is passed in flowState, open Head2Head FantasyEntry Flow else Normal
      // Flow for FantasyEntry
      val privateContestFlowState = if (flowState.getInt("tourId") > 0 &&
          flowState.getInt("roundId") > 0
      ) {
        getHeadToHeadCreateContestFlowState(flowState)
      } else null

      if (privateContestFlowState != null) {
        // `PrivateContestLauncher` receives the caller's `flowParams`. This method itself adds
        // nothing to that map on this path.
        PrivateContestLauncher.launch(privateContestFlowState, flowParams)
        return ReactRoute.PrivateContest
      } else {
        // Null extras are skipped because the map holds non-null `Serializable` values; each
        // non-null extra must be `Serializable`, or the cast throws.
        flowState.extras.entries.forEach {
          if (it.value != null) {
            flowParams[it.key] = it.value as Serializable
          }
        }
        val matchSelector = MatchSelector()
        val activeGameConfig = matchSelector.appState.activeGameConfig
        // With no active game config, `currentSlugId` defaults to `"1"`; a null `sports()` result
        // becomes an empty value through `orEmpty()`.
        flowParams["currentSlugId"] = activeGameConfig?.wlsId ?: "1"
        flowParams["sports"] = matchSelector.sports().orEmpty()
        return ReactRoute.MatchSelection
      }
    }

    /**
     * Always returns `true`, so quick-join is disabled only by the deep-link check above.
     */
    fun setIsQuickJoinFeatureEnabled(): Boolean {
      return true
    }
  }
}
