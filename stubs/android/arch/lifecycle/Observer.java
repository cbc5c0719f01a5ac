/* Small working replacement for the ViewModel/LiveData part of android.arch.lifecycle, which no
 * registry here serves; the lifecycle runtime and common jars it runs on are the real ones. */
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
