/* Small working replacement for the ViewModel/LiveData part of android.arch.lifecycle, which no
 * registry here serves; the lifecycle runtime and common jars it runs on are the real ones. */
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a value and hands each new one to the observers whose owner is started; an observer whose
 * owner becomes started gets the latest value, and one whose owner is destroyed is dropped.
 */
public class MutableLiveData<T> {
    private final List<ObserverWrapper> mObservers = new ArrayList<>();
    private T mValue;
    private int mVersion;

    public T getValue() {
        return mValue;
    }

    /**
     * No main-thread check here, unlike LiveData, which throws when set off the main thread.
     */
    public void setValue(T value) {
        mValue = value;
        mVersion++;
        for (ObserverWrapper wrapper : new ArrayList<>(mObservers)) {
            wrapper.dispatch();
        }
    }

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        mObservers.add(wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    private class ObserverWrapper implements GenericLifecycleObserver {
        private final LifecycleOwner mOwner;
        private final Observer<T> mObserver;
        private int mLastVersion;

        ObserverWrapper(LifecycleOwner owner, Observer<T> observer) {
            mOwner = owner;
            mObserver = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                mObservers.remove(this);
                mOwner.getLifecycle().removeObserver(this);
            } else {
                dispatch();
            }
        }

        void dispatch() {
            if (mLastVersion < mVersion
                    && mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mLastVersion = mVersion;
                mObserver.onChanged(mValue);
            }
        }
    }
}
