/*
 * Wraps a Chuong so it can be placed in an Android Parcel, writing and reading its two fields in a
 * fixed order. Write and read each use an IdentityCollection that records every instance once. The
 * first occurrence of an instance writes an id followed by its fields. A later occurrence of the
 * same instance writes only the id. On read, the id is used either to rebuild the instance or to
 * reuse the one already rebuilt. Android calls CREATOR to rebuild the wrapper from a parcel.
 */
package com.ln.app.doctruyen.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Chuong$$Parcelable implements Parcelable, ParcelWrapper<Chuong> {

public static final Parcelable.Creator<Chuong$$Parcelable> CREATOR = new Parcelable.Creator<Chuong$$Parcelable>() {
@Override
public Chuong$$Parcelable createFromParcel(Parcel parcel) {
return new Chuong$$Parcelable(Chuong$$Parcelable.read(parcel, new IdentityCollection()));
}

@Override
public Chuong$$Parcelable[] newArray(int size) {
return new Chuong$$Parcelable[size];
}
};
private Chuong chuong$$0;

public Chuong$$Parcelable(Chuong chuong) {
chuong$$0 = chuong;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(chuong$$0, parcel, flags, new IdentityCollection());
}

/**
 * If the instance is already known (getKey does not return -1), only its id is written. Otherwise
 * it is registered, and its fields follow: chapter, then isMarked as 1 or 0. read must consume
 * these values in exactly this order.
 */
public static void write(Chuong chuong, Parcel parcel, int flags, IdentityCollection identityMap) {
int parcelableId = identityMap.getKey(chuong);
if (parcelableId != -1) {
parcel.writeInt(parcelableId);
} else {
parcelableId = identityMap.put(chuong);
parcel.writeInt(parcelableId);
parcel.writeString(chuong.chapter);
parcel.writeInt(chuong.isMarked ? 1 : 0);
}
}

@Override
public Chuong getParcel() {
return chuong$$0;
}

/**
 * A reservation is placed in the map before the fields are read. A reference back to an object
 * that is still being built is then seen as reserved and causes a ParcelerRuntimeException. After
 * the fields are read, the object is stored under the id read from the parcel, so later references
 * to that id reuse it.
 */
public static Chuong read(Parcel parcel, IdentityCollection identityMap) {
Chuong result;
int parcelableId = parcel.readInt();
if (identityMap.containsKey(parcelableId)) {
if (identityMap.isReserved(parcelableId)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
result = (Chuong) identityMap.get(parcelableId);
} else {
int reservation = identityMap.reserve();
Chuong chuong = new Chuong();
identityMap.put(reservation, chuong);
String chapter;
chapter = parcel.readString();
chuong.chapter = chapter;
// Any int other than 1 is read as false.
chuong.isMarked = parcel.readInt() == 1 ? true : false;
identityMap.put(parcelableId, chuong);
result = chuong;
}
return result;
}

@Override
public int describeContents() {
return 0;
}
}
