/*
 * Creator for ParcelableSparseArray: the untyped b methods forward to typed a methods, which build
 * one instance from a parcel with a class loader or an empty array of a given size.
 */
package android.support.design.internal;

import android.os.Parcel;

final class l_2 implements android.support.v4.os.i_2 {

    public ParcelableSparseArray a(Parcel in, ClassLoader loader) {
        return new ParcelableSparseArray(in, loader);
    }

    public ParcelableSparseArray[] a(int size) {
        return new ParcelableSparseArray[size];
    }

    @Override
    public Object b(Parcel in, ClassLoader loader) {
        return this.a(in, loader);
    }

    @Override
    public Object[] b(int size) {
        return this.a(size);
    }
}
