/*
 * Shows a list of recommended profiles. On create it logs a load event and stores a source value,
 * taken from the fragment arguments or the flow extras, through the presenter's companion. Each
 * page model update is bound to the root layout. The first update that finds no adapter also
 * builds the recycler adapter and starts the presenter's loading. Type-1 view events that carry
 * profile data become click events, which are added to the message helper and flushed, and child
 * views found by id are cached until the view is destroyed.
 */
package com.app.dream11.social.profilerecommendation.allrecommendedprofile

import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.R
import common.BasePresenter as MvpPresenter
import common.ViewEvent
import o.ScreenError as ErrorResponse
import shared.AllRecommendedProfileFragmentPresenter
import shared.CipherState
import shared.ConnectionRecommendationsForProfile
import shared.EventBuilder as AnalyticsEvent
import shared.ProfileClickEvent
import shared.ProfileRecommendationEventData
import shared.ProfileRecommendationRecyclerAdapter
import shared.ServiceLocator
import shared.SocialMessageHelper

class AllRecommendedProfileFragment : BaseFragmentMVP<ConnectionRecommendationsForProfile>() {
  /**
   * Fetched from the service locator on first access, so creating the fragment does not build the
   * presenter.
   */
  val allRecommendedProfilePresenter: AllRecommendedProfileFragmentPresenter by lazy {
    ServiceLocator.instance().recommendedProfilePresenter()
  }
  /**
   * Unlike the presenter, this helper is fetched when the fragment is constructed.
   */
  private val messagesHelper: SocialMessageHelper = ServiceLocator.instance().messagesHelper()
  val presenterInternal: AllRecommendedProfileFragmentPresenter
    get() = allRecommendedProfilePresenter

  /**
   * The base MVP fragment drives its updates and errors through this presenter.
   */
  override fun getPresenter(): MvpPresenter<ConnectionRecommendationsForProfile> = presenterInternal

  override fun onCreate(savedInstanceState: Bundle?) {
    // The decoded length depends on the sign of the clock reading: a positive reading gives 7 - 1
    // = 6. getMirror returns '0' unchanged because digits have no mirror form, so the shift is 48
    // + 17 = 65.
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val key = decode(7 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
        (AndroidCharacter.getMirror('0').code + 17).toByte(),
        charArrayOf()).intern()
    // The key is computed before the base class runs its own creation.
    super.onCreate(savedInstanceState)
    AllRecommendedProfileFragmentPresenter.Companion.logEvent(AnalyticsEvent.of("ComponentLoaded_ViewMorePeople"))
    // Arguments take precedence. The flow extras are read only when there are no arguments or they
    // lack the key, and an empty extras value leaves the source unset.
    if (arguments != null && requireArguments().containsKey(key)) {
      AllRecommendedProfileFragmentPresenter.Companion.setSource(requireArguments().getString(key).toString())
    } else if (flowState.extras.containsKey(key)) {
      if (!TextUtils.isEmpty(flowState.extras[key].toString())) {
        AllRecommendedProfileFragmentPresenter.Companion.setSource(flowState.extras[key].toString())
      }
    }
  }

  override fun getFragmentLayout(): Int {
    return 2131558951
  }

  /**
   * The cache is cleared after the view is torn down, so a recreated view never gets views from
   * the old hierarchy.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (findChildView(R.id.errorHandleLayout) as D11ErrorFrameLayout).setRootViewForSnackbar(baseActivity.rootView)
  }

  override fun onPageVMUpdate(`object`: ConnectionRecommendationsForProfile?) {
    bindViewModel(`object`)
  }

  fun bindViewModel(connectionRecommendationsForProfile: ConnectionRecommendationsForProfile?) {
    // The model, which may be null, is given to the root binding under variable id 67 before the
    // adapter is set up.
    rootBinding.setVariable(67, connectionRecommendationsForProfile)
    setupAdapter(connectionRecommendationsForProfile)
  }

  override fun onError(errorResponse: ErrorResponse?) {
    (findChildView(R.id.errorHandleLayout) as D11ErrorFrameLayout).setErrorResponse(errorResponse)
  }

  private fun setupAdapter(connectionRecommendationsForProfile: ConnectionRecommendationsForProfile?) {
    val recyclerView = findChildView(R.id.rvRecommendedProfile) as DreamRecyclerView
    // Setup runs only while the list has no adapter. Later model updates rebind the layout but do
    // not reload or replace the items here.
    if (recyclerView.adapter == null) {
      presenterInternal.loadRecommendations()
      val adapter = ProfileRecommendationRecyclerAdapter<ProfileRecommendationEventData>()
      recyclerView.layoutManager = Dream11NPALinearLayoutManager(context)
      recyclerView.adapter = adapter
      adapter.setItems(connectionRecommendationsForProfile?.recommendations())
      // A null model still installs an adapter whose items were set from null.
      if (connectionRecommendationsForProfile == null) {
        return
      }
      // Without an event stream the adapter shows its items but observes nothing.
      val followStatusEventData = connectionRecommendationsForProfile.eventStream() ?: return
      adapter.observe(followStatusEventData)
    }
  }

  override fun onDataViewEvent(action: Any?) {
    super.onDataViewEvent(action)
    if (action !is ViewEvent) {
      return
    }
    val viewEvent = action
    // Only events of type 1 are handled; every other type is ignored after the base handling.
    if (viewEvent.type() != 1) return
    val event = viewEvent.data()
    if (event is ProfileRecommendationEventData) {
      trackProfileClick(event, presenterInternal.entryPoint())
    }
  }

  private fun trackProfileClick(eventData: ProfileRecommendationEventData, entryPoint: String?) {
    // The connection status and id come from the event's profile. The source label is fixed, one
    // field is passed as null, and a missing description becomes an empty string.
    messagesHelper.add(ProfileClickEvent(
        eventData.profile().connection().status(), eventData.userId(), eventData.userName(),
        eventData.position(),
        eventData.profile().connection().connectionId(), null,
        presenterInternal.trackingPage(),
        context,
        "recommended_profiles",
        entryPoint,
        eventData.description() ?: ""
    ))
    // Flushing right after each add means every click is pushed through the helper one at a time.
    messagesHelper.flush()
  }

  // Views looked up by id, kept until the view is destroyed
  private val viewCache: MutableMap<Int, View?> = mutableMapOf()

  /**
   * Only non-null lookups are stored. A miss, such as a call made before the view exists, is tried
   * again on the next call.
   */
  private fun findChildView(id: Int): View? {
    var cachedView = viewCache[id]
    if (cachedView == null) {
      cachedView = view?.findViewById(id)
      cachedView?.let { viewCache[id] = it }
    }
    return cachedView
  }

  private fun clearViewCache() {
    viewCache.clear()
  }

  companion object {
    /**
     * The table is read as a grid of this many columns, with the cell at row r and column c stored
     * at index r * width + c.
     */
    private var tableWidth = '\u0003'
    private var substitutionTable = charArrayOf()

    // Decodes an encoded string by pairwise table substitution followed by an XOR mask
    private fun decode(length: Int, shift: Byte, encoded: CharArray): String {
      // All working values live in shared static fields of CipherState, so the whole decode holds
      // its lock to keep concurrent calls from overwriting each other.
      return synchronized(CipherState.lock) {
        val table = substitutionTable
        val width = tableWidth
        val result = CharArray(length)
        val pairedLength: Int
        // With an odd length the last character has no partner, so it is only shifted. For length
        // 7 the pairs cover indexes 0 to 5 and index 6 is shifted alone.
        if (length % 2 != 0) {
          pairedLength = length - 1
          result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
          pairedLength = length
        }
        if (pairedLength > 1) {
          CipherState.index = 0
          while (CipherState.index < pairedLength) {
            CipherState.first = encoded[CipherState.index]
            CipherState.second = encoded[CipherState.index + 1]
            // A pair of equal characters is not looked up in the table; both are just shifted.
            if (CipherState.first == CipherState.second) {
              result[CipherState.index] = (CipherState.first.code - shift).toChar()
              result[CipherState.index + 1] = (CipherState.second.code - shift).toChar()
            } else {
              // Each code is split into a grid position. With width 3, code 7 gives row 7 / 3 = 2
              // and column 7 % 3 = 1.
              CipherState.firstRow = CipherState.first.code / width.code
              CipherState.firstColumn = CipherState.first.code % width.code
              CipherState.secondRow = CipherState.second.code / width.code
              CipherState.secondColumn = CipherState.second.code % width.code
              if (CipherState.firstColumn == CipherState.secondColumn) {
                // When both share a column, each moves up one row, and row 0 wraps to row width -
                // 1.
                CipherState.firstRow = (CipherState.firstRow + width.code - 1) % width.code
                CipherState.secondRow = (CipherState.secondRow + width.code - 1) % width.code
                val firstIndex = CipherState.firstRow * width.code + CipherState.firstColumn
                val secondIndex = CipherState.secondRow * width.code + CipherState.secondColumn
                result[CipherState.index] = table[firstIndex]
                result[CipherState.index + 1] = table[secondIndex]
              } else if (CipherState.firstRow == CipherState.secondRow) {
                // When both share a row, each moves left one column, and column 0 wraps to the
                // last column.
                CipherState.firstColumn = (CipherState.firstColumn + width.code - 1) % width.code
                CipherState.secondColumn = (CipherState.secondColumn + width.code - 1) % width.code
                val firstIndex = CipherState.firstRow * width.code + CipherState.firstColumn
                val secondIndex = CipherState.secondRow * width.code + CipherState.secondColumn
                result[CipherState.index] = table[firstIndex]
                result[CipherState.index + 1] = table[secondIndex]
              } else {
                // Otherwise the pair forms a rectangle, and each character takes the cell in its
                // own row but in the other character's column.
                val firstIndex = CipherState.firstRow * width.code + CipherState.secondColumn
                val secondIndex = CipherState.secondRow * width.code + CipherState.firstColumn
                result[CipherState.index] = table[firstIndex]
                result[CipherState.index + 1] = table[secondIndex]
              }
            }
            CipherState.index += 2
          }
        }
        // The mask is applied to every position, including a shifted-only odd tail, after all
        // substitution is done.
        for (position in 0 until length) {
          result[position] = (result[position].code xor 0x359a).toChar()
        }
        String(result)
      }
    }
  }
}
