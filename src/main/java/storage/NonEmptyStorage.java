/*
 * A StorageBackedBase whose isEmpty always returns false, whatever the storage holds. Its
 * constructor passes both arguments to the base and then rejects a null storage manager.
 */
package storage;

import app.functions.NullaryFunction;
import keyed.StorageManager;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStorage extends StorageBackedBase {
    public NonEmptyStorage(StorageManager storageManager, NullaryFunction nullaryFunction) {
        super(storageManager, nullaryFunction);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    @Override // storage.StorageBackedBase
    public boolean isEmpty() {
        return false;
    }
}
