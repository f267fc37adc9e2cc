// Stands in for kotlin-reflect's internal storage key of LockBasedStorageManager.KeyWithComputation.
package app.keys;

public interface TypeKey {}
