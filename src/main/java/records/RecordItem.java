/*
 * Mutable holder with public fields for one record row; FragmentHolder reads type to choose how
 * the record opens.
 */
package records;

/**
 * One saved record as read from the "ruler" table.
 */
public final class RecordItem {
    public int id;
    public int modifyDate;
    public String name;
    public String model;
    public String unit;
    public float width;
    public float height;
    public int type;
    public String photoPath;

    public String getName() {
        return name;
    }
}
