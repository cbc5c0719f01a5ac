/*
 * Contract for an item that has an id, a bookmark flag and a text-pattern match.
 */
package com.ln.app.doctruyen.base;

public interface BaseData {
    boolean isBookmarked();
    void setBookmarked(boolean b);
    String getId();
    boolean contains(String pattern);
}
