/*
 * Orders RecordItem values by one of four fixed rules chosen by kind at construction. Dates are
 * compared as int modifyDate values, and names are compared without regard to case.
 */
package sorting;

import java.util.Comparator;

import records.RecordItem;

/**
 * The records' sort orders: 9 oldest first, 10 newest first, 11 by name A to Z, 12 by name Z to A.
 */
public final class RecordComparator implements Comparator<RecordItem> {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RecordItem a, RecordItem b) {
        switch (kind) {
            case 9:
                // Integer.compare avoids the overflow that subtracting two dates could cause.
                return Integer.compare(a.modifyDate, b.modifyDate);
            case 10:
                return Integer.compare(b.modifyDate, a.modifyDate);
            case 11:
                return String.CASE_INSENSITIVE_ORDER.compare(a.getName(), b.getName());
            // Any kind other than 9, 10 or 11 sorts names from Z to A.
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(b.getName(), a.getName());
        }
    }
}
