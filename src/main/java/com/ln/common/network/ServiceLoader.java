/*
 * Runs requests from a RetrofitGenerator's service, as a Retrofit Call or as RxJava observables,
 * and routes each outcome to one OnResult. A successful body is checked with the generator's
 * isExpired. An expired one goes to the OnAuthorization handler, which on success makes the loader
 * rebuild the service and replay the last single request through the stored retry Runnable. retry
 * and retryTime are shared by all calls on one loader, so the request started last decides what is
 * replayed.
 */
package com.ln.common.network;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceLoader<T> {

    private OnResult<T> onResult;
    OnAuthorization onAuth;
    private Type type;
    RetrofitGenerator service;

    private void setOnResult(OnResult<T> result){
        this.onResult = result;
    }

    private void setService(RetrofitGenerator service) {
        this.service = service;
    }

    /**
     * A successful HTTP response goes to handleResults; an error status fails with that status,
     * and transport failures reach handleError.
     */
    public void enqueue(Call<T> responseLoadAsset) {
        // A Retrofit Call can be executed only once, so the replay uses a clone.
        retry = () -> enqueue(responseLoadAsset.clone());
        responseLoadAsset.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call,
                                   Response<T> response) {
                // Error statuses skip the isExpired check, so a 401 status arrives here as a plain
                // failure.
                if (!response.isSuccessful()) {
                    onResultFailed(new APIError(response.code(), response.message()));
                    return;
                }
                T data = response.body();
                handleResults(data);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                handleError(t);
            }
        });

    }
    @SuppressLint("CheckResult")
    public synchronized void rxExecute(Observable<T> observable){
        if (observable == null) return;
        // Replaying subscribes to the same observable again, which re-runs a cold source.
        retry = () -> rxExecute(observable);
        // Work runs on the io scheduler and callbacks on the Android main thread, so OnResult may
        // touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {
                            handleResults(result); },
                        (error) -> {
                            handleError(error);
                        }
                );
    }

    @SuppressLint("CheckResult")
    public void rxExcecuteConcurent(Observable<T> observable, Observable<T> observable2) {
        // With retry cleared, an expiry seen here fails with code 401 once renewal succeeds, and
        // nothing is replayed.
        retry = null;
        Observable.just(service)
                .subscribeOn(Schedulers.computation())
                .flatMap(service -> {
                    // concatArray subscribes to the second source only after the first completes.
                    // Each emitted item goes to handleResults separately, so onSuccess can fire
                    // more than once.
                    return Observable.concatArray(observable.subscribeOn(Schedulers.io()),
                            observable2.subscribeOn(Schedulers.io()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {
                            handleResults(result);
                        },
                        (error) -> {
                            handleError(error);
                        }
                );
    }
    @SuppressLint("CheckResult")
    private <R, T1> void rxExecuteQueue(Observable<T1> observable, Function<? super T1, ? extends R> function1, Function<? super R, ? extends ObservableSource<? extends T>> function) {
        Observable.just(service)
                .subscribeOn(Schedulers.computation())
                .flatMap(service -> {
                    // Items of the first source are mapped by function1 and then expanded by
                    // function into T values. retry is left as the last enqueue or rxExecute set
                    // it.
                    return observable
                            .subscribeOn(Schedulers.io()).map(function1).flatMap(function);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> {
                            handleResults(result);
                        },
                        (error) -> {
                            handleError(error);
                        }
                );
    }

    /**
     * Counts replays since the last success or failure; both paths reset it to 0.
     */
    private int retryTime = 0;
    /**
     * Sends the last single request again; set by enqueue and rxExecute.
     */
    private Runnable retry;

    private void handleResults(T result) {
        // Check if session is expired
        if (service.isExpired(result)){
            boolean isHandled = handleExpiredAuth();
            // Without an auth handler the expiry goes straight to onFailed with code 401 and an
            // empty message.
            if (!isHandled) {
                if (onResult!=null){
                    onResult.onFailed(new APIError(APIError.ERROR_CODE_AUTH_EXPIRED, ""));
                }
            }
        } else {
            retryTime = 0;
            if (onResult!=null){
                onResult.onSuccess(result);
            }
        }
    }

    /**
     * Returns true once the handler is invoked, whatever onAuthExpired returns. On its success the
     * service is renewed and the request is sent once more; a second expiry fails with code 401.
     */
    private boolean  handleExpiredAuth() {
        if (onAuth != null) {
            onAuth.onAuthExpired(ServiceLoader.this, new OnResult() {
                @Override
                public void onSuccess(Object result) {
                    service.expireService();
                    // On the first expiry retryTime is 0, so the request is replayed and retryTime
                    // becomes 1. If the replay is expired again, 1 != 0, so the call fails and
                    // onResultFailed resets the count to 0.
                    if (retry != null && retryTime++ == 0) {
                        retry.run();
                    } else {
                        onResultFailed(new APIError(APIError.ERROR_CODE_AUTH_EXPIRED, ""));
                    }
                }

                @Override
                public void onFailed(APIError status) {
                    onResultFailed(status);
                }
            });
            return true;
        }
        else {
            return false;
        }
    }

    private void handleError(Throwable t)
    {
        // Transport and Rx errors use code 99999, and the message may be null.
        onResultFailed(new APIError(APIError.ERROR_CODE_EXCEPTION, t.getMessage()));
    }

    private void onResultFailed(APIError error) {
        retryTime = 0;
        if (onResult!=null){
            onResult.onFailed(error);
        }
    }

    /**
     * Collects the callback, generator and auth handler. load copies them into a new loader, so
     * each call gives a fresh loader with its own retry state.
     */
    public static class Builder<T> {
        private OnResult onResult;
        OnAuthorization onAuth;
        RetrofitGenerator service;
        public Builder setOnResult(OnResult<T> onResult) {
            this.onResult = onResult;
            return this;
        }


        public Builder setService(RetrofitGenerator service) {
            this.service = service;
            return this;
        }
        public Builder setOnAuth(OnAuthorization onAuth) {
            this.onAuth = onAuth;
            return this;
        }

        public ServiceLoader load() {
            ServiceLoader<T> serviceLoader = new ServiceLoader<>();
            serviceLoader.service = service;
            serviceLoader.onResult = onResult;
            serviceLoader.onAuth = onAuth;
            return serviceLoader;
        }
    }
}
