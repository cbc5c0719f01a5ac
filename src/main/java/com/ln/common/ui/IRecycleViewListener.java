/*
 * Callback for list item clicks, receiving the position and the item itself.
 */
package com.ln.common.ui;

public interface IRecycleViewListener<T> {
    void onItemClickListener(int position, T item);
}
