/*
 * Receives a loaded list from XmlLoadTask and stores it as GiftManager.dialogList, but only for
 * kind 0. Every other kind ignores the list.
 */
package gift;

import java.util.ArrayList;

/** Where a downloaded list goes: kind 0 is the dialog apps' list; the EQ list (kind 1) is kept nowhere. */
public final class XmlResultHandler {
    public final int kind;

    public XmlResultHandler(int kind) {
        this.kind = kind;
    }

    public void onResult(ArrayList<GiftItem> items) {
        if (kind == 0) {
            GiftManager.dialogList = items;
        }
    }
}
