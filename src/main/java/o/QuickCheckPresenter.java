package o;

import android.content.Context;
import android.util.Log;

import com.apollographql.apollo.api.Input;
import com.app.dream11.core.service.graphql.GraphQlService;
import com.app.dream11.core.service.graphql.api.GetAutomatedVerificationEnabledQuery;
import com.app.dream11.core.service.graphql.api.GetKYCUploadUrlQuery;
import com.app.dream11.core.service.graphql.api.GetVerificationStatusV3Query;
import com.app.dream11.core.service.graphql.api.SaveQuickCheckV2Mutation;
import com.app.dream11.core.service.graphql.api.type.KYCType;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.QuickCheckResponse;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import common.ApolloRx;
import common.PresenterFactory;
import io.reactivex.Single;

/**
 * The eligibility check's presenter: the quick check's lists (the states, and those not eligible) from the app's
 * backend (its REST path QUICK_CHECK_PATH), the Aadhaar verification (whether it runs automatically, the
 * number's submission, its status, polled RETRIES times every RETRY_DELAY_MS), the document's upload address, the
 * submission of the check (SaveQuickCheckV2Mutation), the number kept between visits, and the page's events.
 */
public class QuickCheckPresenter {
    static final String QUICK_CHECK_PATH = "/quickcheck";
    static final int RETRIES = 3;
    static final long RETRY_DELAY_MS = 3000L;
    private static final String KEY_SAVED_AADHAAR = "quick_check_aadhaar";

    private final Context context = DreamApplication.getAppContext();
    private final GraphQlService graphQlService = PresenterFactory.getInstance().getGraphQlService();

    /** The status polls a verification gets. */
    public int getStatusPollCount() {
        return RETRIES;
    }

    /** The wait before the next status poll. */
    public long getStatusPollDelayMillis() {
        return RETRY_DELAY_MS;
    }

    /** Whether the check takes the Aadhaar card as an uploaded document instead of its number. */
    public boolean isAadhaarDocumentUpload() {
        return false;
    }

    public boolean isAutomatedVerificationAllowed() {
        return true;
    }

    public String getSavedAadhaarNumber() {
        String saved = DreamApplication.getInstance().getSharedPref().getString(KEY_SAVED_AADHAAR);
        return saved.isEmpty() ? null : saved;
    }

    /** Keeps the number entered for the next visit. */
    public void saveAadhaarNumber(String aadhaarNumber) {
        DreamApplication.getInstance().getSharedPref().putString(KEY_SAVED_AADHAAR, aadhaarNumber);
    }

    public Single<QuickCheckResponse> getSignupData() {
        return Single.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection)
                    new URL(GraphQlService.backendUrl(context) + QUICK_CHECK_PATH).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, QuickCheckResponse.class);
            } finally {
                connection.disconnect();
            }
        });
    }

    public Single<GetAutomatedVerificationEnabledQuery.Data> fetchAutomatedVerificationEnabled() {
        return ApolloRx.data(ApolloRx.toSingle(graphQlService.query(new GetAutomatedVerificationEnabledQuery(Input.absent()))));
    }

    /** The verification's status now. */
    public Single<GetVerificationStatusV3Query.Data> getInitSettings() {
        return ApolloRx.data(ApolloRx.toSingle(graphQlService.query(new GetVerificationStatusV3Query())));
    }

    public Single<Boolean> submitAadhaar(String aadhaarNumber) {
        return submitQuickCheck(aadhaarNumber, null, null);
    }

    /** The address that the document is uploaded to. */
    public Single<GetKYCUploadUrlQuery.Data> getUploadUrl(KYCType type) {
        return ApolloRx.data(ApolloRx.toSingle(graphQlService.query(new GetKYCUploadUrlQuery(type))));
    }

    /** Submits the check: the Aadhaar number, the date of birth (year-month-day) and the state, each when given. */
    public Single<Boolean> submitQuickCheck(String aadhaarNumber, String dob, Integer stateId) {
        SaveQuickCheckV2Mutation mutation = new SaveQuickCheckV2Mutation(Input.optional(stateId),
                Input.optional(dob == null || dob.isEmpty() ? null : dob), Input.optional(aadhaarNumber));
        return ApolloRx.data(ApolloRx.toSingle(graphQlService.mutate(mutation)))
                .map(data -> data.getSaveQuickCheckV2().getSuccess());
    }

    public void trackEvent(NewEvents event) {
        Log.d("Analytics", event.toString());
    }

    /** The round that the check is made for (none: the add-cash flow). */
    public Integer getRoundId() {
        return null;
    }

    /** The tour that the check is made for (none: the add-cash flow). */
    public Integer getTourId() {
        return null;
    }

    /** The user's state as the user last gave it (0: none). */
    public int getPreFilledStateId() {
        return DreamApplication.getInstance().getSharedPref().getInt(KEY_STATE_ID);
    }

    public void onQuickCheckPassed() {
        DreamApplication.getInstance().getSharedPref().putString(KEY_PASSED, "true");
    }

    private static final String KEY_STATE_ID = "quick_check_state_id";
    private static final String KEY_PASSED = "quick_check_passed";
}
