/*
 * Base dialog fragment that reads typed values from its arguments with fallbacks and shows toasts
 * only while attached to an activity; show prints and swallows IllegalStateException instead of
 * passing it to the caller.
 */
package com.ln.common.ui;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.widget.Toast;

public class BaseDialogFragment extends DialogFragment {

    protected String TAG = BaseDialogFragment.class.getName();

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            super.show(manager,tag);
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when there are no arguments or the key is absent; the other getters
     * fall back to false and -1, so a stored -1 looks the same as a missing key.
     */
    public String getStringBundle(String key){
        if(getArguments() != null && getArguments().containsKey(key)){
            return getArguments().getString(key);
        }

        return "";
    }

    public boolean getBooleanBundle(String key){
        if(getArguments() != null && getArguments().containsKey(key)){
            return getArguments().getBoolean(key);
        }

        return false;
    }

    public int getIntBundle(String key){
        if(getArguments() != null && getArguments().containsKey(key)){
            return getArguments().getInt(key);
        }

        return -1;
    }

    public void showToastMessage(String message){
        if(getActivity() == null) return;

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(int message){
        if(getActivity() == null) return;

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
