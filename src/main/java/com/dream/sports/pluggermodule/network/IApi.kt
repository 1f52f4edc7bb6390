/*
 * Declares suspending GET and POST calls whose path and headers are passed on each call. Each
 * returns the raw response for the caller to check.
 */
package com.dream.sports.pluggermodule.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** The plugger's REST calls (Retrofit), relative to the plugin's apiBaseUrl. */
interface IApi {
    @GET
    suspend fun get(@Url path: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    @POST
    suspend fun post(@Url path: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Response<ResponseBody>
}
