package kotlin.collections;

import java.util.List;
import java.util.NoSuchElementException;

/** The first element of a list; an empty list throws. */
public final class c_2 {
    private c_2() {
    }

    public static Object R(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
