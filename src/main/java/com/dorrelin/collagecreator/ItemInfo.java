package com.dorrelin.collagecreator;

import android.os.Parcel;
import android.os.Parcelable;

/** The parcelable base of a template list item; subclasses write their fields after it. */
public abstract class ItemInfo implements Parcelable {
    protected ItemInfo() {
    }

    protected ItemInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
