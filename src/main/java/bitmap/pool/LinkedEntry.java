/*
 * Node of a circular doubly linked list for a Poolable key, and a new node links to itself in both
 * directions.
 */
package bitmap.pool;

import java.util.ArrayList;

public final class LinkedEntry {
    public final Poolable key;
    public LinkedEntry next = this;
    public ArrayList values;
    public LinkedEntry prev = this;

    public LinkedEntry(Poolable key) {
        this.key = key;
    }
}
