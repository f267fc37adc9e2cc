// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package records;

public class UploadRecord {
    public UploadRecord(Object p0, Object p1) {
    }
    public UploadRecord() {
    }
}
