/*
 * Callback that BaseViewModel.notifyDataChanged invokes when its data has been reloaded.
 */
package com.ln.app.doctruyen.base;

public interface VMLoadListener {
    void onDataChanged();
}
