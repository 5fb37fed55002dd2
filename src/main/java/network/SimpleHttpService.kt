/*
 * Declares Retrofit suspend calls to a URL passed in with each call; both return the unparsed
 * response, so callers check the status and read the body themselves.
 */
package network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Plain HTTP calls to a full URL; the caller reads the body.
 */
interface SimpleHttpService {
    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap query: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    /**
     * Form encoding sends each entry of the map as a field of the request body.
     */
    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap fields: Map<String, String>): Response<ResponseBody>
}
