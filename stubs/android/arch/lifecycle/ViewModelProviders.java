/* Small working replacement for the ViewModel/LiveData part of android.arch.lifecycle, which no
 * registry here serves; the lifecycle runtime and common jars it runs on are the real ones. */
package android.arch.lifecycle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelProviders {
    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }
}
