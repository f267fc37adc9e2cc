/*
 * Callback the record list calls after each selection toggle.
 */
package adapters;

/**
 * The records screen, which the list tells when the selection changes.
 */
public interface RecordMenuAnchor {
    void onSelectionChanged();
}
