/*
 * Shows the private-contest prize-breakup screen: it binds the presenter's page state into the
 * layout and a recycler list, and turns the page's create event into a contest-creation call. The
 * presenter is fetched lazily from a shared holder and pushes each state through onPageVMUpdate
 * into addPageVM. The loader and ContestCreator are built in onCreateView and must exist before a
 * create event arrives, or the event is dropped. After a successful creation, onContestCreated
 * picks one exit from the flow state: emit a React event and finish, return a FlowStateResult, or
 * open a share screen and pop the flow.
 */
package com.app.dream11.contest.privatecontest.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.app.dream11.R
import com.app.dream11.contest.privatecontest.models.ChoosePrizeBreakupFlowState
import com.app.dream11.core.ui.DreamPoolRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.CreatePrivateLeagueRequest
import com.app.dream11.model.FlowStateResult
import com.app.dream11.model.LeagueInfo
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.WritableNativeMap
import common.ChoosePrizeBreakupPresenter
import common.ContestCreator
import common.ContestShareDialog as ContestShareBottomSheet
import common.ContestShareData
import common.LoaderDialog
import common.PageEvent
import common.Presenter
import common.PresenterFactory as PresenterHolder
import common.PrizeBreakupAdapter
import common.PrizeBreakupItem
import common.PrizeBreakupPageState
import common.ReactEvent
import common.ReactEventEmitter
import common.StringCipherState
import shared.ReactNavigator
import java.io.Serializable
import java.util.HashMap

class ChoosePrizeBreakupFragment : BaseFragmentMVP<PrizeBreakupPageState>() {
    /**
     * Lives as long as the fragment; addPageVM attaches it to the recycler only once.
     */
    private val adapter = PrizeBreakupAdapter<PrizeBreakupItem>()

    /**
     * Created in onCreateView; in this class it is dismissed only on the share branch of
     * onContestCreated.
     */
    private var loader: LoaderDialog? = null

    /**
     * Null until onCreateView runs; onDataViewEvent returns without creating anything while it is
     * still null.
     */
    private var contestCreator: ContestCreator? = null

    /**
     * Lazy, so the holder lookup happens on first access, such as the base class calling
     * getPresenter.
     */
    private val choosePrizeBreakupPresenter: ChoosePrizeBreakupPresenter by lazy {
        PresenterHolder.getInstance().getChoosePrizeBreakupPresenter()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_choose_prize_breakup
    }

    override fun getPresenter(): Presenter<PrizeBreakupPageState> = choosePrizeBreakupPresenter

    /**
     * Every state update from the presenter goes through addPageVM, so the binding is refreshed
     * each time.
     */
    override fun onPageVMUpdate(pageVM: PrizeBreakupPageState?) {
        addPageVM(pageVM as PrizeBreakupPageState?)
    }

    fun getAdapter() = adapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        loader = LoaderDialog(requireContext())
        // The creator gets the view inflated by the base class, so it must be built here rather
        // than in the constructor.
        contestCreator = ContestCreator(getBaseActivity(), view, appController)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the host activity's title view only if that activity has one; otherwise the block
        // does nothing.
        activity?.let { activity ->
            val fragTitle: TextView? = activity.findViewById(R.id.frag_title_text_view)

            fragTitle?.let {
                it.text = getString(R.string.choose_prize_breakup_title)
                it.visibility = View.VISIBLE
            }
        }
        // If the activity or the marker view is missing, the visibility assignment is skipped.
        activity?.run {
            findViewById<View>(R.id.marker)
        }?.visibility = View.VISIBLE
    }

    fun choosePrizeBreakupPresenter() = choosePrizeBreakupPresenter

    fun addPageVM(pageVM: PrizeBreakupPageState?) {
        // 263 is the generated data-binding id of the page view model variable
        getRootBinding().setVariable(263, pageVM)
        // Items and handler are taken only from the first non-null state, because once an adapter
        // is attached this branch is skipped. requireView throws if the view is not created yet or
        // has been destroyed.
        if (pageVM != null && requireView().findViewById<DreamPoolRecyclerView>(R.id.recycler_view).adapter == null) {
            adapter.setItems(pageVM.getSignupData())
            adapter.setItemHandler(pageVM.getItemHandler())
            requireView().findViewById<DreamPoolRecyclerView>(R.id.recycler_view).adapter = adapter

        }

        // Captured so the scroll lambda reaches the fragment's view.
        val fragment = this

        // Registered on every state update; each call replaces the previous listener. Example:
        // scrollY 11 shows the shadow, scrollY 10 or 0 hides it.
        requireView().findViewById<NestedScrollView>(R.id.scroll_selected_template).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                if (scrollY > 10) {
                    fragment.requireView().findViewById<View>(R.id.dummy_shadow).visibility =
                        View.VISIBLE
                } else {
                    fragment.requireView().findViewById<View>(R.id.dummy_shadow).visibility =
                        View.GONE
                }
            }
        )
    }

    /**
     * Only a PageEvent of type 1 triggers creation; any other event or type is ignored.
     */
    override fun onDataViewEvent(event: Any?) {
        if (event !is PageEvent) {
            return
        }
        when (event.type()) {
            1 -> {
                // This fresh LeagueInfo goes to the creator. The callback's own leagueInfo
                // parameter shadows it, and that callback value is what onContestCreated uses.
                val leagueInfo = LeagueInfo()
                // The cast throws if a type-1 event carries any other payload.
                val createPrivateLeagueRequest = event.payload() as CreatePrivateLeagueRequest
                val c = contestCreator ?: run {
                    return
                }
                // The result comes back asynchronously through the lambda, which forwards it with
                // the original request to onContestCreated.
                c.createContest(
                    true,
                    createPrivateLeagueRequest,
                    leagueInfo,
                    loader,
                    createPrivateLeagueRequest.wlsSlug,
                    { leagueInfo, isContestCreated ->
                        onContestCreated(
                            this,
                            createPrivateLeagueRequest,
                            leagueInfo,
                            isContestCreated
                        )
                    },
                    "createcontest"
                )
            }
        }
    }

    private fun onContestCreated(
        fragment: ChoosePrizeBreakupFragment,
        createPrivateLeagueRequest: CreatePrivateLeagueRequest,
        leagueInfo: LeagueInfo,
        isContestCreated: Boolean
    ) {
        // On a failed creation this method leaves the screen as it is.
        if (!isContestCreated) {
            return
        }


        // The React-return flag is tested first, so it wins when both flags are set. The cast
        // throws if the flow state is another type.
        if ((fragment.getFlowState() as ChoosePrizeBreakupFlowState).shouldReturnResultBackToRN) {
            // Values come from the league returned by the creator, not from the request.
            val map = WritableNativeMap()
            map.putString("site", leagueInfo.wlsSlug)
            map.putInt("matchId", leagueInfo.roundId)
            map.putString("contestId", leagueInfo.leagueId)
            map.putInt("tourId", leagueInfo.tourId)
            ReactEventEmitter.instance.emit(
                ReactEvent("CREATE_PRIVATE_CONTEST_FROM_CHAT"),
                ReactEventEmitter.Params.MapParams(map)
            )
            // The activity is finished right after the event is emitted, so no share screen is
            // shown on this path.
            fragment.getBaseActivity().finish()
        } else if ((fragment.getFlowState() as ChoosePrizeBreakupFlowState).shouldReturnResult) {
            // The created league travels back to the caller as a Serializable extra under
            // "leagueInfo".
            val flowStateResult = FlowStateResult(true)
            flowStateResult.putExtra(
                "leagueInfo",
                leagueInfo as Serializable
            )
            fragment.getBaseActivity().setResultAndFinish(flowStateResult)
        } else {
            // The loader is dismissed only on this branch; the other two branches end the activity
            // instead.
            loader?.dismissLoader()

            // Route data mixes request fields (site, match, tour) with the contest id from the
            // created league.
            if (appController.isReactNativeEnabled()) {
                val nativeRoute = ReactRoute.ContestShare
                val data = HashMap<String, Any>()
                data["site"] = createPrivateLeagueRequest.wlsSlug
                data["matchId"] = createPrivateLeagueRequest.roundId
                data["contestId"] = leagueInfo.leagueId
                data["tourId"] = createPrivateLeagueRequest.tourId
                // One key is built at run time by decodeKey and interned; its value is the same
                // source tag that the bottom sheet receives.
                data[decodeKey(
                    intArrayOf(
                        -1552050792,
                        -1521229747,
                        1071268670,
                        -1111005691
                    ), (ViewConfiguration.getTapTimeout() shr 16) + 6
                ).intern()] = "contestCreatePage"
                ReactNavigator.openRoute(fragment, nativeRoute, data)
                // Pops this fragment's flow state first, then the create-contest flow. Either call
                // may finish the activity instead.
                fragment.getBaseActivity()?.removeFragmentOrFinish(
                    fragment.getFlowState().getFlowState().toString()
                )
                fragment.getBaseActivity()
                    ?.removeFragmentOrFinish(FlowStates.CREATE_PRIVATE_CONTEST.toString())
            } else {
                // Without React Native, a bottom sheet gets the same four values and source tag.
                val bottomSheet = ContestShareBottomSheet(
                    fragment.getBaseActivity(),
                    ContestShareData(
                        createPrivateLeagueRequest.roundId,
                        leagueInfo.leagueId,
                        createPrivateLeagueRequest.tourId,
                        createPrivateLeagueRequest.wlsSlug
                    ),
                    "contestCreatePage"
                )
                bottomSheet.show()
                // Popping the flow is deferred until the sheet closes, so the screen stays behind
                // it while it is open.
                bottomSheet.setOnDismissListener {
                    onDialogDismissed(
                        fragment,
                        it
                    )
                }
            }
        }
    }

    private fun onDialogDismissed(fragment: ChoosePrizeBreakupFragment, it: DialogInterface) {
        // Performs the same two removals, in the same order, as the React route branch.
        fragment.getBaseActivity()
            ?.removeFragmentOrFinish(fragment.getFlowState().getFlowState().toString())
        fragment.getBaseActivity()
            ?.removeFragmentOrFinish(FlowStates.CREATE_PRIVATE_CONTEST.toString())
    }

    companion object {
        /**
         * Eighteen ints: key[0..15] are used one per Feistel round, and key[16] and key[17] are
         * xored in after the rounds.
         */
        private val cipherKey = intArrayOf(
            -1801022633, 1969524590, -1206449940, 1718672849, 1196526022, 916397724, -1334680323,
            909349843, 1188396511, 505503559, 1369445882, -1389780406, -1947226825, 298936103, 1195451166,
            1124927088, 13420726, 2034067855
        )

        // Decodes an encoded string two ints at a time with a 16-round Feistel cipher
        private fun decodeKey(data: IntArray, length: Int): String {
            // index, left and right live in shared StringCipherState fields, so the lock keeps
            // concurrent calls from corrupting each other.
            synchronized(StringCipherState.lock) {
                val block = CharArray(4)
                // Each input int yields two 16-bit chars; for example, 4 ints give 8 chars before
                // truncation to length.
                val out = CharArray(data.size shl 1)
                // A working copy, so anything mixKey changes stays out of the shared table and
                // each call starts from the same key.
                val key = cipherKey.clone()
                StringCipherState.index = 0
                // Ints are consumed in pairs; an odd-sized array would read past its end.
                while (StringCipherState.index < data.size) {
                    block[0] = (data[StringCipherState.index] shr 16).toChar()
                    block[1] = data[StringCipherState.index].toChar()
                    block[2] = (data[StringCipherState.index + 1] shr 16).toChar()
                    block[3] = data[StringCipherState.index + 1].toChar()
                    // Splitting into 16-bit chars and rejoining rebuilds the original two ints as
                    // left and right.
                    StringCipherState.left = (block[0].code shl 16) + block[1].code
                    StringCipherState.right = (block[2].code shl 16) + block[3].code
                    StringCipherState.mixKey(key)
                    // Each round xors left with its round key, xors right with
                    // roundFunction(left), then swaps the halves.
                    for (round in 0 until 16) {
                        StringCipherState.left = StringCipherState.left xor key[round]
                        StringCipherState.right =
                            StringCipherState.roundFunction(StringCipherState.left) xor StringCipherState.right
                        val swap = StringCipherState.left
                        StringCipherState.left = StringCipherState.right
                        StringCipherState.right = swap
                    }
                    // Undoes the last round's swap before the final xors with key[16] and key[17].
                    val swap = StringCipherState.left
                    StringCipherState.left = StringCipherState.right
                    StringCipherState.right = swap
                    StringCipherState.right = swap xor key[16]
                    StringCipherState.left = StringCipherState.left xor key[17]
                    // ushr takes the high half without sign extension; toChar keeps the low 16
                    // bits.
                    block[0] = (StringCipherState.left ushr 16).toChar()
                    block[1] = StringCipherState.left.toChar()
                    block[2] = (StringCipherState.right ushr 16).toChar()
                    block[3] = StringCipherState.right.toChar()
                    StringCipherState.mixKey(key)
                    // The block's four chars go to positions index*2 through index*2+3.
                    out[StringCipherState.index shl 1] = block[0]
                    out[(StringCipherState.index shl 1) + 1] = block[1]
                    out[(StringCipherState.index shl 1) + 2] = block[2]
                    out[(StringCipherState.index shl 1) + 3] = block[3]
                    StringCipherState.index += 2
                }
                // length must not exceed twice data.size, or the String constructor throws.
                return String(out, 0, length)
            }
        }
    }

}
