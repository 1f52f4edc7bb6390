/*
 * Collects a date of birth and a state, plus either an aadhaar number verified by status polling
 * or an uploaded aadhaar document, and submits them through QuickCheckPresenter. onCreateView
 * picks a UiState from presenter flags: document upload, default, or automated verification, which
 * first waits on a remote check before updateUiState chooses its layout. fetchQuickCheck fills the
 * state spinner and the banned-state text in every mode. Verification submits the number, then
 * queries status on a Handler until VERIFIED, a failure, or the retryTimeLeft budget runs out, and
 * onPause/onResume park and restart that loop. Uploads go picker, optional crop flow, upload URL
 * fetch, then a file or Uri upload. Each Rx subscription is added to a lazily recreated
 * CompositeDisposable.
 */
package com.app.dream11.quickcheck;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.core.service.graphql.api.GetAutomatedVerificationEnabledQuery;
import com.app.dream11.core.service.graphql.api.GetKYCUploadUrlQuery;
import com.app.dream11.core.service.graphql.api.GetVerificationStatusV3Query;
import com.app.dream11.core.service.graphql.api.type.KYCType;
import com.app.dream11.core.service.graphql.api.type.UserVerificationStatus;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.QuickCheckResponse;
import com.app.dream11.model.States;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.utils.FlowStates;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.button.loadingbutton.D11LoadingButton;
import com.garmeza.design.textview.D11TextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.io.File;

import common.UiSchedulers;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.ErrorPresenter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o.FaultLog;
import o.EligibilityCheckHelpers;
import o.DocumentUploadHelper;
import o.QueryInterceptorOpenHelper;
import o.UploadSourceDialog;
import o.DateOfBirthPicker;
import o.ScreenErrorLogger;
import o.PermissionResultHandler;
import o.LegacyMediaPicker;
import o.LoadingButtonState;
import o.PickedFileTypes;
import o.FlowResultPage;
import o.IoTaskRunner;
import o.QuickCheckRules;
import o.StatePickerAdapter;
import o.OnDateSelectedListener;
import o.QuickCheckPresenter;
import o.SignupStepOutcomes;

/*
Quick check screen: date of birth and state selection, with either aadhaar number verification
or aadhaar document upload depending on the configuration.
 */
public class EligibilityCheckFragment extends BaseFragment implements OnDateSelectedListener, FlowResultPage.Listener {
	//Tables used to build encoded strings.
	private static int decodeCharBase;
	/**
	 * decodeIndexBase and decodeOffset are added to the caller's start and length inside
	 * decodeString, and decodeCharBase is added to the first character it emits.
	 */
	private static int decodeIndexBase;
	private static int decodeOffset;
	/**
	 * decodeString reads encodedShorts only when encodedBytes is null.
	 */
	private static short[] encodedShorts;
	private static byte[] encodedBytes;
	/**
	 * Built as the package name plus ".provider". FileProvider.getUriForFile throws
	 * IllegalArgumentException if no provider is registered under this authority.
	 */
	private static final String fileProviderAuthority;

	static {
		// Fills the decoder tables before any decodeString call, which only instance methods make.
		initDecoder();
		fileProviderAuthority = String.format("%s.%s", "com.garmeza.fantasy.cricket.football.kabaddi", "provider");
	}

	/**
	 * A new dialog is created on each submit. The submit result and error handlers dismiss it, and
	 * so does onDestroyView.
	 */
	ProgressDialog progressDialog;
	/**
	 * Empty until onDateSelected runs, and validateInputs treats empty as a missing date. When set
	 * through formatDob the parts are not zero-padded, e.g. "1990-3-7".
	 */
	String dobIso = "";
	/**
	 * Set through setDob before the view is built, then read once by formatDob in onCreateView. It
	 * is expected as year-month-day, and "0000-00-00" counts as no date.
	 */
	String dobRaw;
	/**
	 * 0 means no allowed state is chosen. saveClick sends null instead of 0, and validateInputs
	 * rejects 0 in the default and document upload modes.
	 */
	private int selectedStateId = 0;
	ScreenErrorLogger logger = new ScreenErrorLogger(this);
	View rootView;
	/**
	 * Read from the fragment arguments and attached to every analytics event by
	 * addCommonEventProperties.
	 */
	private double entryFee;
	private String leagueId;
	QuickCheckPresenter presenter;
	QuickCheckResponse quickCheckResponse;
	/**
	 * Obtained in onCreate. It supplies the storage permission request, image compression, the
	 * file and Uri uploads, and upload error mapping.
	 */
	private DocumentUploadHelper permissionManager;
	/**
	 * Set true only by a successful upload result. Submission in document upload mode needs it,
	 * and the abandonment event reports it.
	 */
	private boolean documentUploaded = false;
	/**
	 * Set by updateUiState once the automated verification check has answered. Until then
	 * addCommonEventProperties reports isUidaiServerDown as null.
	 */
	private boolean initialised = false;
	/**
	 * Holds either an absolute file path or a content Uri string. uploadFile picks the upload
	 * pathway from which of the two it is.
	 */
	private String uploadFilePath = "";

	/**
	 * Refreshed from the text field by validateInputs and isAadhaarValid. The document upload
	 * mode, and the default mode when aadhaar is not required, do not read the field, so
	 * submitQuickCheck gets whatever this held before, null if nothing set it.
	 */
	private String aadhaarNumber = null;

	/**
	 * Result of the remote automated verification check, or false when that check fails.
	 */
	private boolean automatedVerificationEnabled = false;

	@BindView(0x7f0a1200 /* R.id.aadhaar_view */) Group aadhaarView;
	@BindView(0x7f0a1201 /* R.id.et_aadhaar */) CustomEditTextView aadhaar;
	@BindView(0x7f0a1202 /* R.id.dob */) D11TextView dob;
	@BindView(0x7f0a1203 /* R.id.tv_state_label */) D11TextView stateHeading;
	@BindView(0x7f0a1204 /* R.id.state */) Spinner state;
	@BindView(0x7f0a1205 /* R.id.tv_banned_info */) D11TextView banInfo;
	@BindView(0x7f0a1206 /* R.id.progress_overlay */) View progressOverlay;
	@BindView(0x7f0a1207 /* R.id.btn_verify_aadhaar */) D11LoadingButton btnVerify;
	@BindView(0x7f0a1208 /* R.id.tv_aadhaar_info */) D11TextView aadhaarInfo;
	@BindView(0x7f0a1209 /* R.id.tv_bottom_info */) D11TextView footerNote;
	@BindView(0x7f0a120a /* R.id.btn_upload_document */) D11Button btnUploadDoc;
	@BindView(0x7f0a120b /* R.id.ll_uploaded_document */) LinearLayout llUploadedDoc;
	@BindView(0x7f0a120c /* R.id.btn_edit_document */) D11Button btnEditDoc;
	@BindView(0x7f0a120d /* R.id.tv_doc_info */) D11TextView validDocInfo;

	/**
	 * Set true only by a VERIFIED status response. Submission in verification mode is refused
	 * without it.
	 */
	private boolean aadhaarVerified = false;
	/**
	 * Chosen in onCreateView or updateUiState. It drives validateInputs and the ui_state event
	 * property.
	 */
	private UiState uiState = UiState.NOT_INITIALISED;
	//Retry handling
	private Handler retryHandler = new Handler(Looper.getMainLooper());
	/**
	 * Recreated in onResume and cleared in onPause. A poll response that arrives while paused sets
	 * retryPending but schedules nothing, and onResume then restarts polling at once.
	 */
	private Runnable retryRunnable = null;
	private boolean retryPending = false;
	/**
	 * Starts at presenter.getStatusPollCount(), drops by one per status response, and is reset to
	 * the full count by handleVerificationFailure.
	 */
	private long retryTimeLeft;
	//Image Picker vars
	private String uploadType;

	/**
	 * In each callback uploadType is assigned before logUploadInitiatedAsync is queued, so the
	 * background event carries the new source. The permission request may open a picker right away
	 * on newer API levels.
	 */
	UploadSourceDialog.UploadOptionsListener uploadOptionsListener = new UploadSourceDialog.UploadOptionsListener() {
		@Override
		public void onFilesSelected() {
			requestDocumentPermission();
			uploadType = "File";
			logUploadInitiatedAsync();
		}

		@Override
		public void onGallerySelected() {
			requestGalleryPermission();
			uploadType = "Gallery";
			logUploadInitiatedAsync();
		}
	};

	/* Async logs */

	private void logUploadDocumentTappedAsync() {
		// The event is built and sent on a background task through IoTaskRunner.
		IoTaskRunner.runInBackground(this::logUploadDocumentTapped);

	}

	/**
	 * Returns Unit, always null, so the method can be passed as a Function0 reference to
	 * IoTaskRunner.
	 */
	public Unit logUploadDocumentTapped() {
		final NewEvents eventBuilder = new NewEvents("QuickCheckUploadDocumentTapped", EventCategory.$UNKNOWN);
		addCommonEventProperties(eventBuilder);
		presenter.trackEvent(eventBuilder);
		return null;
	}

	private void logUploadInitiatedAsync() {
		IoTaskRunner.runInBackground(this::logUploadInitiated);
	}

	public Unit logUploadInitiated() {
		final NewEvents eventBuilder = new NewEvents("QuickCheckUploadDocumentInitiated", EventCategory.$UNKNOWN);
		addCommonEventProperties(eventBuilder);
		eventBuilder.addProperty("uploadType", uploadType);
		presenter.trackEvent(eventBuilder);
		return null;
	}

	/**
	 * success and errorMessage are captured by the lambda, while uploadType is read when the
	 * background task runs.
	 */
	private void trackUploadResult(final boolean success, final String errorMessage) {
		Function0<Unit> action = () -> {
			NewEvents eventBuilder = new NewEvents("QuickCheckUploadDocumentClient", EventCategory.$UNKNOWN);
			addCommonEventProperties(eventBuilder);
			eventBuilder.addProperty("success", success);
			eventBuilder.addProperty("uploadType", uploadType);
			eventBuilder.addProperty("errorMessage", errorMessage);
			presenter.trackEvent(eventBuilder);
			return null;
		};
		IoTaskRunner.runInBackground(action);
	}

	private void trackAadhaarVerifyTapped() {
		Function0<Unit> action = () -> {
			NewEvents eventBuilder = new NewEvents("QuickCheckAadhaarVerifyTapped", EventCategory.$UNKNOWN);
			addCommonEventProperties(eventBuilder);
			presenter.trackEvent(eventBuilder);
			return null;
		};
		IoTaskRunner.runInBackground(action);
	}

	/**
	 * The same event name is sent for both outcomes, and the success property tells them apart.
	 */
	private void trackAadhaarVerifyResult(final boolean status, final String errorMessage) {
		Function0<Unit> action = () -> {
			NewEvents eventBuilder = new NewEvents("QuickCheckAadhaarVerifySuccess", EventCategory.$UNKNOWN);
			eventBuilder.addProperty("success", status);
			eventBuilder.addProperty("errorMessage", errorMessage);
			addCommonEventProperties(eventBuilder);
			presenter.trackEvent(eventBuilder);
			return null;
		};
		IoTaskRunner.runInBackground(action);
	}

	/**
	 * Once initialised, isUidaiServerDown is the inverse of automatedVerificationEnabled, so an
	 * enabled check gives false and a disabled or failed check gives true. Before that it is null.
	 * preFilledState is sent in both branches.
	 */
	private void addCommonEventProperties(final NewEvents eventBuilder) {
		eventBuilder.addProperty("roundId", presenter.getRoundId());
		eventBuilder.addProperty("tourId", presenter.getTourId());
		eventBuilder.addProperty("entryFee", entryFee);
		eventBuilder.addProperty("contestId", leagueId);
		eventBuilder.addProperty("ui_state", uiStateName());
		if (initialised) {
			eventBuilder.addProperty("isUidaiServerDown", !automatedVerificationEnabled);
			eventBuilder.addProperty("preFilledState", presenter.getPreFilledStateId());
		} else {
			eventBuilder.addProperty("isUidaiServerDown", null);
			eventBuilder.addProperty("preFilledState", presenter.getPreFilledStateId());
		}
	}

	/**
	 * Maps the mode to the ui_state event value. NOT_INITIALISED, the state while the automated
	 * check is pending, falls through to an empty string.
	 */
	private String uiStateName() {
		switch (uiState) {
			case DOCUMENT_UPLOAD:
				return "document_upload";
			case AADHAAR_VERIFICATION:
				return "aadhaar_number_verification";
			case DEFAULT:
				return decodeString(-2066322346 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
						-78 - TextUtils.indexOf("", "", 0, 0), 1626323621 - TextUtils.indexOf("", ""),
						(byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 63),
						(short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44)).intern();
		}
		return "";
	}

	/**
	 * Interface method to notify the caller
	 */
	public interface PickerCallback {

		/**
		 * Called when the quick check submission fails.
		 */
		void onFailure();

		/**
		 * Called when the quick check submission succeeds.
		 */
		void onSuccess();
	}

	/**
	 * Optional, so each use is null-checked. It is told the submit outcome, except for errors that
	 * QuickCheckRules hands over to endSession.
	 */
	private PickerCallback pickerCallback;

	/**
	 * Use this method to create a new instance of the fragment.
	 *
	 * @param leagueId league Id
	 * @param entryFee league entry fee
	 *
	 */
	public static EligibilityCheckFragment newInstance(String leagueId, Double entryFee) {
		// entryFee is a boxed Double, and putDouble unboxes it, so a null fee throws
		// NullPointerException here.
		Bundle args = new Bundle();
		EligibilityCheckFragment fragment = new EligibilityCheckFragment();
		args.putString("leagueId", leagueId);
		args.putDouble("entryFee", entryFee);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Call this method to set picker callback.
	 */
	public void setPickerCallback(PickerCallback pickerCallback) {
		this.pickerCallback = pickerCallback;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Taken in onCreate, so the helper exists before any dialog or permission request can run.
		permissionManager = DreamApplication.getInstance().accountComponent().documentUploadHelper();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ButterKnife binds the annotated views, which must happen before any of them is touched
		// below.
		rootView = inflater.inflate(R.layout.fragment_eligibility_check, container, false);
		ButterKnife.bind(this, rootView);
		setTitle(getString(R.string.eligibility_check));
		if (getArguments() != null) {
			leagueId = getArguments().getString("leagueId");
			entryFee = getArguments().getDouble("entryFee");
		}
		presenter = new QuickCheckPresenter();
		// Sets the poll budget before any verification can start.
		retryTimeLeft = presenter.getStatusPollCount();
		// Shows a date passed through setDob. It must run after binding because it writes to the
		// dob view.
		formatDob();
		// Loads states in every mode, independent of the mode chosen below.
		fetchQuickCheck();
		if (presenter.isAadhaarDocumentUpload()) {
			uiState = UiState.DOCUMENT_UPLOAD;
			showStateSelector();
			updateDocumentUi();
			logPageLoaded();
		} else if (presenter.isAutomatedVerificationAllowed()) {
			fetchAutomatedVerification();
		} else {
			uiState = UiState.DEFAULT;
			showDefaultState();
			logPageLoaded();
		}
		// A number saved by onBackPressed on an earlier visit is put back into the field.
		final String preFilledAadhaar = presenter.getSavedAadhaarNumber();
		if (preFilledAadhaar != null) {
			aadhaar.setText(preFilledAadhaar);
		}
		return rootView;
	}

	@Override public void onResume() {
		super.onResume();
		// The runnable is rebuilt on each resume because onPause clears it. If a poll was waiting
		// when the fragment paused, polling restarts now instead of after the delay.
		retryRunnable = () -> startVerificationPolling();
		if (retryPending) {
			retryPending = false;
			startVerificationPolling();
		}
	}

	@Override public void onPause() {
		super.onPause();
		// Drops any delayed poll. retryPending is left as it is so onResume can restart polling.
		retryHandler.removeCallbacks(retryRunnable);
		retryRunnable = null;
	}

	/**
	 * Fetches the quick check data (states and banned states).
	 */
	private void fetchQuickCheck() {
		// The query runs on the io scheduler and results arrive on the main thread. Failures show
		// the message that ErrorPresenter maps from the throwable.
		getCompositeDisposable().add(presenter.getSignupData().subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(
			this::handleQuickCheckResponse, this::handleFetchError));
	}

	/**
	 * Success and failure both end in updateUiState, and a failure counts as automated
	 * verification being off.
	 */
	private void fetchAutomatedVerification() {
		getCompositeDisposable().add(presenter.fetchAutomatedVerificationEnabled().subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(
			this::handleAutomatedVerification, this::handleAutomatedVerificationError));
	}

	/**
	 * Called when automated verification not enabled.
	 */
	private void showDefaultState() {
		// The aadhaar field appears only when EligibilityCheckHelpers.aadhaarRequired is set, and
		// the verify button is hidden. In this mode validateInputs checks the number's format, not
		// its verification.
		showStateSelector();
		if (EligibilityCheckHelpers.aadhaarRequired) {
			aadhaarView.setVisibility(View.VISIBLE);
		} else {
			aadhaarView.setVisibility(View.GONE);
		}
		btnVerify.setVisibility(View.GONE);
	}

	/**
	 * Shows the state listing and changes text
	 */
	private void showStateSelector() {
		stateHeading.setVisibility(View.VISIBLE);
		state.setVisibility(View.VISIBLE);
		banInfo.setVisibility(View.VISIBLE);
		// The heading wording depends on whether the aadhaar field is part of this screen.
		int textResId = EligibilityCheckHelpers.aadhaarRequired ? R.string.select_state : R.string.select_state_not_eligible_for_aadhar;
		stateHeading.setText(getString(textResId));
	}

	/**
	 * Shows document UI according to upload state.
	 */
	private void updateDocumentUi() {
		if (documentUploaded) {
			showUploadedDocument();
		} else {
			showUploadButton();
		}
	}

	/**
	 * Only runs after the automated verification check answers, and it is what ends the
	 * NOT_INITIALISED state.
	 */
	private void updateUiState() {
		initialised = true;
		if (!presenter.isAutomatedVerificationAllowed()) {
			//Show default when automated verification is off.
			uiState = UiState.DEFAULT;
			showDefaultState();
		} else {
			//Show verify UI or default according to the automated verification status.
			if (automatedVerificationEnabled) {
				// Hides the state spinner and heading. validateInputs does not ask for a state in
				// this mode.
				uiState = UiState.AADHAAR_VERIFICATION;
				aadhaarView.setVisibility(View.VISIBLE);
				btnVerify.setVisibility(View.VISIBLE);
				stateHeading.setVisibility(View.GONE);
				state.setVisibility(View.GONE);
				footerNote.setVisibility(View.VISIBLE);
			} else {
				uiState = UiState.DEFAULT;
				showDefaultState();
			}
		}
		logPageLoaded();
	}

	private void handleAutomatedVerificationError(Throwable e) {
		automatedVerificationEnabled = false;
		updateUiState();
	}

	private void handleAutomatedVerification(GetAutomatedVerificationEnabledQuery.Data data) {
		automatedVerificationEnabled = data.getGetAutomatedVerificationEnabled().getStatus();
		updateUiState();
	}

	/**
	 * Handles success of quick check fetch.
	 */
	private void handleQuickCheckResponse(QuickCheckResponse quickCheckResponse) {
		// The response can arrive after the fragment has been removed, when getContext() would no
		// longer give a usable context.
		if (isNotAdded()) {
			return;
		}
		this.quickCheckResponse = quickCheckResponse;
		// The adapter lists every state from the response. Banned states stay selectable and are
		// refused in the listener below.
		final StatePickerAdapter statesAdapter = new StatePickerAdapter(getContext(), android.R.layout.simple_spinner_item, quickCheckResponse.getStates());
		state.setAdapter(statesAdapter);
		state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
				final States selectedState = statesAdapter.getState(position);
				// An allowed state stores its id. A banned one clears selectedStateId to 0, shows
				// the ineligible message, and moves the spinner back to position 0.
				if (isStateAllowed(selectedState, EligibilityCheckFragment.this.quickCheckResponse.getBanned())) {
					selectedStateId = selectedState.getId();
				} else {
					selectedStateId = 0;
					logAndShowError(getString(R.string.ineligible_state, selectedState.getName()));
					state.setSelection(0);
				}
			}

			@Override public void onNothingSelected(final AdapterView<?> parent) {

			}
		});
		// Runs after quickCheckResponse is stored, because buildBannedText reads it.
		showBannedInfo();
		// positionOf returns -1 when the prefilled id is not in the list. A prefilled selection
		// goes through the same listener, so a banned prefilled state is refused the same way.
		int preFilledPosition = statesAdapter.positionOf(presenter.getPreFilledStateId());
		if (preFilledPosition != -1) {
			state.setSelection(preFilledPosition);
		}
	}

	/**
	 * @return True if allowed otherwise false
	 */
	private boolean isStateAllowed(States selectedState, List<States> bannedList) {
		// When QuickCheckRules.banListApplies is false, the banned list is not consulted and every state is
		// allowed.
		if (!QuickCheckRules.banListApplies) {
			// When the ban list applies it is scanned by id, so an empty list allows every state.
			return true;
		}
		for (int i = 0; i < bannedList.size(); i++) {
			if (selectedState.getId() == bannedList.get(i).getId()) {
				return false;
			}
		}
		return true;
	}

	private void showBannedInfo() {
		// buildBannedText returns null for an empty banned list, and banInfo then keeps its layout
		// text.
		if (buildBannedText() != null) {
			banInfo.setText(buildBannedText());
		}
	}

	private void handleFetchError(Throwable e) {
		logAndShowError(ErrorPresenter.getInstance().errorModelOf(e).getError().getMsgText());
	}

	/**
	 * Handles final quick check submit response.
	 */
	private void handleQuickCheckSubmitResult(Boolean submitStatus) {
		// A null or false status does nothing except dismiss the dialog, with no failure callback.
		// On true the step is marked, the caller is notified, and then the presenter is told.
		if (submitStatus != null && submitStatus) {
			SignupStepOutcomes signupUpdateData = DreamApplication.getInstance().accountComponent().getUserManager().getSignupData();
			if (signupUpdateData != null) {
				signupUpdateData.markSuccess("QuickCheck_success");
			}
			if (pickerCallback != null) {
				pickerCallback.onSuccess();
			}
			presenter.onQuickCheckPassed();
		}
		// Runs for both outcomes so the non-cancelable dialog never stays up.
		EligibilityCheckHelpers.dismissIfShowing(progressDialog);
	}

	private void handleSubmitError(Throwable e) {
		ErrorModel error;
		// For errors that QuickCheckRules.endsSession accepts, handling is passed to QuickCheckRules.endSession. Neither
		// the failure mark nor onFailure runs in that case.
		if (QuickCheckRules.endsSession(error = ErrorPresenter.getInstance().errorModelOf(e))) {
			QuickCheckRules.endSession(getBaseActivity(), error);
		} else {
			logAndShowError(error.getError().getMsgText());
			SignupStepOutcomes signupUpdateData = DreamApplication.getInstance().accountComponent().getUserManager().getSignupData();
			if (signupUpdateData != null) {
				signupUpdateData.markFailed("QuickCheck_failed");
			}
			if (pickerCallback != null) {
				pickerCallback.onFailure();
			}
		}
		// Also runs in the endSession branch.
		EligibilityCheckHelpers.dismissIfShowing(progressDialog);
	}

	private void logPageLoaded() {
		final NewEvents eventBuilder = new NewEvents("Quick Check Page Loaded", EventCategory.$UNKNOWN);
		addCommonEventProperties(eventBuilder);
		presenter.trackEvent(eventBuilder);
	}

	/**
	 * Prepare DOB in an easy to read format.
	 */
	private void formatDob() {
		try {
			// For example, "1990-03-07" splits into 1990, 3 and 7. Calendar months are zero-based,
			// so month becomes 2, the view shows "07 Mar, 1990" in an English locale, and dobIso
			// becomes "1990-3-7". A non-numeric part throws NumberFormatException, which is caught
			// and logged.
			if (dobRaw != null && !"0000-00-00".equalsIgnoreCase(dobRaw)) {
				String[] dateParts = dobRaw.split("-");
				if (dateParts.length == 3) {
					Calendar c = Calendar.getInstance();
					int year = Integer.valueOf(dateParts[0]);
					int month = Integer.valueOf(dateParts[1]) - 1;
					int date = Integer.valueOf(dateParts[2]);
					c.set(year, month, date);
					SimpleDateFormat formatter = new SimpleDateFormat("dd MMM, yyyy");
					// Routes the prefilled date through the same path as a picker selection.
					onDateSelected(formatter.format(c.getTime()), year + "-" + (month + 1) + "-" + date);
				}
			}
		} catch (Exception e) {
			logger.logError("Error while setting Dob", e);
		}
	}

	/**
	 * Initial UI state
	 */
	private void showUploadButton() {
		btnUploadDoc.setVisibility(View.VISIBLE);
		llUploadedDoc.setVisibility(View.GONE);
		btnEditDoc.setVisibility(View.GONE);
		validDocInfo.setVisibility(View.VISIBLE);
	}

	private void showUploadedDocument() {
		btnUploadDoc.setVisibility(View.GONE);
		llUploadedDoc.setVisibility(View.VISIBLE);
		btnEditDoc.setVisibility(View.VISIBLE);
		validDocInfo.setVisibility(View.VISIBLE);
	}

	/**
	 * Setter for date of birth.
	 */
	public void setDob(String dob) {
		this.dobRaw = dob;
	}

	/**
	 * Click handler for DOB picker.
	 */
	@OnClick(0x7f0a120e /* R.id.open_dob_picker */) public void click(View v) {
		// A new picker is built on each tap, and it reports back through onDateSelected.
		DateOfBirthPicker fragment = new DateOfBirthPicker(getBaseActivity());
		fragment.init();
		fragment.setListener(EligibilityCheckFragment.this);
		fragment.show();
	}

	/**
	 * Handles final submission.
	 */
	@OnClick(0x7f0a120f /* R.id.submit_btn */) public void saveClick(View v) {
		// Validation comes first, so neither the go-ahead event nor the dialog appears for bad
		// input.
		if (!validateInputs()) {
			return;
		}
		trackGoAheadTapped();
		// The non-cancelable dialog stays up until one of the submit handlers dismisses it.
		showProgressDialog();
		compositeDisposable.add(
			presenter
				.submitQuickCheck(aadhaarNumber, dobIso, selectedStateId == 0 ? null : selectedStateId)
				.subscribeOn(Schedulers.io())
				.observeOn(UiSchedulers.mainThread())
				.subscribe(this::handleQuickCheckSubmitResult, this::handleSubmitError));
	}

	private void trackGoAheadTapped() {
		final NewEvents eventBuilder = new NewEvents("Quick Check Go Ahead Tapped", EventCategory.$UNKNOWN);
		addCommonEventProperties(eventBuilder);
		presenter.trackEvent(eventBuilder);
	}

	/**
	 * checks for valid inputs and logs
	 */
	private boolean validateInputs() {
		// Each mode has its own rules. In the document upload mode a missing date, a state id of 0
		// or no uploaded document all fail with the same message.
		switch (uiState) {
			case DOCUMENT_UPLOAD:
				if (dobIso.isEmpty() || selectedStateId == 0 || !documentUploaded) {
					logAndShowError(getString(R.string.dob_missing));
					return false;
				} else {
					return true;
				}
			// Checks run in order: empty, format, verification running, not verified, then date of
			// birth. The pattern needs exactly 12 digits with a first digit from 2 to 9, so
			// "234567890123" passes, "123456789012" fails on its first digit, and an 11-digit
			// number fails on length.
			case AADHAAR_VERIFICATION:
				aadhaarNumber = aadhaar.getText() != null ? aadhaar.getText().toString().trim() : "";
				if (aadhaarNumber.isEmpty()) {
					logAndShowError(getString(R.string.dob_missing));
					return false;
				} else if (!aadhaarNumber.matches("^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$")) {
					logAndShowError(getString(R.string.aadhar_not_valid));
					return false;
				} else if (btnVerify.getState() == LoadingButtonState.Loading.toString) {
					logAndShowError(getString(R.string.aadhar_verification_in_progress));
					return false;
				} else if (!aadhaarVerified) {
					logAndShowError(getString(R.string.aadhar_not_verified));
					return false;
				} else if (dobIso.isEmpty()) {
					logAndShowError(getString(R.string.dob_missing));
					return false;
				} else {
					return true;
				}
			case DEFAULT:
				// The aadhaar number is checked only when EligibilityCheckHelpers.aadhaarRequired is set. The
				// date of birth and state are always required.
				if (EligibilityCheckHelpers.aadhaarRequired) {
					//The aadhaar number is required here, so it has to be present and valid.
					aadhaarNumber = aadhaar.getText() != null ? aadhaar.getText().toString().trim() : "";
					if (aadhaarNumber.isEmpty()) {
						logAndShowError(getString(R.string.dob_missing));
						return false;
					} else if (!aadhaarNumber.matches("^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$")) {
						logAndShowError(getString(R.string.aadhar_not_valid));
						return false;
					}
				}
				if (dobIso.isEmpty() || selectedStateId == 0) {
					logAndShowError(getString(R.string.dob_missing));
					return false;
				}
				return true;
		}
		// Reached only for NOT_INITIALISED, so submission is refused while the automated check is
		// pending.
		return false;
	}

	/**
	 * Click handler for aadhaar verification.
	 */
	@OnClick(0x7f0a1207 /* R.id.btn_verify_aadhaar */) public void onAadhaarVerifyBtnClicked(View v) {
		// The tap is logged whether or not the number is valid. isAadhaarValid also stores the
		// trimmed number in aadhaarNumber, which submitAadhaarForVerification then sends.
		trackAadhaarVerifyTapped();
		if (!isAadhaarValid()) {
			logAndShowError(getString(R.string.aadhar_not_valid));
		} else {
			submitAadhaarForVerification();
		}
	}

	/**
	 * Click handler for document picker.
	 */
	@OnClick(0x7f0a120a /* R.id.btn_upload_document */) public void onUploadDocumentClicked(View v) {
		// The dialog opens before the tap event is queued. Only the first upload logs this event,
		// and editing does not.
		showUploadTypeDialog();
		logUploadDocumentTappedAsync();
	}

	/**
	 * Click handler for document picker if already uploaded.
	 */
	@OnClick(0x7f0a120c /* R.id.btn_edit_document */) public void onEditDocumentClicked(View v) {
		showUploadTypeDialog();
	}

	/**
	 * Starts polling until verification is successful or retries are over.
	 */
	private void startVerificationPolling() {
		// Each call sends one status query. handleVerificationStatus decides whether another poll
		// is scheduled.
		updateVerifyState(LoadingButtonState.Loading.toString);
		Log.d("TESTING7890", "Validation starting....");
		showAadhaarInfo(getString(R.string.verifying), false);
		getCompositeDisposable().add(
			presenter
				.getInitSettings()
				.subscribeOn(Schedulers.io())
				.observeOn(UiSchedulers.mainThread())
				.subscribe(
					this::handleVerificationStatus, this::handleVerificationFailure));
	}

	/**
	 * Starts verification with {@link #aadhaarNumber} number.
	 */
	private void submitAadhaarForVerification() {
		// The button's loading state also disables the aadhaar field until a result arrives.
		updateVerifyState(LoadingButtonState.Loading.toString);
		Log.d("TESTING7890", "Submitting aadhaar for verification");
		showAadhaarInfo(getString(R.string.verifying), false);
		getCompositeDisposable().add(
			presenter
				.submitAadhaar(aadhaarNumber)
				.subscribeOn(Schedulers.io())
				.observeOn(UiSchedulers.mainThread())
				.subscribe(this::handleAadhaarSubmitResult,
					this::handleVerificationFailure));
	}

	/**
	 * Handles response of aadhaar submission.
	 */
	private void handleAadhaarSubmitResult(Boolean aBoolean) {
		// true starts polling at once. false shows the failure without touching the poll budget or
		// sending a result event.
		if (aBoolean) {
			startVerificationPolling();
		} else {
			showAadhaarVerifyFailure();
		}
	}

	/**
	 * Aadhaar verification submission failed.
	 */
	private void showAadhaarVerifyFailure() {
		updateVerifyState(new LoadingButtonState.Failure(getString(R.string.aadhaar_verification_failed)));
		showAadhaarInfo(getString(R.string.error_wont_retry), true);
	}

	private void handleVerificationFailure(Throwable throwable) {
		// Resets the budget and clears retryPending, so a later verify tap starts with the full
		// poll count.
		retryPending = false;
		retryTimeLeft = presenter.getStatusPollCount();
		updateVerifyState(new LoadingButtonState.Failure(getString(R.string.aadhaar_verification_failed)));
		showAadhaarInfo(getString(R.string.error_wont_retry), true);
		trackAadhaarVerifyResult(false, throwable.getMessage());
	}

	private void handleVerificationStatus(GetVerificationStatusV3Query.Data data) {
		// The budget drops by one per status response. For example, if presenter.getStatusPollCount() returns
		// 3, the third INREVIEW response brings it to 0 and ends polling with a failure.
		retryTimeLeft = retryTimeLeft - 1;
		Log.d("TESTING7890", "Validation response received");
		if (data.getGetVerificationStatusV3().getAadhaarStatus() == UserVerificationStatus.VERIFIED) {
			Log.d("TESTING7890", "Validation Varified ");
			aadhaarVerified = true;
			retryPending = false;
			updateVerifyState(new LoadingButtonState.Success(getString(R.string.aadhar_verification_success)));
			showAadhaarInfo(getString(R.string.aadhaar_verified), false);
			trackAadhaarVerifyResult(true, "");
		} else if (data.getGetVerificationStatusV3().getAadhaarStatus() == UserVerificationStatus.INREVIEW) {
			Log.d("TESTING7890", "Validation in review");
			updateVerifyState(LoadingButtonState.Loading.toString);
			showAadhaarInfo(getString(R.string.verifying), false);
			// If the fragment is paused, retryRunnable is null and nothing is posted. retryPending
			// stays true, so onResume starts the next poll.
			if(retryTimeLeft > 0) {
				//Retries left, poll again.
				retryPending = true;
				if (retryRunnable != null) {
					retryHandler.postDelayed(retryRunnable, presenter.getStatusPollDelayMillis());
					Log.d("TESTING7890", "Validation will Retry again");
				}
			} else {
				// An exhausted budget is reported through the same failure path, which also resets
				// the budget.
				handleVerificationFailure(new Exception("Verification retry timeout."));
				Log.d("TESTING7890", "Validation will not retry after this");
			}
		} else {
			// Any status other than VERIFIED or INREVIEW ends polling without a retry, and its raw
			// value is sent as the event error message.
			Log.d("TESTING7890", "Validation status " + data.getGetVerificationStatusV3().getAadhaarStatus().toString());
			retryPending = false;
			updateVerifyState(new LoadingButtonState.Failure(getString(R.string.aadhaar_verification_failed)));
			showAadhaarInfo(getString(R.string.error_wont_retry), true);
			trackAadhaarVerifyResult(false, data.getGetVerificationStatusV3().getAadhaarStatus().getRawValue());
		}
	}

	/**
	 * Loading and Success lock the aadhaar field so the number cannot change under a running or
	 * finished check. Failure unlocks it for editing and another attempt.
	 */
	private void updateVerifyState(LoadingButtonState state) {
		btnVerify.setState(state);
		if (!(state instanceof LoadingButtonState.Failure)) {
			if (state instanceof LoadingButtonState.Success) {
				aadhaar.setEnabled(false);
			} else if (state instanceof LoadingButtonState.Loading) {
				aadhaar.setEnabled(false);
			}
		} else {
			aadhaar.setEnabled(true);
		}
	}

	/**
	 * The error flag picks both the text colour and the background tint.
	 */
	private void showAadhaarInfo(final String message, final boolean isError) {
		aadhaarInfo.setText(message);
		if (isError) {
			aadhaarInfo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.error_color));
			aadhaarInfo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.error_background)));
		} else {
			aadhaarInfo.setTextColor(ContextCompat.getColor(requireActivity(), R.color.success_color));
			aadhaarInfo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.success_background)));
		}
	}

	/**
	 * @return Validity of aadhaar number.
	 */
	private boolean isAadhaarValid() {
		// Besides returning the result, this stores the trimmed field text in aadhaarNumber as a
		// side effect.
		aadhaarNumber = aadhaar.getText() != null ? aadhaar.getText().toString().trim() : "";
		return !aadhaarNumber.isEmpty() && aadhaarNumber.matches("^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}$");
	}

	/**
	 * Forwards permission results to the permission helper.
	 */
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The super call comes first, then the activity and results go to PermissionResultHandler.
		PermissionResultHandler.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
	}

	/**
	 * Logs the error event, and then shows it on the header view
	 */
	private void logAndShowError(final String error) {
		// The event is sent on a background task, while the message is shown on the header view
		// right away.
		IoTaskRunner.runInBackground(() -> {
			NewEvents eventBuilder = new NewEvents("Quick Check Error", EventCategory.$UNKNOWN);
			addCommonEventProperties(eventBuilder);
			eventBuilder.addProperty("errorMessage", error);
			presenter.trackEvent(eventBuilder);
			return null;
		});
		showError(rootView.findViewById(R.id.header), "", error);
	}

	/**
	 * Both the picker and formatDob call this. It sets the displayed text and the value that
	 * validation and submission use.
	 */
	@Override public void onDateSelected(String formattedDob, String isoDob) {
		this.dob.setText(formattedDob);
		this.dobIso = isoDob;
	}

	/**
	 * Needs quickCheckResponse to be set, which showBannedInfo ensures. For banned [A, B, C] the
	 * join is "A, B" plus the "and" string plus "C", and a single entry gives "A". The joined
	 * names fill the is_not_eligible string.
	 */
	private String buildBannedText() {
		List<States> bannedList = quickCheckResponse.getBanned();
		if (bannedList.isEmpty()) {
			return null;
		}
		StringBuilder builder = new StringBuilder(bannedList.get(0).getName());
		for (int i = 1; i < bannedList.size(); i++) {
			if (i == bannedList.size() - 1) {
				builder.append(getString(R.string.and));
			} else {
				builder.append(", ");
			}
			builder.append(bannedList.get(i).getName());
		}
		return getString(R.string.is_not_eligible, builder);
	}

	private void showProgressDialog() {
		// Not cancelable, so the user cannot dismiss it while the submit request is running.
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.please_wait));
		progressDialog.show();
	}

	@Override public Single<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
		// Hands the flow to the base activity and returns its result as a Single. openCropScreen
		// uses it to wait for the crop screen.
		return (getBaseActivity()).performFlowOperationForResult(flowState);
	}

	@Override public void postFlowStateResult(FlowStateResult result) {
		(getBaseActivity()).setResultAndFinish(result);
	}

	/**
	 * Logs abandonment and keeps the entered aadhaar number before going back.
	 */
	@Override
	public boolean onBackPressed() {
		// aadhaarNumberEntered uses the field value last captured by validation. The number saved
		// below is read fresh from the text field through a local that shadows the field.
		boolean isStateSelected = selectedStateId != 0;
		boolean domivalid = !this.dobIso.isEmpty();
		NewEvents events = new NewEvents("Quick Check Abandoned", EventCategory.$UNKNOWN);
		addCommonEventProperties(events);
		events.addProperty("DOBEntered", domivalid);
		events.addProperty("StateEntered", isStateSelected);
		events.addProperty("documentUploaded", documentUploaded);
		events.addProperty("aadhaarNumberEntered", aadhaarNumber != null && !aadhaarNumber.isEmpty() ? true : false);
		presenter.trackEvent(events);
		String aadhaarNumber = aadhaar.getText() != null ? aadhaar.getText().toString().trim() : "";
		if (!aadhaarNumber.isEmpty()) {
			// Only a non-empty number is saved. onCreateView prefills it on the next visit.
			presenter.saveAadhaarNumber(aadhaarNumber);
		}
		return super.onBackPressed();
	}

	/**
	 * this function clear disposable list and make null
	 */
	public void clearDisposables() {
		// Disposes and nulls the container. getCompositeDisposable creates a new one on the next
		// subscription.
		if (compositeDisposable == null) return;
		try {
			if (!compositeDisposable.isDisposed()) {
				compositeDisposable.dispose();
				compositeDisposable = null;
			}
		} catch (Exception e) {
			FaultLog.logException(e);
		}
	}

	private CompositeDisposable compositeDisposable;

	private CompositeDisposable getCompositeDisposable() {
		ensureDisposable();
		return compositeDisposable;
	}

	private CompositeDisposable ensureDisposable() {
		// Recreates the container when it is missing or already disposed, so subscriptions made
		// after clearDisposables still get tracked.
		if (compositeDisposable == null || compositeDisposable.isDisposed()) {
			compositeDisposable = new CompositeDisposable();
		}
		return compositeDisposable;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Disposing here stops pending callbacks from reaching views that are no longer bound.
		clearDisposables();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/** Helpers **/

	private void showUploadTypeDialog() {
		// The chosen source comes back through uploadOptionsListener.
		new UploadSourceDialog(requireContext(),
			uploadOptionsListener,
			getString(R.string.select_from),
			getString(R.string.upload_from_gallery),
			Integer.valueOf(R.drawable.ic_id_card),
			getString(R.string.upload_from_files), getString(R.string.upload_your_aadhaar_card)).show();
	}

	private void requestGalleryPermission() {
		// From API level R no storage permission is requested and the system picker is used. Below
		// it, the picker only opens after the permission comes back as SUCCESS.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			openImageChooser();
		} else {
			Consumer<PermissionEnum> action = permissionEnum -> {
				if (permissionEnum != PermissionEnum.SUCCESS) {
					showError(rootView, EligibilityCheckHelpers.messageError(getString(R.string.error_permission_denied)));
				} else {
					openImageChooser();
				}
			};
			Disposable observable = permissionManager.requestStoragePermission().subscribeOn(UiSchedulers.mainThread())
				.observeOn(UiSchedulers.mainThread())
				.subscribe(action);
			getCompositeDisposable().add(observable);
		}
	}

	private void requestDocumentPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			openDocumentPicker();
		} else {
			Consumer<PermissionEnum> action = this::onDocumentPermissionResult;
			Disposable observable =
				permissionManager.requestStoragePermission().subscribeOn(UiSchedulers.mainThread())
					.observeOn(UiSchedulers.mainThread())
					.subscribe(action);
			getCompositeDisposable().add(observable);
		}
	}

	public void onDocumentPermissionResult(PermissionEnum permissionEnum) throws Exception {
		if (permissionEnum != PermissionEnum.SUCCESS) {
			showError(rootView, EligibilityCheckHelpers.messageError(getString(R.string.error_document_permission_denied)));
		} else {
			openDocumentPicker();
		}
	}

	private void openImageChooser() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			// Request code 3 marks image picks and 4 marks document picks, and onActivityResult
			// dispatches on these codes.
			startActivityForResult(Intent.createChooser(intent, "Sample_Aadhaar.jpg"), 3);
		} else {
			// The picker returns its result as a path list under the SELECTED_PHOTOS key that
			// onActivityResult reads.
			LegacyMediaPicker.create().withMaxCount(1).withTheme(R.style.AppTheme_ImagePicker).withCamera(false).pickImage(this, 3);
		}
	}

	private void openDocumentPicker() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// Restricted to openable PDF documents.
			Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("application/pdf");
			startActivityForResult(intent, 4);
		} else {
			LegacyMediaPicker.create().withMaxCount(1).withTheme(R.style.AppTheme_ImagePicker).withCamera(false).pickDocument(this, 4);
		}
	}

	private Uri createImageUri() {
		return FileProvider.getUriForFile(requireContext(), fileProviderAuthority, tempImageFile());
	}

	private File tempImageFile() {
		return new File(requireContext().getExternalCacheDir(), "Sample_Aadhaar.jpg");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick returns without any message.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == 3 || requestCode == 4) {
			// The extra key is read only on the path-list route below API level R.
			final String KEY = requestCode == 3 ? "SELECTED_PHOTOS" : "SELECTED_DOCS";
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					// From API level R the pick arrives as one Uri, and below it as a path list
					// whose first entry is used. A missing result in either case shows a generic
					// error.
					Uri uri = data != null ? data.getData() : null;
					if (uri != null) {
						handlePickedUri(uri);
					} else {
						showError(rootView, new Exception());
					}
				} else {
					ArrayList<String> paths = data != null ? data.getStringArrayListExtra(KEY) : null;
					if (paths != null && !paths.isEmpty()) {
						handleSelectedFile(paths.get(0));
					} else {
						showError(rootView, new Exception());
					}
				}
			} catch (Exception e) {
				FaultLog.logWarning("URI " + data);
				showError(rootView, e);
			}
		} else if (requestCode == 2) {
			try {
				handleCameraResult();
			} catch (Exception e) {
				FaultLog.logWarning("URI " + data);
				showError(rootView, e);
			}
		}
	}

	private void handleCameraResult() {
		EligibilityCheckHelpers.revokeUriAccess(requireActivity(), createImageUri());
		openCropScreen(tempImageFile().getAbsolutePath(), "ProfilePictureCamera");
	}

	/**
	 * Takes an absolute file path as string.
	 */
	private void handleSelectedFile(String path) {
		// Images go to the crop screen first, while PDFs skip cropping and upload straight away.
		File imageFile = new File(path);
		// Files passing PickedFileTypes.isImage go through cropping, and files passing
		// PickedFileTypes.isPdf are uploaded as they are. Anything else is rejected.
		if (PickedFileTypes.isImage(imageFile)) {
			openCropScreen(imageFile.getPath(), "ProfilePictureGallery");
		} else if (PickedFileTypes.isPdf(imageFile)) {
			onImagePathReceived(imageFile.getPath());
		} else {
			showError(rootView, new Exception());
		}
	}

	private void handlePickedUri(Uri uri) {
		// The Uri string is kept as is. uploadFile later recognises it as a content Uri and uses
		// the Uri upload.
		if (PickedFileTypes.isImage(requireActivity(), uri)) {
			openCropScreen(uri.toString(), "ProfilePictureGallery");
		} else if (PickedFileTypes.isPdf(requireActivity(), uri)) {
			onImagePathReceived(uri.toString());
		} else {
			showError(rootView, new Exception());
		}
	}

	/**
	 * Starts the crop flow and waits for its result. Only a successful result replaces
	 * uploadFilePath with the cropped output and starts the upload, and an unsuccessful result
	 * does nothing.
	 */
	private void openCropScreen(String inputPath, String sourceTag) {
		FlowState flowState = new FlowState(FlowStates.CROP_IMAGE);
		flowState.putExtra("image_path", inputPath);
		flowState.putExtra(decodeString(-2066322340 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
				ImageFormat.getBitsPerPixel(0) - 78, 1626323636 - View.MeasureSpec.makeMeasureSpec(0, 0),
				(byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 7),
				(short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 82)).intern(), sourceTag);
		Disposable observable = postFlowStateForGettingResult(flowState).subscribeOn(UiSchedulers.mainThread()).observeOn(UiSchedulers.mainThread()).subscribe(
			flowStateResult -> {
				if (flowStateResult.getSuccess()) {
					uploadFilePath = String.valueOf(flowStateResult.getExtra("image_path"));
					uploadDocument();
				}
			});
		getCompositeDisposable().add(observable);
	}

	private void onImagePathReceived(String path) {
		this.uploadFilePath = path;
		uploadDocument();
	}

	/**
	 * Fetches the upload url and then uploads {@link #uploadFilePath}.
	 */
	private void uploadDocument() {
		// The overlay appears on subscribe and hides when the URL fetch succeeds or fails, and
		// uploadFile shows it again for the transfer. Because results are observed on io,
		// uploadFile starts off the main thread, and setProgressVisible posts its change to the
		// view's queue.
		Disposable observable = presenter.getUploadUrl(KYCType.AADHAAR)
											 .doOnSubscribe(this::onUploadStarted)
											 .subscribeOn(Schedulers.io())
											 .observeOn(Schedulers.io())
											 .doOnSuccess(data -> {
												 setProgressVisible(false);
											 })
											 .doOnError(e -> {
												 setProgressVisible(false);
											 })
											 .subscribe(this::uploadFile,
													 this::handleUploadFailure);
		getCompositeDisposable().add(observable);
	}

	public void onUploadStarted(Disposable disposable) throws Exception {
		setProgressVisible(true);
	}

	private void uploadFile(GetKYCUploadUrlQuery.Data data) {
		// A blank path ends quietly, and the overlay has already been hidden.
		if (EligibilityCheckHelpers.isBlank(uploadFilePath)) {
			return;
		}
		// Captured so that a later change to uploadFilePath cannot alter this upload.
		final String path = uploadFilePath;
		//Upload via File pathway.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !EligibilityCheckHelpers.isContentUri(path)) {
			File file = new File(path);
			Single<File> resultTrace;
			//Compress (if supported).
			if (permissionManager.isCompressionSupported() && PickedFileTypes.isImage(file)) {
				resultTrace = permissionManager.compressPicture(file);
			} else {
				resultTrace = Single.just(file);
			}
			Disposable observable = resultTrace
				.subscribeOn(Schedulers.computation())
				.doOnSubscribe(disposable -> setProgressVisible(true))
				.flatMap(logUploadFile -> Single.just(permissionManager.uploadFile(logUploadFile, data.getGetKYCUploadUrl().getUrl())))
				.observeOn(UiSchedulers.mainThread())
				.subscribe(this::handleUploadResult,
					this::handleUploadError);
			getCompositeDisposable().add(observable);
		} else {
			//Upload via Uri pathway.
			Disposable observable = Single.just(Uri.parse(path))
				.subscribeOn(Schedulers.computation())
				.doOnSubscribe(disposable -> setProgressVisible(true))
				.flatMap(logUploadFile -> Single.just(permissionManager.uploadFileViaUri(logUploadFile, data.getGetKYCUploadUrl().getUrl())))
				.observeOn(UiSchedulers.mainThread())
				.subscribe(this::handleUploadResult,
					this::handleUploadError);
			getCompositeDisposable().add(observable);
		}
	}

	private void handleUploadResult(Boolean b) {
		setProgressVisible(false);
		// A false result and a thrown error show different messages, and each records a failed
		// upload event.
		if (b) {
			documentUploaded = true;
			showUploadedDocument();
			showSnackBar(rootView, "", getString(R.string.document_uploaded), true);
			trackUploadResult(true, "");
		} else {
			showError(rootView, EligibilityCheckHelpers.messageError(getString(R.string.document_upload_failed)));
			trackUploadResult(false, "Upload API returned false.");
		}
	}

	private void handleUploadError(Throwable e) {
		setProgressVisible(false);
		showError(rootView, EligibilityCheckHelpers.messageError(getString(R.string.error_file_upload)));
		trackUploadResult(false, e.getMessage());
	}

	private void handleUploadFailure(Throwable e) {
		// The overlay is not hidden here because doOnError in uploadDocument already did it.
		showError(rootView, permissionManager.mapError(e));
		trackUploadResult(false, e.getMessage());
	}

	private void setProgressVisible(final boolean visible) {
		// Posting to the root view moves the visibility change onto the main thread whatever
		// thread calls it.
		rootView.post(() -> {
			progressOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
		});
	}

	/**
	 * Holds a lock on a shared object because the working state lives in static fields of
	 * QueryInterceptorOpenHelper. The count is length plus decodeOffset, and a count of -1 is read
	 * from the table instead. The first character is charOffset plus decodeCharBase. Each later
	 * character is the previous one plus the table value, shifted and XORed with mask, with the
	 * table read backwards from the computed position. A count of zero or less gives an empty
	 * string.
	 */
	private static String decodeString(int start, int length, int charOffset, byte mask, short shift) {
		String result;
		synchronized (QueryInterceptorOpenHelper.toString) {
			StringBuilder builder = new StringBuilder();
			int count = length + decodeOffset;
			boolean countFromTable = count == -1;
			if (countFromTable) {
				if (encodedBytes != null) {
					count = (byte) (encodedBytes[decodeIndexBase + start] + decodeOffset);
				} else {
					count = (short) (encodedShorts[decodeIndexBase + start] + decodeOffset);
				}
			}
			if (count > 0) {
				QueryInterceptorOpenHelper.position = start + count - 2 + decodeIndexBase + (countFromTable ? 1 : 0);
				QueryInterceptorOpenHelper.current = (char) (charOffset + decodeCharBase);
				builder.append(QueryInterceptorOpenHelper.current);
				QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.current;
				QueryInterceptorOpenHelper.valueOf = 1;
				while (QueryInterceptorOpenHelper.valueOf < count) {
					if (encodedBytes != null) {
						byte value = encodedBytes[QueryInterceptorOpenHelper.position--];
						QueryInterceptorOpenHelper.current = (char) (QueryInterceptorOpenHelper.values
								+ ((byte) (value + shift) ^ mask));
					} else {
						short value = encodedShorts[QueryInterceptorOpenHelper.position--];
						QueryInterceptorOpenHelper.current = (char) (QueryInterceptorOpenHelper.values
								+ ((short) (value + shift) ^ mask));
					}
					builder.append(QueryInterceptorOpenHelper.current);
					QueryInterceptorOpenHelper.values = QueryInterceptorOpenHelper.current;
					QueryInterceptorOpenHelper.valueOf++;
				}
			}
			result = builder.toString();
		}
		return result;
	}

	/**
	 * Called once from the static initializer. Only encodedBytes is filled, so decodeString uses
	 * the byte table.
	 */
	static void initDecoder() {
		decodeOffset = 85;
		decodeCharBase = -1626323521;
		decodeIndexBase = 2066322346;
		encodedBytes = new byte[]{-99, 10, -87, 14, -108, -108, 87, 72, 76, 83, 77, 0, 0};
	}

	/**
	 * NOT_INITIALISED lasts only while the automated verification check is pending. During it
	 * validateInputs refuses submission and uiStateName returns an empty string.
	 */
	enum UiState {
		NOT_INITIALISED,
		DEFAULT,
		DOCUMENT_UPLOAD,
		AADHAAR_VERIFICATION
	}
}
