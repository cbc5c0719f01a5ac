/*
 * Callback fired with the data index of a tapped navigation entry.
 */
package com.ln.app.doctruyen.viewholder;

public interface INavigation {
    void onViewClick(int position);
}
