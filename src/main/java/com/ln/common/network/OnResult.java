/*
 * Receives either a request's result or the APIError it failed with.
 */
package com.ln.common.network;

public interface OnResult<T> {

    void onSuccess(T result);

    void onFailed(APIError status);
}
