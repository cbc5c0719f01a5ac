/*
 * Wraps a Truyen so it can be passed through an Android Parcel, using the same id-then-fields
 * scheme as the Chuong wrapper. A shared IdentityCollection lets repeated references to one
 * instance be written once and restored as a single object. The field order in write and read must
 * stay identical. Adding a field to Truyen means adding it in both places.
 */
package com.ln.app.doctruyen.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Truyen$$Parcelable implements Parcelable, ParcelWrapper<Truyen> {

public static final Parcelable.Creator<Truyen$$Parcelable> CREATOR = new Parcelable.Creator<Truyen$$Parcelable>() {
@Override
public Truyen$$Parcelable createFromParcel(Parcel parcel) {
return new Truyen$$Parcelable(Truyen$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public Truyen$$Parcelable[] newArray(int size) {
return new Truyen$$Parcelable[size];
}
};
private Truyen truyen$$0;

public Truyen$$Parcelable(Truyen truyen) {
truyen$$0 = truyen;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(truyen$$0, parcel, flags, new IdentityCollection());
}

/**
 * Field order: theloai, thumb, chapterCount, id, isFull (as 1 or 0), title, tacgia. Null strings
 * such as theloai from the home catalogue are written by writeString and read back as null.
 */
public static void write(Truyen truyen, Parcel parcel, int flags, IdentityCollection identityMap) {
int parcelableId = identityMap.getKey(truyen);
if (parcelableId != -1) {
parcel.writeInt(parcelableId);
} else {
parcelableId = identityMap.put(truyen);
parcel.writeInt(parcelableId);
parcel.writeString(truyen.theloai);
parcel.writeInt(truyen.thumb);
parcel.writeInt(truyen.chapterCount);
parcel.writeInt(truyen.id);
parcel.writeInt(truyen.isFull ? 1 : 0);
parcel.writeString(truyen.title);
parcel.writeString(truyen.tacgia);
}
}

@Override
public Truyen getParcel() {
return truyen$$0;
}

/**
 * Registers a reservation before the fields are read so that a self-reference is reported as a
 * loop. The finished object is then stored under its parcel id for reuse.
 */
public static Truyen read(Parcel parcel, IdentityCollection identityMap) {
Truyen result;
int parcelableId = parcel.readInt();
if (identityMap.containsKey(parcelableId)) {
if (identityMap.isReserved(parcelableId)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
result = (Truyen) identityMap.get(parcelableId);
} else {
int reservation = identityMap.reserve();
Truyen truyen = new Truyen();
identityMap.put(reservation, truyen);
String theloai;
theloai = parcel.readString();
truyen.theloai = theloai;
int thumb;
thumb = parcel.readInt();
truyen.thumb = thumb;
int chapterCount;
chapterCount = parcel.readInt();
truyen.chapterCount = chapterCount;
int id;
id = parcel.readInt();
truyen.id = id;
// Only 1 restores true; the written values are 1 or 0.
truyen.isFull = parcel.readInt() == 1 ? true : false;
String title;
title = parcel.readString();
truyen.title = title;
String tacgia;
tacgia = parcel.readString();
truyen.tacgia = tacgia;
identityMap.put(parcelableId, truyen);
result = truyen;
}
return result;
}

@Override
public int describeContents() {
return 0;
}
}
