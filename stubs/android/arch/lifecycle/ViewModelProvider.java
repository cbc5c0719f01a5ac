/* Small working replacement for the ViewModel/LiveData part of android.arch.lifecycle, which no
 * registry here serves; the lifecycle runtime and common jars it runs on are the real ones. */
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Creates each view model once per owner and hands the same instance back until the owner is
 * destroyed; then its view models get onCleared.
 */
public class ViewModelProvider {
    private static final Map<LifecycleOwner, Map<Class<?>, ViewModel>> sStores = new WeakHashMap<>();
    private final LifecycleOwner mOwner;

    ViewModelProvider(LifecycleOwner owner) {
        mOwner = owner;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        Map<Class<?>, ViewModel> store = sStores.get(mOwner);
        if (store == null) {
            store = new HashMap<>();
            sStores.put(mOwner, store);
            mOwner.getLifecycle().addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // Clears on every destroy, unlike the library, which keeps view models across
                    // a configuration change.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        Map<Class<?>, ViewModel> cleared = sStores.remove(source);
                        if (cleared != null) {
                            for (ViewModel viewModel : cleared.values()) {
                                viewModel.onCleared();
                            }
                        }
                    }
                }
            });
        }
        ViewModel viewModel = store.get(modelClass);
        if (viewModel == null) {
            try {
                viewModel = modelClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, viewModel);
        }
        return modelClass.cast(viewModel);
    }
}
