/*
 * Holds one chapter string and a marked flag; both fields are read and written by
 * Chuong$$Parcelable.
 */
package com.ln.app.doctruyen.dto;

import org.parceler.Parcel;

@Parcel
public class Chuong {
    String chapter;
    boolean isMarked;
}
