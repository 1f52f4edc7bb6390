/*
 * Loads the account's blocked users into the page model and unblocks users on request. onStart
 * builds the model and asks for the first page. Each page's users are appended to the list, and
 * when the response names a higher next page, that page is requested at once, so all pages are
 * read in a chain. Each request shows the progress bar while it runs, posts any failure as an
 * error, and is held in the presenter's disposables.
 */
package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockListQuery
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation
import io.reactivex.schedulers.Schedulers

/**
 * The users the account has blocked, page by page from the backend (BlockListQuery); Unblock asks the backend
 * (UnblockMutation) and takes the user off the list once it agreed, showing its message.
 */
class BlockedUsersPresenter(private val graphQlService: GraphQlService) :
    BasePresenter<BlockedUsersVM>(), BlockedUsersVM.Handler {

    override fun initializeVM(): BlockedUsersVM = BlockedUsersVM(this)

    override fun onStart(flowState: com.app.dream11.model.FlowState?) {
        super.onStart(flowState)
        loadPage(FIRST_PAGE)
    }

    private fun loadPage(pageNo: Int) {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(BlockListQuery(pageNo)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val blockList = data.blockList
                    // Only the first page clears the list, so a restart does not show users twice,
                    // while later pages add to it.
                    if (pageNo == FIRST_PAGE) vm.users.clear()
                    blockList?.edges?.filterNotNull()?.let { vm.users.addAll(it) }
                    vm.isEmpty.set(vm.users.isEmpty())
                    // The next page must be above the current one to continue, which ends the
                    // chain. For example, page 2 naming nextPage 2 or 1 stops loading instead of
                    // repeating a request.
                    blockList?.pageInfo?.nextPage?.takeIf { it > pageNo }?.let { loadPage(it) }
                }, { error -> postError(error) })
        )
    }

    override fun onUnblock(user: BlockListQuery.Edge) {
        val vm = pageVM
        // The user stays listed until the mutation succeeds; on failure only the error is posted.
        compositeDisposable.add(
            graphQlService.mutate(UnblockMutation(user.id)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    vm.users.remove(user)
                    // The empty flag is recomputed after each removal, so unblocking the last user
                    // shows the empty state.
                    vm.isEmpty.set(vm.users.isEmpty())
                    data.unblock?.message?.let { postSuccessMessage(it) }
                }, { error -> postError(error) })
        )
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
