/*
 * Holds an error code and message for a failed request, and parses a Retrofit error body into one
 * through the converter Retrofit picks for this class.
 */
package com.ln.common.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class APIError {

    /**
     * Local codes sit well above HTTP's three-digit statuses, so they don't overlap a server
     * status.
     */
    public static final int ERROR_CODE_UNKNOWN = 99998;
    public static final int ERROR_CODE_EXCEPTION = 99999;
    public static final int ERROR_CODE_NO_NETWORK = 99997;

    public static final int ERROR_CODE_AUTH_EXPIRED = 401;

    private int errorCode;
    private String errorMessage;

    public APIError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static APIError parseError(Response<?> response, Retrofit retrofit) {
        Converter<ResponseBody, APIError> converter =
                retrofit.responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // An unreadable body gives code 0 with the exception's message rather than throwing.
            return new APIError(0, e.getMessage());
        }
        return error;
    }
}
