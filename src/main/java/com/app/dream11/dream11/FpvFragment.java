/*
 * Shows a popup built from the FpvDetailsResponse passed in the arguments: each message line
 * becomes an indented text view, and the popup name chooses either a PAN form or a comment box.
 * The comment path needs at least 20 characters, submits them with the popup name and closes the
 * activity on a true result. The PAN path loads states and a banned list into a spinner and reads
 * a date of birth from a picker. It also takes one image or PDF from the gallery or a file picker.
 * Save checks the inputs in a fixed order, builds a PanRequest from the fields and sends it with
 * the document path off the main thread. The "successfull" flag of the reply decides whether the
 * screen closes. Picker results come back through onActivityResult and set filePath, which save
 * needs.
 */
package com.app.dream11.dream11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.R;
import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FpvDetailsResponse;
import com.app.dream11.model.POPUP_ENUM;
import com.app.dream11.model.PanRequest;
import com.app.dream11.model.QuickCheckResponse;
import com.app.dream11.model.States;
import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import o.DatePickerHelper;
import o.FpvApiService;
import o.LoadingHelper;
import o.MimeTypeUtils;
import o.PanRepository;
import o.RedirectHandler;
import o.PanQuickCheck;
import o.IndentSpan;
import o.ToastUtils;
import o.LegacyMediaPicker;
import o.ErrorPresenter;
import o.AppLogger;
import o.TypefaceCache;
import o.StatePickerAdapter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class FpvFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields in onCreateView from numeric resource ids, so they are null
     * before that call.
     */
    @BindView(2131364243)
    CustomEditTextView panNameTxt;
    @BindView(2131364245)
    CustomEditTextView panNoTxt;
    @BindView(2131362992)
    CustomEditTextView feeCustomEditTextView;
    @BindView(2131364240)
    CustomTextView panDobTxt;
    CustomTextView title;
    @BindView(2131364956)
    CustomTextView subtitle;
    @BindView(2131362994)
    CustomButton feedbackSave;
    @BindView(2131364674)
    CustomButton save;
    @BindView(2131363953)
    RelativeLayout rootView;
    @BindView(2131362993)
    RelativeLayout feedbackRel;
    @BindView(2131364238)
    RelativeLayout panRel;
    @BindView(2131362670)
    LinearLayout descRel;
    @BindView(2131364246)
    Spinner panState;
    /**
     * Created in onCreateView and used for the comment submission, the gallery permission request
     * and the profile refresh after a PAN upload.
     */
    FpvApiService apiService;
    /**
     * A new helper is made for each comment submission and dismissed on success and on error
     * alike.
     */
    LoadingHelper loadingHelper;
    @BindView(2131365869)
    Button upload;
    @BindView(2131364242)
    TextInputLayout panName;
    @BindView(2131364244)
    TextInputLayout panNo;
    /**
     * Holds the id of the chosen state as text. It is set to "" after a banned choice and stays
     * null until something is picked, and validateInputs rejects null, "" and "0".
     */
    String selectedState;
    /**
     * showProgress replaces this on each save. While it is showing, further save taps return
     * early, so only one submission runs at a time.
     */
    ProgressDialog progressDialog;
    /**
     * The chosen document. The legacy picker and the camera give a filesystem path, while the API
     * 30+ pickers give a content URI string. It becomes "" after a rejected file type, and an
     * empty value stops submission.
     */
    private String filePath;
    /**
     * The three request codes tell picker results apart in onActivityResult. Gallery and file
     * results go through the same code and differ only in the extras key read on older devices.
     */
    private int requestGallery = 1;
    private int requestCamera = 2;
    private int requestFile = 3;
    FpvDetailsResponse fpvDetails;
    /**
     * Set by createPhotoFile to "file:" plus the photo's absolute path. onCameraCaptured parses it
     * back into filePath.
     */
    private String cameraFileUri;
    /**
     * Filled by onDateSet and joined without padding in buildPanRequest. For example, year 1990,
     * month 5 and day 7 give "1990-5-7".
     */
    int day;
    int month;
    int year;
    /**
     * Fetches the quick-check data and decides in the spinner listener whether a chosen state is
     * banned.
     */
    PanQuickCheck requestBuilder;
    QuickCheckResponse quickCheckResponse;
    /**
     * Only the quick-check subscription is kept here. Disposing it in onDestroyView stops the
     * handler from touching the spinner after the view is gone.
     */
    Disposable panDisposable;
    PanRepository panRepository;
    /**
     * The FileProvider URI handed to the camera app. It is cleared through ViewUtils once the
     * capture returns.
     */
    Uri pendingImageUri;

    /**
     * Stores the response under "data", the key onCreateView reads back.
     */
    public static FpvFragment newInstance(FpvDetailsResponse fpvDetailsResponse) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", fpvDetailsResponse);
        FpvFragment fpvFragment = new FpvFragment();
        fpvFragment.setArguments(bundle);
        return fpvFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before addDescriptions and setupPopupType run, because both write to
        // bound views. Both also read fpvDetails without a null check, so the "data" argument from
        // newInstance is required.
        View view = getLayoutInflater().inflate(R.layout.fptv_fpv, null);
        ButterKnife.bind(this, view);
        // Keeps the soft keyboard hidden when the screen opens, even though the form has text
        // fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (getArguments() != null) {
            fpvDetails = (FpvDetailsResponse) getArguments().get("data");
        }
        apiService = new FpvApiService();
        addDescriptions();
        setupPopupType();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (panDisposable != null) {
            panDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Compares the popup name to the enum names ignoring case. A name matching neither leaves both
     * sections at their layout visibility.
     */
    private void setupPopupType() {
        if (POPUP_ENUM.VERIFY_PAN.toString().equalsIgnoreCase(fpvDetails.getPopupInfo().getName())) {
            setupPanForm();
        } else if (POPUP_ENUM.USER_COMMENT.toString().equalsIgnoreCase(fpvDetails.getPopupInfo().getName())) {
            panRel.setVisibility(View.GONE);
            feedbackRel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing here waits for the quick check. The spinner is filled only when it replies, and its
     * errors are swallowed. With no reply, no state can be chosen, so selectedState stays null and
     * save stops at the state check.
     */
    private void setupPanForm() {
        feedbackRel.setVisibility(View.GONE);
        panRel.setVisibility(View.VISIBLE);
        addPanNameWatcher();
        addPanNoWatcher();
        requestBuilder = new PanQuickCheck();
        panDisposable = requestBuilder.fetchQuickCheck().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(quickCheckHandler(),
                        FpvFragment::ignoreError);
        panRepository = new PanRepository();
        panDobTxt.setOnClickListener(this::onDobClick);
    }

    public void onDobClick(View view) {
        DatePickerHelper dateHelper = new DatePickerHelper(getBaseActivity(), this::onDateSet);
        dateHelper.show();
    }

    /**
     * Keeps the date parts for the request and shows a "dd MMM yyyy" form in the field. The shown
     * text is only checked for being non-empty in validateInputs.
     */
    public void onDateSet(int year, int month, int dayOfMonth, Date selectedDate) {
        this.year = year;
        this.month = month;
        this.day = dayOfMonth;
        String selectedDateStr = DateFormat.format("dd MMM yyyy",
                selectedDate).toString();
        panDobTxt.setText(selectedDateStr);
    }

    private void addDescriptions() {
        // Adds one text view per message and gives each an IndentSpan over its whole length. An
        // empty message array adds nothing.
        for (int i = 0; i < fpvDetails.getPopupInfo().getMessage().length; i++) {
            CustomTextView customTextView = new CustomTextView(getBaseActivity());
            customTextView.setTextSize(14);
            customTextView.setTypeface(TypefaceCache.get(getContext(), getString(R.string.roboto_light)));
            customTextView.setTextColor(getResources().getColor(R.color.colorFantasyPrimaryTextDarkS1));
            CharSequence message = fpvDetails.getPopupInfo().getMessage()[i];
            SpannableString spannableString = new SpannableString(message);
            spannableString.setSpan(new IndentSpan(6, 14),
                    0, message.length(), 0);
            customTextView.setText(spannableString);
            customTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            descRel.addView(customTextView);
        }
    }

    /**
     * The length test alone decides; the empty test only repeats it. For example, a 19-character
     * comment shows the add_comments error and sends nothing. The loader is shown before the
     * request and dismissed in both outcomes.
     */
    @OnClick
    public void onfeedBackClick() {
        if (!TextUtils.isEmpty(feeCustomEditTextView.getText().toString())
                && feeCustomEditTextView.getText().toString().length() >= 20) {
            loadingHelper = new LoadingHelper(getBaseActivity());
            loadingHelper.show();
            apiService.submitFeedback(feeCustomEditTextView.getText().toString(),
                    fpvDetails.getPopupInfo().getName()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFeedbackSubmitted, throwable -> {
                loadingHelper.dismiss();
                showError(rootView, throwable);
            });
        } else {
            showError(rootView, "", getString(R.string.add_comments));
        }
    }

    /**
     * A false result only dismisses the loader and leaves the screen open with no message.
     */
    public void onFeedbackSubmitted(Boolean result) throws Exception {
        loadingHelper.dismiss();
        if (result) {
            ToastUtils.show(getBaseActivity(), getString(R.string.comment_submitted), Toast.LENGTH_LONG);
            getActivity().finish();
        }
    }

    /**
     * The three items map by position to onImageSourceSelected: 0 is gallery, 1 is files, 2 is
     * cancel.
     */
    @OnClick
    public void onImageClick() {
        Dialog dialog = new Dialog(getBaseActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setTitle(getBaseActivity().getString(R.string.read_contact));
        builder.setItems(new CharSequence[]{getBaseActivity().getString(R.string.gallery), getBaseActivity().getString(R.string.user_files),
                        getBaseActivity().getString(R.string.cancel)},
                this::onImageSourceSelected);

        builder.show();
        dialog.dismiss();
    }

    /**
     * The gallery and file choices both wait for the gallery permission request, and they open
     * their picker only on SUCCESS. Any other permission result does nothing.
     */
    public void onImageSourceSelected(DialogInterface dialogInterface, int position) {
        switch (position) {
            case 0:
                apiService.requestGalleryPermission().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permissionEnum -> {
                            if (permissionEnum == PermissionEnum.SUCCESS)
                                openGallery();
                        });
                break;
            case 1:
                apiService.requestGalleryPermission().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(permissionEnum -> {
                            if (permissionEnum == PermissionEnum.SUCCESS)
                                openFilePicker();
                        });
                break;
            case 2:
                dialogInterface.dismiss();
                break;
        }
    }

    public void onCameraPermission(PermissionEnum permissionEnum) throws Exception {
        if (permissionEnum == PermissionEnum.SUCCESS) {
            openCamera();
        }
    }

    /**
     * On API 30+ the system document picker is limited to PDFs and returns a URI in the intent
     * data. Older versions use LegacyMediaPicker for one document, returned as a path list under
     * "SELECTED_DOCS".
     */
    public void openFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            startActivityForResult(intent, requestFile);
        } else {
            LegacyMediaPicker.create()
                    .withMaxCount(1)
                    .withTheme(R.style.ImagePickerTheme)
                    .withCamera(false)
                    .pickDocument(this, requestFile);
        }

    }

    /**
     * Stores the response in the field before building the spinner, because the selection listener
     * reads the banned list from that field.
     */
    private Consumer<QuickCheckResponse> quickCheckHandler() {
        return quickCheckResponse -> {
            this.quickCheckResponse = quickCheckResponse;
            setupStateSpinner();
        };
    }

    /**
     * The PAN number is uppercased the same way isPanNumberValid checks it, so a lowercase entry
     * that passed validation is sent in capitals. The name is sent exactly as typed.
     */
    private PanRequest buildPanRequest() {
        PanRequest panRequest = new PanRequest(provider.getDevice(), provider.getEventData());
        panRequest.setDateOfBirth(year + "-" + month + "-" + day);
        panRequest.setPanNumber(panNoTxt.getText().toString().toUpperCase());
        panRequest.setState(selectedState);
        panRequest.setUserFullName(panNameTxt.getText().toString());
        return panRequest;
    }

    /**
     * The progress dialog is shown before validation. Every failing check dismisses it, so a
     * rejected form never leaves the spinner up.
     */
    @OnClick
    public void onSaveclicked() {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        showProgress();
        if (validateInputs()) {
            PanRequest panRequest = buildPanRequest();
            panRepository.submitPan(panRequest, filePath).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPanSubmitSuccess, this::onPanSubmitError);
        } else {
            ViewUtils.dismissDialog(progressDialog);
        }
    }

    /**
     * The profile refresh is fired on the io scheduler whatever the reply says, and its result and
     * errors are ignored. The progress dialog is dismissed before the body is parsed.
     */
    public void onPanSubmitSuccess(ResponseBody response) {
        apiService.refreshProfile().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(result -> { }, FpvFragment::ignoreError);
        ViewUtils.dismissDialog(progressDialog);
        try {
            // Only a true "successfull" flag closes the screen. A missing key or a body that is
            // not JSON throws, is printed, shows the submission error and leaves the form open.
            JSONObject baseObject = new JSONObject(response.string());
            if (baseObject.getBoolean("successfull")) {
                ToastUtils.show(getBaseActivity(), getString(R.string.pan_submitted_msg), Toast.LENGTH_LONG);
                getActivity().finish();
            } else {
                showError(rootView, "", getString(R.string.pan_submission_error_msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError(rootView, "", getString(R.string.pan_submission_error_msg));
        }
    }

    /**
     * Only the message from ErrorPresenter decides the route: a redirect message goes to
     * RedirectHandler, and anything else is shown in the snackbar area of rootView.
     */
    public void onPanSubmitError(Throwable throwable) {
        ViewUtils.dismissDialog(progressDialog);
        if (RedirectHandler.isRedirectError(ErrorPresenter.getInstance().getErrorMessage(throwable))) {
            RedirectHandler.handleRedirect(getBaseActivity(),
                    ErrorPresenter.getInstance().getErrorMessage(throwable));
        } else {
            showError(rootView, throwable);
        }
    }

    /**
     * The spinner is set up only when a reply exists, its banned list is non-null and its states
     * list is not empty. Otherwise the spinner stays empty.
     */
    private void setupStateSpinner() {
        if (quickCheckResponse != null && quickCheckResponse.getBanned() != null && !quickCheckResponse.getStates().isEmpty()) {
            final StatePickerAdapter adapter = new StatePickerAdapter(getBaseActivity(), android.R.layout.simple_spinner_item,
                    quickCheckResponse.getStates());
            panState.setAdapter(adapter);
            panState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    States singleState = adapter.getItem(position);
                    // A banned state clears selectedState, names the state in the error and jumps
                    // back to position 0, so a banned choice can never be submitted.
                    if (requestBuilder.isStateValid(singleState, quickCheckResponse.getBanned())) {
                        selectedState = "" + singleState.getId();
                    } else {
                        selectedState = "";
                        showError(rootView, "",
                                getString(R.string.selected_state_banned, singleState.getName()));
                        panState.setSelection(0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    /**
     * Any edit clears the error validateInputs put on the name field. The number field below works
     * the same way.
     */
    private void addPanNameWatcher() {
        panNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                panName.setError(null);
                panName.setErrorEnabled(false);
            }
        });
    }

    private void addPanNoWatcher() {
        panNoTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                panNo.setError(null);
                panNo.setErrorEnabled(false);
            }
        });
    }

    /**
     * Checks run in order: document, name, PAN number, state, then date of birth. Only the first
     * failure is reported. Each failing branch dismisses the progress dialog itself.
     */
    private boolean validateInputs() {
        boolean isValidInput = false;
        if (TextUtils.isEmpty(filePath)) {
            ViewUtils.dismissDialog(progressDialog);
            showError(rootView, "", getString(R.string.no_document_uploaded));
        } else if (ViewUtils.getTextLength(panNameTxt) < 1) {
            ViewUtils.dismissDialog(progressDialog);
            panName.setError(getResources().getString(R.string.err_invalid_first_maxlength));
        } else if (ViewUtils.getTextLength(panNoTxt) < 1
                || !isPanNumberValid()) {
            ViewUtils.dismissDialog(progressDialog);
            panNo.setError(getResources().getString(R.string.err_invalid_panno));
        } else if (TextUtils.isEmpty(selectedState) || selectedState.equalsIgnoreCase("0")) {
            ViewUtils.dismissDialog(progressDialog);
            showError(rootView, "",
                    getResources().getString(R.string.err_invalid_state));
        } else if (panDobTxt.getText().toString().trim().length() < 1) {
            ViewUtils.dismissDialog(progressDialog);
            showError(rootView, "",
                    getResources().getString(R.string.err_invalid_date));
        } else {
            isValidInput = true;
        }
        return isValidInput;
    }

    /**
     * Uppercases the text before matching, so five letters, four digits and one letter pass in any
     * case. For example, "abcde1234f" matches, while "ABCD12345F" fails because it has only four
     * leading letters.
     */
    public boolean isPanNumberValid() {
        Pattern pattern = Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$");
        Matcher matcher = pattern.matcher(panNoTxt.getText().toString().toUpperCase());
        return matcher.matches();
    }

    /**
     * Not cancelable, so the user cannot dismiss it while a submission is running. Only the code
     * paths that call ViewUtils.dismissDialog close it.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(getBaseActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The photo is written to a fixed file in the external cache, so each capture overwrites the
     * last one. The URI permission is granted on the intent so the camera app can write there.
     */
    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        pendingImageUri =
                FileProvider.getUriForFile(getBaseActivity(), "com.garmeza.fantasy.cricket.football.kabaddi.provider",
                        createPhotoFile());
        ViewUtils.grantUriPermission(getBaseActivity(), cameraIntent, pendingImageUri);
        startActivityForResult(cameraIntent, requestCamera);
    }

    /**
     * Records the path with a "file:" prefix. For example, "/cache/Upload_Pan.jpg" becomes
     * "file:/cache/Upload_Pan.jpg", and Uri.parse(...).getPath() turns it back into
     * "/cache/Upload_Pan.jpg".
     */
    private File createPhotoFile() {
        File dir = getBaseActivity().getExternalCacheDir();
        File photoFile = new File(dir, "Upload_Pan.jpg");
        cameraFileUri = "file:" + photoFile.getAbsolutePath();
        return photoFile;
    }

    /**
     * On API 30+ a chooser for any image type returns a URI in the intent data. Older versions use
     * LegacyMediaPicker, whose paths come back under "SELECTED_PHOTOS".
     */
    public void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent,
                    "PROFILE_PIC"), requestGallery);
        } else {
            LegacyMediaPicker.create()
                    .withMaxCount(1)
                    .withTheme(R.style.ImagePickerTheme)
                    .withCamera(false)
                    .pickImage(this, requestGallery);
        }
    }

    /**
     * Results other than RESULT_OK are ignored. An exception anywhere in the handling is logged
     * with the intent and shown as a pick error. When that happens, filePath keeps its previous
     * value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                // The version check must match the one in openGallery and openFilePicker. Newer
                // devices read a URI from getData, and older ones read the first path from the
                // string list under the chosen key.
                if (requestCode == requestGallery || requestCode == requestFile) {
                    String key = requestCode == requestGallery ? "SELECTED_PHOTOS" :
                            "SELECTED_DOCS";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Uri uri = data.getData();
                        if (uri !=
                                null) {
                            validateFileUri(uri);
                        } else {
                            showPickError();
                            upload.setText(getResources().getString(R.string.upload_documents));
                        }
                    } else {
                        ArrayList<String> selectedImages = data.getStringArrayListExtra(key);
                        if (ViewUtils.isNotEmpty(selectedImages)) {
                            validateFilePath(selectedImages.get(0));
                        } else {
                            showPickError();
                            upload.setText(getResources().getString(R.string.upload_documents));
                        }
                    }
                } else if (requestCode == requestCamera) {
                    onCameraCaptured(data);
                }
            } catch (Exception e) {
                AppLogger.debug("URI " + data.toString());
                showPickError();
            }
        }
    }

    /**
     * Ignores the returned intent and takes the path from cameraFileUri, which createPhotoFile set
     * before the camera started.
     */
    private void onCameraCaptured(Intent data) {
        filePath = Uri.parse(cameraFileUri).getPath();
        upload.setText(getString(R.string.file_uploaded));
        ViewUtils.clearPendingUri(getBaseActivity(), pendingImageUri);
    }

    private void showPickError() {
        showErrorMessage(getString(R.string.err_cant_pick));
    }

    private void showErrorMessage(String message) {
        ErrorPresenter.getInstance().showError(rootView, new ErrorModel(message));
    }

    /**
     * Closes the activity directly and does not call setResult here.
     */
    @OnClick
    public void cancel() {
        getActivity().finish();
    }

    /**
     * The type comes from the file itself. Anything that is not an image or a PDF clears filePath
     * and resets the button label, so save reports that no document was uploaded.
     */
    private void validateFilePath(String filePath) {
        File file = new File(filePath);
        String fileType = MimeTypeUtils.getMimeType(file);
        if (fileType == null ||
                (!fileType.contains("image/") && !fileType.contains("application/pdf"))) {
            showErrorMessage("Please select Image or PDF file");
            upload.setText(getResources().getString(R.string.upload_documents));
            this.filePath = "";
            return;
        }
        this.filePath = file.getPath();
        upload.setText(getResources().getString(R.string.file_uploaded));
    }

    /**
     * Runs the same type check as validateFilePath, but through the content resolver. On success
     * it stores the URI string, so filePath may hold a content URI rather than a path.
     */
    private void validateFileUri(Uri uri) {
        String fileType = MimeTypeUtils.getMimeType(getContext(), uri);
        if (fileType == null ||
                (!fileType.contains("image/") && !fileType.contains("application/pdf"))) {
            showErrorMessage("Please select Image or PDF file");
            upload.setText(getResources().getString(R.string.upload_documents));
            this.filePath = "";
            return;
        }
        this.filePath = uri.toString();
        upload.setText(getString(R.string.file_uploaded));
    }

    /**
     * Swallows every error passed to it; used as the error handler of the quick-check request and
     * the profile refresh.
     */
    public static void ignoreError(Throwable throwable) throws Exception {

    }
}
