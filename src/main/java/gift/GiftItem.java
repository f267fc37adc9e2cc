package gift;

/**
 * One app of the cross-promotion list (ToolAppList.xml): its package, texts, icon and banner images.
 */
public final class GiftItem {
    public String packageName;
    public String title;
    public String desc;
    public String descKey;
    public String icon;
    public String banner;
    public String banner2;
    public String extra;
}
