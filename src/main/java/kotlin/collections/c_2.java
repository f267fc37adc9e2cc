package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Collection helpers: the first element of a list (an empty list throws, or gives null with L), the
 * last (Y), a sorted copy, a list copy.
 */
public final class c_2 {
    private c_2() {
    }

    public static Object R(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object L(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object Y(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static List b0(List list) {
        ArrayList sorted = new ArrayList(list);
        Collections.sort(sorted);
        return sorted;
    }

    public static List f0(Collection collection) {
        return new ArrayList(collection);
    }
}
