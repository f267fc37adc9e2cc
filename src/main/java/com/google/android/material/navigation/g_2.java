package com.google.android.material.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;

public final class g_2 implements Parcelable.Creator {


    /**
     * Reads selectedItemId, then badgeSavedStates, and must match the order in which they were written. The SavedState class
     * loader lets the sparse array's entries be resolved.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        NavigationBarPresenter.SavedState obj = new NavigationBarPresenter.SavedState();
        obj.selectedItemId = parcel.readInt();
        obj.badgeSavedStates = (ParcelableSparseArray) parcel.readParcelable(NavigationBarPresenter.SavedState.class.getClassLoader());
        return obj;
    }

    @Override
    public final Object[] newArray(int size) {
        return new NavigationBarPresenter.SavedState[size];
    }
}
