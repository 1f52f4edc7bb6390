/*
 * Loads the user's PAN details and fills a PanViewModel, either as a read-only summary or as an
 * editable form, then validates and saves the form. load sets the status and editability. The
 * picker callbacks store the chosen document path, which submit reads together with the VM's
 * fields. Requests run on the io scheduler, report on the main thread with a progress bar, and are
 * added to compositeDisposable.
 */
package o

import android.content.Context
import android.net.Uri
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.type.UserVerificationStatus
import com.app.dream11.core.service.graphql.api.verification.pan.PanDetailsQuery
import com.app.dream11.core.service.graphql.api.verification.pan.SavePanDetailsMutation
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The PAN page (VERIFICATION_PAN): the PAN's details from the backend (PanDetailsQuery); a PAN verified or in
 * review is shown, else the form is checked on the page (a PAN of five letters, four digits and a letter, the name,
 * the date of birth and the PAN's picture or PDF) and sent for review (SavePanDetailsMutation).
 */
class PanVerificationPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<PanViewModel>() {
    /** The picked PAN document (a file path or content address). */
    private var document: String? = null

    override fun initializeVM(): PanViewModel = PanViewModel(context.getString(R.string.verification_pan_title), this)

    fun load() {
        compositeDisposable.add(
            graphQlService.query(PanDetailsQuery()).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data -> show(data.getPanDetails) }, { error -> postError(error) })
        )
    }

    private fun show(details: PanDetailsQuery.GetPanDetails?) {
        val vm = pageVM
        // UNKNOWN__ and missing details both count as no PAN on file. Any other status fills the
        // read-only view with the masked PAN. VERIFIED gets the verified text; every other status
        // gets the server's in-review message or the default one.
        if (details != null && details.status != UserVerificationStatus.UNKNOWN__) {
            vm.isEditable.set(false)
            vm.panNumber.set(details.maskedPan)
            vm.fullName.set(details.userFullName)
            vm.dateOfBirth.set(details.dateOfBirth)
            vm.status.set(if (details.status == UserVerificationStatus.VERIFIED) context.getString(R.string.verification_pan_verified)
                else details.inReviewMessage ?: context.getString(R.string.verification_pan_in_review))
        } else {
            vm.isEditable.set(true)
            // With no details at all, the status is set to null.
            vm.status.set(details?.comments)
        }
        postPageVM(vm)
    }

    /**
     * An empty date, as the field holds at first, comes back as null, so submit reports the date
     * as missing.
     */
    fun getDateOfBirth(): String? = pageVM.dateOfBirth.get()?.takeIf { it.isNotEmpty() }

    fun setDateOfBirth(date: String?) {
        pageVM.dateOfBirth.set(date)
    }

    fun trackGalleryClick() = postViewEvent(PanEvent(3))

    fun trackCameraClick() = postViewEvent(PanEvent(4))

    fun uploadImage(path: String, source: String) = pick(path)

    fun uploadDocument(path: String, source: String) = pick(path)

    private fun pick(path: String) {
        document = path
        // For /sdcard/pan.pdf the shown name is pan.pdf; a path with no segments shows the whole
        // path. Picking a document also clears any earlier error.
        pageVM.documentName.set(Uri.parse(path).lastPathSegment ?: path)
        pageVM.error.set(null)
    }

    fun submit() {
        val vm = pageVM
        // The PAN is trimmed and uppercased before the check and is sent in that form, so "
        // abcde1234f " passes as ABCDE1234F.
        val pan = vm.panNumber.get()?.trim()?.uppercase().orEmpty()
        val name = vm.fullName.get()?.trim().orEmpty()
        val dateOfBirth = getDateOfBirth()
        val picked = document
        // The checks run in this order and only the first failure is shown, so an invalid PAN
        // hides a missing name.
        val problem = when {
            !PAN.matches(pan) -> R.string.verification_pan_invalid
            name.isEmpty() -> R.string.verification_pan_name_empty
            dateOfBirth == null -> R.string.verification_pan_dob_empty
            picked == null -> R.string.verification_pan_document_empty
            else -> null
        }
        if (problem != null) {
            vm.error.set(context.getString(problem))
            return
        }
        vm.error.set(null)
        // The date and the document cannot be null here, because the checks above return early for
        // either.
        compositeDisposable.add(
            graphQlService.mutate(SavePanDetailsMutation(pan, name, dateOfBirth!!, picked!!)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val answer = data.savePanDetails
                    // A null answer, or success not being true, keeps the form open and shows the
                    // server's message or the invalid-PAN text. Success shows a message and posts
                    // PanEvent 5.
                    if (answer?.success == true) {
                        postSuccessMessage(answer.message ?: context.getString(R.string.verification_pan_in_review))
                        postViewEvent(PanEvent(5))
                    } else {
                        vm.error.set(answer?.message ?: context.getString(R.string.verification_pan_invalid))
                    }
                }, { error -> postError(error) })
        )
    }

    companion object {
        /**
         * matches needs the whole string to fit the pattern, so any extra character fails.
         */
        private val PAN = Regex("[A-Z]{5}[0-9]{4}[A-Z]")
    }
}
