package com.google.android.material.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;

public final class g_2 implements Parcelable.Creator {


    /**
     * Reads R, then S, and must match the order in which they were written. The SavedState class
     * loader lets the sparse array's entries be resolved.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NavigationBarPresenter.SavedState obj = new NavigationBarPresenter.SavedState();
        obj.R = parcel.readInt();
        obj.S = (ParcelableSparseArray) parcel.readParcelable(NavigationBarPresenter.SavedState.class.getClassLoader());
        return obj;
    }

    @Override
    public final Object[] newArray(int size) {
        return new NavigationBarPresenter.SavedState[size];
    }
}
