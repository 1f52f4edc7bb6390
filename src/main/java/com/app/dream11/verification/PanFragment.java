/*
 * Runs a PAN card verification form inside a verification pager. It collects full name, PAN
 * number, date of birth, state and a card image or PDF, validates them, and uploads them through
 * the presenter taken from the hosting VerificationActivity. The fragment reads a
 * FetchVerificationResponse from its arguments; once StateHelper's quick check returns or fails,
 * bindVerificationData prefills the form and picks the editable, rejected, under-review or
 * verified view. Image choice goes through permission requests, pickers or the camera into
 * onActivityResult, which leaves the chosen location in filePath for submission. Date of birth
 * lives in static year, month and day strings shared with the nested DatePickerHelper.
 */
package com.app.dream11.verification;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FetchVerificationResponse;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.PanRequest;
import com.app.dream11.model.QuickCheckResponse;
import com.app.dream11.model.States;
import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import common.AnalyticsHelper;
import common.AppEventBus;
import common.AppUtils;
import common.BlockRunner;
import common.CommonUtils;
import common.DataView;
import common.DecoderState;
import common.ErrorHandler;
import common.InfoPopup;
import common.KeyboardUtils;
import common.MediaPickerBuilder;
import common.PageSelectionListener;
import common.PermissionCallback;
import common.StateAdapter;
import common.StateHelper;
import common.UiSchedulers;
import common.VerificationPresenter;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.MediaTypes;
import o.MimeTypeUtils;
import o.VerificationStepEvent;
import o.AppLogger;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PanFragment extends BaseFragment implements View.OnClickListener, PageSelectionListener {
    /**
     * Static so the static DatePickerHelper can write dobText; these fields point at the views of
     * the most recently created fragment instance.
     */
    static CustomTextView panNumberText;
    static CustomTextView dobText;
    /**
     * Date of birth parts as decimal strings with a 1-based month. bindVerificationData and
     * DatePickerHelper.updateDate write them; buildPanRequest and DatePickerHelper.createDialog
     * read them. Being static, they outlive a single fragment instance.
     */
    static String dobDay;
    static String dobMonth;
    static String dobYear;
    public static String screenName = "PanFragment";
    /**
     * XORed into every output character in decryptString, together with cipherIntKey and
     * cipherCharKey.
     */
    private static long cipherKey = -4192523627855682627L;
    private static int cipherIntKey;
    private static char cipherCharKey;
    @BindView(0x7f0a2e45 /* R.id.icon */)
    ImageView icon;
    CustomTextView reviewMessage;
    CustomTextView reviewTitle;
    @BindView(0x7f0a2e46 /* R.id.pan_name */)
    TextInputLayout pan_name;
    @BindView(0x7f0a2e47 /* R.id.pan_no */)
    TextInputLayout pan_no;
    CustomButton submitButton;
    RelativeLayout rootLayout;
    /**
     * Width and height in pixels of the preview thumbnail drawn on the upload button, set to 100
     * in the constructor.
     */
    int thumbnailSize;
    /**
     * Request codes set in the constructor (gallery 1, camera 2, document 3). onActivityResult and
     * the permission callbacks compare incoming codes against them.
     */
    private int cameraRequestCode;
    VerificationPresenter panPresenter;
    Spinner stateSpinner;
    CustomEditTextView panInput;
    CustomEditTextView nameInput;
    Context context;
    RelativeLayout verifiedLayout;
    ScrollView scrollView;
    /**
     * State id string sent in the request; validateInputs rejects empty and "0".
     */
    String selectedStateId;
    FetchVerificationResponse verificationResponse;
    QuickCheckResponse quickCheckResponse;
    StateHelper stateHelper;
    private String callFrom;
    private int documentRequestCode;
    private int galleryRequestCode;
    Button uploadButton;
    /**
     * Null until something is chosen, an empty string after a rejected choice, otherwise a file
     * path or a content URI string handed to uploadPan.
     */
    String filePath;
    /**
     * FileProvider URI given to the camera app in openCamera; its permissions are revoked once the
     * capture result arrives.
     */
    Uri photoUri;

    public PanFragment() {
        galleryRequestCode = 1;
        cameraRequestCode = 2;
        documentRequestCode = 3;
        thumbnailSize = 100;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be present or this throws; an absent "data" entry leaves
        // verificationResponse null, and bindVerificationData then returns without touching the
        // form.
        verificationResponse = (FetchVerificationResponse) getArguments().getSerializable("data");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the container's layout params are not applied to the
        // XML root view.
        View view = inflater.inflate(R.layout.fragment_pan, null);
        uploadButton = view.findViewById(R.id.upload_pan_image_txt);
        // ButterKnife fills icon, pan_name and pan_no here; the text watchers and showUnderReview
        // rely on these bound views.
        ButterKnife.bind(this, view);
        uploadButton.setOnClickListener(this);
        submitButton = view.findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(this);
        rootLayout = view.findViewById(R.id.pan_root_layout);
        nameInput = view.findViewById(R.id.user_name);
        panInput = view.findViewById(R.id.pan_id);
        dobText = view.findViewById(R.id.dob);
        stateSpinner = view.findViewById(R.id.state_spinner);
        rejectionComments = view.findViewById(R.id.rejectionComments);
        verifiedLayout = view.findViewById(R.id.verificationlayout);
        scrollView = view.findViewById(R.id.scroll_layout);
        panNumberText = view.findViewById(R.id.numwithx);
        reviewTitle = view.findViewById(R.id.reviewTitle);
        reviewMessage = view.findViewById(R.id.under_review_message);
        // The host must be a VerificationActivity, otherwise this cast throws ClassCastException.
        panPresenter = ((VerificationActivity) getBaseActivity()).getVerificationPresenter();

        setupNameWatcher();
        setupPanWatcher();
        CustomTextView infoIcon = view.findViewById(R.id.info_icon);
        infoIcon.setPaintFlags(infoIcon.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InfoPopup tooltipPopup = new InfoPopup(context);
                tooltipPopup.setMessage("Since Fantasia involves money related transactions, it is mandatory for us to verify your PAN card");
                tooltipPopup.setIcon(R.drawable.info_icon_new);
                tooltipPopup.setCancelable(true);
                tooltipPopup.show();
            }
        });

        stateHelper = new StateHelper();
        // Asynchronous. Both callback paths run bindVerificationData, so prefill waits until the
        // state list is known and the saved state can be selected in the spinner.
        stateHelper.fetchQuickCheck(createQuickCheckCallback());

        dobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper per tap makes the dialog open on the current static date-of-birth
                // values.
                DatePickerHelper dph = new DatePickerHelper(getBaseActivity());
                dph.showDialog();
            }
        });
        // Restores the preview when the view is rebuilt after a camera capture. panPhotoPath is
        // written by createCaptureFile as "file:" plus an absolute path, and the length check
        // skips null and near-empty values.
        if (VerificationActivity.panPhotoPath != null ?
                VerificationActivity.panPhotoPath.length() > 2 : false) {
            // Keeps only the path part of the file URI, e.g. "file:/a/b.jpg" becomes "/a/b.jpg".
            filePath = Uri.parse(VerificationActivity.panPhotoPath).getPath();
            try {
                Bitmap b = MediaStore.Images.Media.getBitmap(getBaseActivity().getContentResolver(),
                        Uri.parse(VerificationActivity.panPhotoPath));
                // extractThumbnail scales and center-crops to 100 by 100. Any decode failure is
                // only printed and leaves the button unchanged.
                Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(b, thumbnailSize, thumbnailSize);
                uploadButton.setText("");
                uploadButton.setBackgroundDrawable(new BitmapDrawable(getResources(), ThumbImage));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;

    }


    private void setupNameWatcher() {
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the error that validateInputs set on the name field as soon as the user
                // edits it.
                pan_name.setError(null);
                pan_name.setErrorEnabled(false);
            }
        });
    }

    private DataView createQuickCheckCallback() {
        DataView callback = new DataView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void loadDataList(Object data) {
                // The quick check can finish after the fragment is detached; touching views or
                // resources then would fail, so the result is dropped.
                if (isNotAdded()) {
                    return;
                }
                quickCheckResponse = ((QuickCheckResponse) data);
                populateStates();
                bindVerificationData();
            }

            @Override
            public void onError(ErrorModel errorModel) {
                if (isNotAdded()) {
                    return;
                }
                showError(rootLayout, errorModel);
                // Still binds so the form is prefilled even without a state list.
                bindVerificationData();
            }
        };
        return callback;
    }

    private void setupPanWatcher() {
        panInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pan_no.setError(null);
                pan_no.setErrorEnabled(false);
            }
        });
    }

    private void populateStates() {
        // The spinner gets an adapter only when a banned list exists and the states list is
        // non-empty; otherwise it stays empty.
        if (quickCheckResponse != null && quickCheckResponse.getBanned() != null) {
            if (!(quickCheckResponse.getStates().isEmpty())) {
                final StateAdapter adapter = new StateAdapter(getContext(), android.R.layout.simple_spinner_item, quickCheckResponse.getStates());
                stateSpinner.setAdapter(adapter);
                final PanFragment self = this;
                stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        States selectedState = adapter.getState(position);
                        // A banned state clears selectedStateId, shows the state name in an error
                        // and resets the spinner to position 0, which fires this listener again
                        // for that first entry.
                        if (self.stateHelper.isStateAllowed(selectedState, self.quickCheckResponse.getBanned())) {
                            self.selectedStateId = "" + selectedState.getId();
                        } else {
                            self.selectedStateId = "";
                            self.showError(self.rootLayout, "", self.getString(R.string.old_state_msg, selectedState.getName()));
                            self.stateSpinner.setSelection(0);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    private void bindVerificationData() {
        if (verificationResponse == null) {
            return;
        }
        // The rejection comment appears only when the rejected flag is "1" and the comment is not
        // blank after trimming.
        if (verificationResponse.getPanVerificationInfo().getComments() != null
                && verificationResponse.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")) {
            if (verificationResponse.getPanVerificationInfo().getComments().toString().trim().length() > 0) {
                rejectionComments.setVisibility(View.VISIBLE);
                rejectionComments.setText(verificationResponse.getPanVerificationInfo().getComments());
            }
        }
        nameInput.setText(verificationResponse.getUserFullName());
        panInput.setText(verificationResponse.getMaskedPanNumber());
        dobText.setText(verificationResponse.getDateOfBirth());
        if (!verificationResponse.getDateOfBirth().equalsIgnoreCase("")) {
            // Date of birth arrives as year-month-day
            String[] split = verificationResponse.getDateOfBirth().split("-");
            // For example "1990-05-17" gives year "1990", month "05" and day "17"; a value with
            // fewer than three parts throws ArrayIndexOutOfBoundsException.
            dobYear = split[0];
            dobMonth = split[1];
            dobDay = split[2];
        }
        if (!verificationResponse.getStateId().equalsIgnoreCase("")) {
            // Integer.parseInt throws NumberFormatException on a non-numeric state id.
            States selectedSpinnerState = stateHelper.findStateById(quickCheckResponse, Integer.parseInt(verificationResponse.getStateId()));
            if (selectedSpinnerState != null) {
                stateSpinner.setSelection(quickCheckResponse.getStates().indexOf(selectedSpinnerState));
                selectedStateId = selectedSpinnerState.getName();
            }
        }
        // Whatever happened above, selectedStateId ends up as the response's state id string,
        // which buildPanRequest submits unless the user picks another state.
        selectedStateId = verificationResponse.getStateId();
        if (verificationResponse.getPanVerificationInfo().getComments() != null
                && verificationResponse.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")) {
            if (verificationResponse.getPanVerificationInfo().getComments().toString().trim().length() <= 0) {
                uploadButton.setText(getString(R.string.upload_pan_card_image /* 2131889527 */));
            } else {
                uploadButton.setText(getString(R.string.upload_pan_card_image /* 2131889527 */));
            }
        } else {
            uploadButton.setText(getString(R.string.upload_pan_card_image /* 2131889527 */));
        }
        // An empty isVerified flag means nothing was submitted yet. Otherwise, for example
        // isVerified "0" and isRejected "0" with a non-blank name, the review banner is shown and
        // showSubmittedState locks the form. Verified and not rejected replaces the form with the
        // masked number, and rejected turns the button into "Update".
        if (verificationResponse.getPanVerificationInfo().getIsVerified().length() == 0) {
            submitButton.setText("SUBMIT FOR VERIFICATION");
        } else {
            if (verificationResponse.getUserFullName().trim().length() != 0
                    && !verificationResponse.getPanVerificationInfo().getIsVerified().equalsIgnoreCase("1")
                    && !verificationResponse.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")) {
                showUnderReview(verificationResponse.getRevertTimeMessage());
            }
            if (verificationResponse.getPanVerificationInfo().getIsVerified().equalsIgnoreCase("1")
                    && !verificationResponse.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")) {
                scrollView.setVisibility(View.GONE);
                verifiedLayout.setVisibility(View.VISIBLE);
                panNumberText.setText(verificationResponse.getMaskedPanNumber());
            } else if (verificationResponse.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")) {
                submitButton.setText("Update");
                submitButton.setBackgroundColor(getResources().getColor(R.color.menu_inactive_orange));
            } else {
                showSubmittedState();
            }
        }
    }

    CustomTextView rejectionComments;

    /**
     * Disables every input and the submit button so a pending or accepted submission cannot be
     * resent. Used after a successful upload and for states still awaiting a decision.
     */
    public void showSubmittedState() {
        submitButton.setText("Submitted");
        submitButton.setBackgroundColor(context.getResources().getColor(R.color.menu_inactive_orange));
        submitButton.setClickable(false);
        nameInput.setEnabled(false);
        dobText.setEnabled(false);
        stateSpinner.setClickable(false);
        dobText.setTextColor(context.getResources().getColor(R.color.nevigation_normal_color));
        stateSpinner.setEnabled(false);
        uploadButton.setEnabled(false);
        panInput.setEnabled(false);
        uploadButton.setBackgroundResource(R.drawable.pandisbaleroundcorner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled pickers and camera return here silently.
        if (resultCode != -1) {
            return;
        }
        try {
            // Gallery and document results share one path, camera results take another, and any
            // other request code is ignored.
            if (requestCode != galleryRequestCode && requestCode != documentRequestCode) {
                if (requestCode != cameraRequestCode) {
                    return;
                }
                handleCapturedImage(data);
                return;
            }
            // Chooses the extras key the picker library uses, based on which picker was opened
            // below API 30.
            String selectionType = requestCode == galleryRequestCode ? "SELECTED_PHOTOS" : "SELECTED_DOCS";

            // On API 30 and up, openGallery and openDocumentPicker start system pickers that
            // return a content URI in getData. Below that, MediaPickerBuilder returns a list of
            // paths. A null URI falls through to the error at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Uri uri = data.getData();
                if (uri != null) {
                    handleSelectedUri(uri);
                    return;
                }
            } else {
                ArrayList<String> multiImageList = data.getStringArrayListExtra(selectionType);
                if (!CommonUtils.isNotEmpty(multiImageList)) {
                    showLoadImageError();
                    uploadButton.setText("UPLOAD PAN CARD IMAGE");
                    return;
                }
                // Only the first entry is used; the pickers are capped at one item.
                handleFilePath(multiImageList.get(0));
                return;
            }
            showLoadImageError();
            uploadButton.setText("UPLOAD PAN CARD IMAGE");
        } catch (Exception e) {
            AppLogger.debug("Could not load URI");
            showLoadImageError();
        }
    }

    private void showLoadImageError() {
        showErrorMessage("Could not load image");
    }

    private void showErrorMessage(String error) {
        ErrorHandler.getInstance().showError(rootLayout, new ErrorModel(error));
    }

    private void handleCapturedImage(Intent data) {
        // The camera writes to the file from createCaptureFile instead of returning it in the
        // intent, so the result data is not read and filePath comes from the stored panPhotoPath.
        if (Uri.parse(VerificationActivity.panPhotoPath) == null) {
            return;
        }
        filePath = Uri.parse(VerificationActivity.panPhotoPath).getPath();
        uploadButton.setText("Pan Card Added");
        // Pairs with the grant in openCamera, so other apps keep no access to the capture URI.
        CommonUtils.revokeUriPermissions(getContext(), photoUri);
    }

    private void handleFilePath(String path) {
        File selectedFile = new File(path);
        // A file that is neither image nor document resets filePath to "", so validateInputs later
        // reports a missing card image.
        if (!MediaTypes.isImage(selectedFile) && !MediaTypes.isDocument(selectedFile)) {
            showErrorMessage("Please select Image or PDF file");
            uploadButton.setText("UPLOAD PAN CARD IMAGE");
            filePath = "";
            return;
        }
        filePath = selectedFile.getPath();
        uploadButton.setText("Pan Card Added");
    }

    private void handleSelectedUri(Uri uri) {
        // Accepts any image type or PDF: "image/jpeg" and "application/pdf" pass, "text/plain" and
        // an unknown (null) type are rejected with filePath reset to "".
        String mimeType = MimeTypeUtils.getMimeType(getContext(), uri);
        if (mimeType == null) {
            showErrorMessage("Please select Image or PDF file");
            uploadButton.setText("UPLOAD PAN CARD IMAGE");
            filePath = "";
        } else {
            if (!mimeType.contains("image/") && !mimeType.contains("application/pdf")) {
                showErrorMessage("Please select Image or PDF file");
                uploadButton.setText("UPLOAD PAN CARD IMAGE");
                filePath = "";
                return;
            }
            // Stores the whole URI string, not a file path; uploadPan receives it as is.
            filePath = uri.toString();
            uploadButton.setText("Pan Card Added");
        }
    }

    /**
     * Callers only ask for storage permission on API 23 to 29. When it is granted, the gallery
     * code opens the gallery and any other code opens the document picker. 201 is the request code
     * passed to askPermission, and a denial is only logged.
     */
    public void requestStoragePermission(final int requestType) {
        final PanFragment self = this;
        ((VerificationActivity) getBaseActivity()).askPermission("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
            @Override
            public void onCancelled() {

            }

            @Override
            public void onDenied(boolean isPermanentlyDeclined) {
                Log.d("Permission-Login", "Failed");
            }

            @Override
            public void onGranted(int requestCode) {
                if (requestType == self.galleryRequestCode) {
                    self.openGallery();
                } else {
                    self.openDocumentPicker();
                }
            }
        }, 201);
    }

    /**
     * Same flow for the camera with request code 202; a denial is only logged and nothing opens.
     */
    public void requestCameraPermission() {
        final PanFragment self = this;
        ((VerificationActivity) getBaseActivity()).askPermission("android.permission.CAMERA", new PermissionCallback() {
            @Override
            public void onCancelled() {

            }

            @Override
            public void onDenied(boolean isPermanentlyDeclined) {
                Log.d("Permission-Login", "Failed");
            }

            @Override
            public void onGranted(int requestCode) {
                self.openCamera();
            }
        }, 202);
    }

    /**
     * Uses a fixed file name in the external cache directory, so each capture overwrites the
     * previous one. The "file:"-prefixed path is stored in the static
     * VerificationActivity.panPhotoPath for handleCapturedImage and onCreateView to read back.
     */
    private File createCaptureFile() {
        File cacheDir = new File(getContext().getExternalCacheDir(), "Fantasia_Pan.jpg");
        VerificationActivity.panPhotoPath = "file:" + cacheDir.getAbsolutePath();
        return cacheDir;
    }

    @Override
    public void onResume() {
        super.onResume();
        // showProgressDialog and showSubmittedState read context, so the activity is used when
        // onAttach did not set it.
        if (context == null) {
            context = getBaseActivity();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131373659: // R.id.upload_pan_image_txt
                dispatchUploadPanImageTapped();
                Dialog dialog = new Dialog(getContext());
                final AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
                builder.setTitle("Choose Image");
                // The index of each item is the which value handled below: 0 is gallery, 1 is PDF
                // and 2 is camera.
                final String[] listItems = {"Gallery Image", "PDF Document", "Camera"};
                builder.setItems(listItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        switch (which) {
                            case 0:
                                // Runtime storage permission is requested only from API 23 up to
                                // 29. From API 30 the system pickers need none, and below 23
                                // permissions are granted at install.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    requestStoragePermission(galleryRequestCode);
                                } else {
                                    openGallery();
                                }
                                break;

                            case 1:
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    requestStoragePermission(documentRequestCode);
                                } else {
                                    openDocumentPicker();
                                }
                                break;
                            case 2:
                                // Camera permission is a runtime permission from API 23; older
                                // devices open the camera directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestCameraPermission();
                                } else {
                                    openCamera();
                                }
                                break;
                        }
                    }
                });
                builder.show();
                dialog.dismiss();
                break;
            case 2131366415: // R.id.submit_btn
                // Ignores taps while an upload's progress dialog is still showing, which prevents
                // duplicate submissions.
                if (progressDialog != null && progressDialog.isShowing()) {
                    return;
                }
                // The dialog is shown before validation; each failing check in validateInputs
                // dismisses it, and the else branch below dismisses it again.
                showProgressDialog();
                trackSubmitForVerificationTapped();
                if (validateInputs()) {
                    // The upload runs on the io scheduler and its result arrives on the main
                    // thread. doOnError logs before onSubmitError handles the same error, and both
                    // result handlers dismiss the dialog.
                    panPresenter.uploadPan(buildPanRequest(), filePath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(UiSchedulers.mainThread())
                            .doOnError(
                                    e -> {
                                        logger.logException(e);
                                    })
                            .subscribe(this::onSubmitSuccess, this::onSubmitError);
                } else {
                    CommonUtils.dismissDialog(progressDialog);
                }
                break;
        }
    }

    private PanRequest buildPanRequest() {
        PanRequest request = new PanRequest(provider.getDevice(), provider.getEventData());
        // Dates picked in the dialog are not zero-padded, e.g. year 1990, month 3, day 5 gives
        // "1990-3-5"; prefilled values keep the server's padding.
        request.setDateOfBirth(dobYear + "-" + dobMonth + "-" + dobDay);
        // Uppercased so a lowercase entry that passed isPanValid is sent in the same form it was
        // checked in.
        request.setPanNumber(panInput.getText().toString().toUpperCase());
        request.setState(selectedStateId);
        request.setUserFullName(nameInput.getText().toString());
        return request;
    }

    public void onSubmitSuccess(ResponseBody responseBody) {
        CommonUtils.dismissDialog(progressDialog);
        try {
            // responseBody.string() reads the body once. getBoolean throws JSONException when
            // "successfull" is missing; the catch below only logs it, leaving the form unchanged.
            JSONObject responseObject = new JSONObject(responseBody.string());
            if (!responseObject.getBoolean("successfull")) {
                String status = responseObject.toString();
                logger.logException(new Exception(status));
                showError(rootLayout, "", "please try again");
                return;
            }
            showSnackBar(rootLayout, "", "Pan card details saved", true);
            // On success, the review banner replaces the header, the form is locked, and a
            // VerificationStepEvent with 3 is posted on the app event bus for other listeners.
            showUnderReview(responseObject.optString("revertTimeMessage"));
            showSubmittedState();
            VerificationStepEvent event = new VerificationStepEvent("", 3);
            AppEventBus.getInstance().post(event);
        } catch (Exception e) {
            logger.logException(e);
            e.printStackTrace();
        }
    }

    public void onSubmitError(Throwable t) {
        CommonUtils.dismissDialog(progressDialog);
        if (t != null) {
            logger.logException(t);
        } else {
            logger.logException(new Exception("onErrorUploadingPan error"));
        }
        // Errors that the app handles globally go to AppUtils.handleGlobally and the rest are
        // shown in this layout; either way the parsed message is reported to analytics.
        if (!(AppUtils.shouldHandleGlobally(ErrorHandler.getInstance().parseError(t)))) {
            showError(rootLayout, t);
            reportVerificationError(ErrorHandler.getInstance().parseError(t).getError().getMsgText());
            return;
        }
        AppUtils.handleGlobally(getBaseActivity(), ErrorHandler.getInstance().parseError(t));
        reportVerificationError(ErrorHandler.getInstance().parseError(t).getError().getMsgText());
    }

    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider requires this authority to match a provider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(getContext(), "com.garmeza.fantasy.cricket.football.kabaddi.provider",
                createCaptureFile());
        // Grants the camera app access to write the capture URI; handleCapturedImage revokes it
        // afterwards.
        CommonUtils.grantUriPermissions(getContext(), takePictureIntent, photoUri);
        startActivityForResult(takePictureIntent, cameraRequestCode);
    }

    public void openGallery() {
        // On API 30 and up, a chooser over ACTION_GET_CONTENT limited to images; below that,
        // MediaPickerBuilder picks one photo with its camera option turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "PROFILE_PIC"), galleryRequestCode);
        } else {
            MediaPickerBuilder.getInstance().setMaxCount(1).setTheme(R.style.AppTheme_ImagePicker /* 2131952079 */).enableCameraSupport(false).pickPhoto(this, galleryRequestCode);
        }
    }

    public void openDocumentPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns only PDFs whose content stream
            // can be opened.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            startActivityForResult(intent, documentRequestCode);
        } else {
            MediaPickerBuilder.getInstance().setMaxCount(1).setTheme(R.style.AppTheme_ImagePicker /* 2131952079 */).enableCameraSupport(false).pickDocument(this, documentRequestCode);
        }
    }

    /**
     * Checks run in order: file chosen, name non-empty, PAN present and well-formed, state set,
     * date of birth set, file path non-empty. The first failure dismisses the dialog and shows its
     * message, and the method returns true only when every check passes.
     */
    private boolean validateInputs() {
        if (filePath == null) {
            CommonUtils.dismissDialog(progressDialog);
            showError(rootLayout, "", getString(R.string.upload_pancard));
        } else if (CommonUtils.getTextLength(nameInput) >= 1) {
            if (CommonUtils.getTextLength(panInput) >= 1 && isPanValid()) {
                if (!TextUtils.isEmpty(selectedStateId) && !selectedStateId.equalsIgnoreCase("0")) {
                    if (dobText.getText().toString().trim().length() < 1) {
                        CommonUtils.dismissDialog(progressDialog);
                        showError(rootLayout, "", "Please enter valid Date Of Birth");
                    } else {
                        if (!filePath.isEmpty()) {
                            return true;
                        }
                        CommonUtils.dismissDialog(progressDialog);
                        showError(rootLayout, "", getString(R.string.upload_pancard));
                    }
                } else {
                    CommonUtils.dismissDialog(progressDialog);
                    showError(rootLayout, "", "Please select valid state");
                }
            } else {
                CommonUtils.dismissDialog(progressDialog);
                pan_no.setError("Please enter valid pan number");
            }
        } else {
            CommonUtils.dismissDialog(progressDialog);
            pan_name.setError("Please enter valid name");
        }
        return false;
    }

    public boolean isPanValid() {
        // Five letters, four digits and a letter, checked after uppercasing: "abcde1234f" passes,
        // "ABCD12345F" fails.
        return Pattern.compile("^[A-Z]{5}[0-9]{4}[A-Z]$").matcher(panInput.getText().toString().toUpperCase()).matches();
    }

    ProgressDialog progressDialog;

    public void showProgressDialog() {
        // Creates a new non-cancelable spinner dialog on each call; the submit guard only sees the
        // latest one.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.please_wait_msg));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void showUnderReview(String msg) {
        // Turns the header into a centered review banner, hiding the icon and any rejection
        // comment, and shows the message returned by the server.
        icon.setVisibility(View.GONE);
        rejectionComments.setVisibility(View.GONE);
        reviewTitle.setGravity(Gravity.CENTER);
        reviewTitle.setTextSize(18);
        try {
            reviewTitle.setTextColor(getResources().getColor(R.color.font_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
        reviewTitle.setText("Your PAN details are under review");
        reviewMessage.setText(msg);
        reviewMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageSelected() {
        // Reads the arguments again on each page selection and keeps callFrom for the VerifyTapped
        // event.
        FetchVerificationResponse tempData = (FetchVerificationResponse) getArguments().getSerializable("data");
        callFrom = getArguments().getString("callFrom");
        if (tempData != null && tempData.getPanVerificationInfo() != null) {
            // Each flag is true only when the matching field equals "1", ignoring case.
            trackVerifyTapped(tempData.getIsRejected().equalsIgnoreCase("1"),
                    tempData.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1"),
                    tempData.getPanVerificationInfo().getIsVerified().equalsIgnoreCase("1"));
        }
    }

    private void trackVerifyTapped(final boolean isUserBankRejected, final boolean isUserPanRejected, final boolean isUserPanVerified) {
        // BlockRunner.run takes a Kotlin Function0, so each analytics lambda returns
        // Unit.INSTANCE.
        BlockRunner.run(() -> {
            final NewEvents newEvents = new NewEvents("VerifyTapped", EventCategory.$UNKNOWN);
            newEvents.addProperty("selection", "");
            // The property key is built at runtime by decryptString; its value is callFrom from
            // onPageSelected.
            newEvents.addProperty(decryptString(new char[]{},
                    new char[]{},
                    new char[]{}, KeyEvent.getMaxKeyCode() >> 16,
                    (char) (android.os.Process.getGidForName("") + 12206)).intern(), callFrom);
            newEvents.addProperty("isBankRejectedStatus", isUserBankRejected);
            newEvents.addProperty("isPanVerifiedStatus", isUserPanVerified);
            newEvents.addProperty("isPanRejectedStatus", isUserPanRejected);
            newEvents.addProperty("ScreenName", screenName);
            new AnalyticsHelper().trackEvent(newEvents);
            return Unit.INSTANCE;
        });
    }

    private void reportVerificationError(String error) {
        Function0<Unit> logTask = () -> logVerificationError(error);
        BlockRunner.run(logTask);
    }

    public static Unit logVerificationError(String error) {
        NewEvents newEvents = new NewEvents("VerificationErrorShown", EventCategory.$UNKNOWN);
        newEvents.addProperty("errorMessage", error);
        newEvents.addProperty("selection", "");
        new AnalyticsHelper().trackEvent(newEvents);
        return Unit.INSTANCE;
    }

    private void trackSubmitForVerificationTapped() {
        BlockRunner.run(() -> {
            final NewEvents eventBuilder = new NewEvents("PanSubmitForVerificationTapped", EventCategory.$UNKNOWN);
            // Sends "yes" when the current PAN submission was rejected and an empty string
            // otherwise.
            if (verificationResponse.getPanVerificationInfo().getIsRejected().equalsIgnoreCase("1")) {
                eventBuilder.addProperty("isRejected", "yes");
            } else {
                eventBuilder.addProperty("isRejected", "");
            }
            new AnalyticsHelper().trackEvent(eventBuilder);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPageUnselected() {
        // Hides the soft keyboard when the pager moves away from this page.
        KeyboardUtils.hideKeyboard(this);
    }

    private void dispatchUploadPanImageTapped() {
        // The static method reference fits Function0 because trackUploadPanImageTapped takes no
        // arguments and returns Unit.
        BlockRunner.run(PanFragment::trackUploadPanImageTapped);
    }

    public static Unit trackUploadPanImageTapped() {
        new AnalyticsHelper().trackEvent(new NewEvents("UploadPanImageTapped", EventCategory.$UNKNOWN));
        return Unit.INSTANCE;
    }

    // Decodes an encoded string constant
    private static String decryptString(char[] input, char[] keyA, char[] keyB, int offset, char seed) {
        String result;
        // DecoderState.index and DecoderState.current are shared static fields, so the whole run
        // holds DecoderState.lock to stop concurrent calls from interleaving.
        synchronized (DecoderState.lock) {
            // Works on copies so the callers' key arrays stay unchanged; both copies need at least
            // four entries, since indexes up to 3 are used.
            char[] stateA = (char[]) keyA.clone();
            char[] stateB = (char[]) keyB.clone();
            stateA[0] = (char) (seed ^ stateA[0]);
            stateB[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Picks two of the four state slots: index 0 gives next 2 and target 3, index 1
                // gives next 3 and target 0.
                int next = (DecoderState.index + 2) % 4;
                int target = (DecoderState.index + 3) % 4;
                // Each step multiplies a slot by 32718, adds a slot of the second array and keeps
                // the remainder mod 65535. The quotient is carried into stateB[target], and the
                // remainder replaces stateA[target].
                DecoderState.current = (char) ((stateA[DecoderState.index % 4] * 32718 + stateB[next]) % 65535);
                stateB[target] = (char) ((stateA[target] * 32718 + stateB[next]) / 65535);
                stateA[target] = DecoderState.current;
                int position = DecoderState.index;
                char encoded = input[DecoderState.index];
                // Each output character is the input character XORed with the fresh state value
                // and the three static key fields.
                output[position] = (char) (int) (stateA[target] ^ encoded ^ cipherKey ^ cipherIntKey ^ cipherCharKey);
                DecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Static nested helper that shares the date of birth with the fragment only through the static
     * dobYear, dobMonth, dobDay and dobText fields.
     */
    public static class DatePickerHelper implements DatePickerDialog.OnDateSetListener {
        private Activity activity;
        private Dialog dialog;

        public DatePickerHelper(Activity activity) {
            this.activity = activity;
            dialog = createDialog();
        }

        public Dialog createDialog() {
            Calendar.getInstance();
            final Calendar c = Calendar.getInstance();
            int year;
            int month;
            int day;
            if (dobYear != null && dobDay != null && dobMonth != null) {
                // Integer.valueOf accepts zero-padded parts such as "05", so a prefilled date
                // opens on the same day; a non-numeric part throws NumberFormatException.
                year = Integer.valueOf(dobYear);
                // Stored month is 1-based, the picker expects 0-based
                month = Integer.valueOf(dobMonth) - 1;
                day = Integer.valueOf(dobDay);
            } else {
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
            }

            DatePickerDialog dialog = new DatePickerDialog(activity, this, year, month, day);

            // Users must be at least 18 years old
            Calendar maxDate = Calendar.getInstance();
            // The limit keeps the current month and day and subtracts 18 from the year; Calendar's
            // lenient mode moves an impossible day such as 29 February into the next month.
            maxDate.set(maxDate.get(Calendar.YEAR) - 18, maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            return dialog;
        }

        public void showDialog() {
            dialog.show();
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker reports months starting at 0, so 1 is added to store the 1-based month.
            updateDate(year, month + 1, day);
        }

        public void updateDate(int year, int montOfYear, int dayofMonth) {
            dobYear = Integer.toString(year);
            dobMonth = Integer.toString(montOfYear);
            dobDay = Integer.toString(dayofMonth);
            // The deprecated Date constructor takes the year minus 1900 and a 0-based month, so
            // both are converted back. The text uses a two-digit day, short month name and
            // four-digit year, while buildPanRequest sends year-month-day.
            String date = DateFormat.format("dd MMM yyyy", new Date(Integer.valueOf(dobYear) - 1900, Integer.valueOf(dobMonth) - 1, Integer.valueOf(dobDay))).toString();
            dobText.setText(date);
        }
    }
}
