package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.model.ErrorModel;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import dagger.Lazy;
import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Call;

/**
 * The app's HTTP client: the REST calls of HttpInterface and posts over the network client, to the backend that the
 * setting names, and the GraphQL service. A failed call ends in an ErrorModel (the backend's error, read as
 * NetworkModule reads it).
 */
public interface AppHttpClient {
    /** The backend's REST calls. */
    HttpInterface rest();

    /** Runs a REST call and gives its answer. */
    <T> T execute(Call<T> call) throws ErrorModel;

    /** Posts a JSON body to the backend's path and gives the answer's text. */
    String post(String path, Object body) throws ErrorModel;

    /** The GraphQL service. */
    AppGraphQlService graphQl();

    /** The default HTTP client (NetworkModule provides it as the app's). */
    final class Default implements AppHttpClient {
        private final Lazy<HttpInterface> httpInterface;
        private final Lazy<AppNetworkClient> networkClient;
        private final Lazy<AppGraphQlService> graphQlService;

        @Inject
        public Default(Lazy<HttpInterface> httpInterface, Lazy<AppNetworkClient> networkClient,
                Lazy<AppGraphQlService> graphQlService) {
            this.httpInterface = httpInterface;
            this.networkClient = networkClient;
            this.graphQlService = graphQlService;
        }

        @Override
        public HttpInterface rest() {
            return httpInterface.get();
        }

        @Override
        public <T> T execute(Call<T> call) throws ErrorModel {
            String url = call.request().url().toString();
            try {
                retrofit2.Response<T> response = call.execute();
                if (response.isSuccessful()) {
                    return response.body();
                }
                throw error(response.code(), response.errorBody() == null ? null : response.errorBody().string(), url);
            } catch (IOException e) {
                throw new ErrorModel(e);
            }
        }

        @Override
        public String post(String path, Object body) throws ErrorModel {
            AppNetworkClient client = networkClient.get();
            String url = client.retrofit().baseUrl().resolve(path).toString();
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json"))).build();
            try (Response response = client.okHttpClient().newCall(request).execute()) {
                String text = response.body() == null ? null : response.body().string();
                if (response.isSuccessful()) {
                    return text;
                }
                throw error(response.code(), text, url);
            } catch (IOException e) {
                throw new ErrorModel(e);
            }
        }

        @Override
        public AppGraphQlService graphQl() {
            return graphQlService.get();
        }

        private static ErrorModel error(int code, String body, String url) {
            Pair<ErrorModel, Boolean> parsed = NetworkModule.InstrumentAction(code, body, url);
            ErrorModel error = parsed.getFirst() != null ? parsed.getFirst() : new ErrorModel("HTTP " + code);
            error.getError().setHttpCode(code);
            return error;
        }
    }
}
