/*
 * The two layouts the home screen toggles between.
 */
package com.ln.app.doctruyen;

public enum ModeView {
    LIST,
    GRID
}
