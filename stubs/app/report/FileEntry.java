// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package app.report;

public class FileEntry {
    public FileEntry(Object p0, Object p1) {
    }
    public FileEntry() {
    }
}
