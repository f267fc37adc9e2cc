/*
 * Rebuilds a navigation bar's saved state from a parcel. The overload without a class loader
 * passes null, so that state's constructor gets no loader for any nested parcelables it reads.
 */
package com.google.android.material.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public final class k_2 implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new NavigationBarView.SavedState(parcel, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NavigationBarView.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new NavigationBarView.SavedState(in, null);
    }
}
