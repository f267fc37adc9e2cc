/*
 * Receives the raw list of parsed promoted apps. GiftLoadTask also calls it with null after a
 * failed load.
 */
package gift;

import java.util.ArrayList;

/** Told when the promoted apps' list has been read. */
public interface GiftLoadCallback {
    void onAppListLoaded(ArrayList list);
}
