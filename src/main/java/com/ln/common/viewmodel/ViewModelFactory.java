/*
 * Obtains a BaseViewModel subclass scoped to an activity or a fragment and attaches the given
 * loading and data observers in the same call, so the caller gets a model whose updates already
 * reach its observers.
 */
package com.ln.common.viewmodel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelFactory {


    /**
     * Activity 中获取
     */
    public static <T, VM extends BaseViewModel<T>> VM getViewModel(Class<VM> vmClass
            , FragmentActivity activity
            , @Nullable Observer<Boolean> isLoading,
                                                                   @Nullable Observer<T> data) {
        // ViewModelProviders returns the same instance for this activity and class across
        // configuration changes, creating it only on first request.
        VM providerViewModel = ViewModelProviders.of(activity).get(vmClass);
        // Observers are added on each call, so calling twice with new observers attaches both
        // sets.
        providerViewModel.observeViewModel(activity, isLoading, data);
        return providerViewModel;
    }

    /**
     * Fragment 中获取
     */
    public static <T, VM extends BaseViewModel<T>> VM getViewModel(Class<VM> vmClass
            , Fragment fragment
            , @Nullable Observer<Boolean> isLoading,
                                                                   @Nullable Observer<T> data) {
        // Scoped to the fragment, so this is a different instance from the one the host activity
        // would get for the same class.
        VM providerViewModel = ViewModelProviders.of(fragment).get(vmClass);
        providerViewModel.observeViewModel(fragment, isLoading, data);
        return providerViewModel;
    }

}
