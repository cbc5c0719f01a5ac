/*
 * Callback that lets a caller fill a GridViewHolder for one item and position.
 */
package com.ln.app.doctruyen.viewholder;

public interface IBindViewHolder<T> {
    void onBindViewHolder(GridViewHolder holder, T item, int position);
}
