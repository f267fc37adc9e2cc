// Stands in for Material's internal date-range text pair (androidx.core.util.Pair of two strings).
package dates;

public final class DateRange {
    public final String first;
    public final String second;

    public DateRange(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
