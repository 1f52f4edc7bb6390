package o

import android.content.Context
import android.net.Uri
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.verification.bank.IfscDetailsQuery
import com.app.dream11.core.service.graphql.api.verification.bank.SaveBankDetailsMutation
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The bank page (VERIFICATION_BANK): a full IFSC is looked up at the backend (IfscDetailsQuery) and its bank and
 * branch shown; the form is checked on the page (an account number of 9 to 18 digits, typed the same twice, and an
 * IFSC of four letters, a 0 and six letters or digits) and saved (SaveBankDetailsMutation); the proof of the account
 * is picked from the gallery or the camera, or left for later.
 */
class BankVerificationPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<BankVerificationPageVM>() {
    private var ifscPresent = false

    override fun initializeVM(): BankVerificationPageVM =
        BankVerificationPageVM(context.getString(R.string.verification_screen_title), this)

    fun loadData() = postPageVM(pageVM)

    fun onIfscChanged(text: String) {
        val ifsc = text.trim().uppercase()
        ifscPresent = false
        pageVM.bankDetails.set(null)
        if (!IFSC.matches(ifsc)) {
            return
        }
        compositeDisposable.add(
            graphQlService.query(IfscDetailsQuery(ifsc)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    val details = data.getIfscDetails
                    if (details != null && pageVM.ifsc.get()?.trim()?.uppercase() == ifsc) {
                        ifscPresent = true
                        pageVM.bankDetails.set("${details.nameOfBank}, ${details.branchName}, ${details.stateName}")
                    }
                }, { error -> postError(error) })
        )
    }

    fun onUploadClick() = postViewEvent(VerificationEvent(2))

    fun onUploadFromGallery() = postViewEvent(VerificationEvent(3))

    fun onUploadLater() {
        pageVM.documentName.set(null)
    }

    fun uploadImage(path: String, source: String) = pick(path)

    fun uploadDocument(path: String, source: String) = pick(path)

    private fun pick(path: String) {
        pageVM.documentName.set(Uri.parse(path).lastPathSegment ?: path)
    }

    fun submit() {
        val vm = pageVM
        val account = vm.accountNumber.get()?.trim().orEmpty()
        val ifsc = vm.ifsc.get()?.trim()?.uppercase().orEmpty()
        val problem = when {
            !ACCOUNT.matches(account) -> R.string.verification_bank_account_invalid
            account != vm.confirmAccountNumber.get()?.trim() -> R.string.verification_bank_account_mismatch
            !IFSC.matches(ifsc) -> R.string.verification_bank_ifsc_invalid
            else -> null
        }
        if (problem != null) {
            vm.error.set(context.getString(problem))
            return
        }
        vm.error.set(null)
        compositeDisposable.add(
            graphQlService.mutate(SaveBankDetailsMutation(account, ifsc, ifscPresent, DEVICE, WLS_ID)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    if (data.saveBankDetails.success) {
                        postSuccessMessage(data.saveBankDetails.message)
                        postViewEvent(VerificationEvent(5))
                    } else {
                        vm.error.set(data.saveBankDetails.message)
                    }
                }, { error -> postError(error) })
        )
    }

    companion object {
        private val ACCOUNT = Regex("[0-9]{9,18}")
        private val IFSC = Regex("[A-Z]{4}0[A-Z0-9]{6}")
        /** The app's device type and white-label site, as the save names them. */
        private const val DEVICE = "android"
        private const val WLS_ID = "1"
    }
}
