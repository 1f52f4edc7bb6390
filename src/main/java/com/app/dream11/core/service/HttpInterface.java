package com.app.dream11.core.service;

import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.BankRequest;
import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.FetchVerificationResponse;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IFSCResponse;
import com.app.dream11.model.ProfileLeaderBoardResponse;
import com.app.dream11.model.RecentTransactionsResponse;
import com.app.dream11.model.RecentTrasEmailInvoice;
import com.app.dream11.model.ReferralDetails;
import com.app.dream11.model.RoundsLeaderBoardResponse;
import com.app.dream11.model.ServerTimeResponse;
import com.app.dream11.model.TokenRequest;

import java.util.List;
import java.util.Map;

import common.ProfilePicChangePresenter;
import common.ResponsiblePlayBannerModel;

import o.ExperimentsResponse;
import o.ExperimentsRequestBody;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each method maps to one endpoint whose path is the annotation value; every call returns a
 * Retrofit Call.
 */
public interface HttpInterface {
    @GET("/games")
    Call<List<GameConfig>> games(@Query("country") int country);

    @GET("/apicacheconfiguration")
    Call<APICategoryResponse> getAPICacheConfiguration();

    @GET("/configData")
    Call<ClientConfigResponse> getClientConfigData(
            @QueryMap Map<String, Object> params);

    @POST("user/experiments")
    Call<ExperimentsResponse> getDRSExperiments(
            @Body ExperimentsRequestBody body);

    @GET("/init/v3")
    Call<AppInit> init();

    @GET("/timestamp")
    Call<ServerTimeResponse> serverTime();

    @POST("/refreshToken")
    Call<ResponseBody> updateToken(@Body TokenRequest tokenRequest);

    /** The global leaderboard of a tour (0: the current one), with the tours when asked (LeaderBoardApi). */
    @GET("/leaderboard/tours/{tourId}")
    Call<ProfileLeaderBoardResponse> getProfileLeaderBoard(@Path("tourId") int tourId,
            @Query("isLoadTour") boolean isLoadTour);

    /** A user's rounds in a tour of the global leaderboard (LeaderboardRepository). */
    @GET("/leaderboard/tours/{tourId}/users/{userId}/rounds")
    Call<RoundsLeaderBoardResponse> getLeaderBoardRounds(@Path("tourId") int tourId, @Path("userId") int userId);

    /** The points system of a tour's round, one line a rule (PointsInfoPresenter). */
    @GET("/tours/{tourId}/rounds/{roundId}/pointsSystem")
    Call<List<String>> getPointsSystem(@Path("tourId") int tourId, @Path("roundId") int roundId);

    /** The user's referral page: the invite code, the earnings and the referred friends (ReferFriendPresenter). */
    @GET("/referral")
    Call<ReferralDetails> getReferralDetails();

    /** The user's responsible-play banner (ResponsiblePlayBannerPresenter). */
    @GET("/responsiblePlay/banner")
    Call<ResponsiblePlayBannerModel> getResponsiblePlayBanner();

    /** The user's new profile picture (ProfilePicChangePresenter): the backend answers where it keeps it. */
    @Multipart
    @POST("/user/profilePic")
    Call<ProfilePicChangePresenter.UploadAnswer> uploadProfilePic(@Part MultipartBody.Part image);

    /** The PAN verification (PanRepository): the form as JSON and the card's document. */
    @Multipart
    @POST("/pan/verify")
    Call<ResponseBody> submitPan(@Part("pan") RequestBody pan, @Part MultipartBody.Part document);

    /** The user's verification, by step (the older verification screen, VerificationPresenter). */
    @GET("/verification")
    Call<FetchVerificationResponse> fetchVerification();

    /** The bank and branch of an IFSC (BankApi). */
    @GET("/ifsc/{ifsc}")
    Call<IFSCResponse> getIfscDetails(@Path("ifsc") String ifsc);

    /** The user's bank account (BankApi): the backend answers whether it was saved (Success 1). */
    @POST("/bank/details")
    Call<ResponseBody> updateBankDetails(@Body BankRequest bankRequest);

    /** The user's recent transactions (RecentTransactionsPresenter). */
    @GET("/transactions/recent")
    Call<RecentTransactionsResponse> getRecentTransactions();

    /** A transaction's invoice, e-mailed to the user (RecentTransactionsPresenter). */
    @POST("/transactions/invoice/email")
    Call<ResponseBody> emailInvoice(@Body RecentTrasEmailInvoice invoice);
}
