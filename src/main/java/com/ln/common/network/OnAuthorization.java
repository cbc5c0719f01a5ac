/*
 * Asked to renew authorization when a loader meets an expired response.
 */
package com.ln.common.network;

public interface OnAuthorization {
    boolean onAuthExpired(ServiceLoader serviceLoader, OnResult onResult);
}
