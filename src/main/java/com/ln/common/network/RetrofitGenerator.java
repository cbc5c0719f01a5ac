/*
 * Builds a Retrofit service for an interface the subclass chooses, with every request passing
 * through an interceptor that lets the subclass rebuild its headers. The subclass also supplies
 * the base URL and a check on whether a parsed result means the session expired. The service is
 * created in the constructor and recreated by expireService, which ServiceLoader calls once
 * authorization is renewed. authToken is kept here for subclasses to read.
 */
package com.ln.common.network;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

abstract public class RetrofitGenerator<T> {

    private OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    /**
     * baseurl() runs during field initialization, before any subclass field is assigned, so it
     * must not depend on subclass state.
     */
    private Retrofit.Builder builder =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseurl());


    private Retrofit retrofit = builder.build();

    protected T service;
    protected String authToken;

    public RetrofitGenerator()
    {
        // createService calls the abstract serviceClass() before the subclass constructor has run.
        service = createService(getOkHttpClientInterceptor());
    }

    private T createService(Interceptor interceptor) {
        if (interceptor != null && !httpClient.interceptors().contains(interceptor)) {
            httpClient.addInterceptor(interceptor);
            builder.client(httpClient.build());
            retrofit = builder.build();
        }
        return retrofit.create(serviceClass());
    }

    private Interceptor getOkHttpClientInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                // Headers are built per request, so a subclass that reads authToken here uses the
                // value current at send time.
                Request request = addRequestHeader(requestBuilder);
                return chain.proceed(request);
            }
        };
    }

    protected abstract Request addRequestHeader(@NonNull Request.Builder builder);
    protected abstract String baseurl();
    protected abstract Class<T> serviceClass();
    protected abstract  boolean isExpired(Object result);

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public T getService() {
        return service;
    }

    public T expireService() {
        service = createService(getOkHttpClientInterceptor());
        return getService();
    }

    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return this.authToken;
    }
}
