/*
 * Stores one promoted app as a mutable record filled field by field. withAliases copies five
 * source fields into the alias fields the promotion screens read: packageName, title, desc, icon
 * and banner. descKey, banner2 and extra are left untouched.
 */
package gift;

/**
 * One app of the cross-promotion list (ToolAppList.xml): its package, texts, icon and banner images.
 * The promotion screens read the same values under their own names: link is the package, name the
 * title, description, summary, detail, subtitle and defaultDescription the description, iconUrl the
 * icon and bannerUrl the banner.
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
    public String link;
    public String name;
    public String description;
    public String summary;
    public String detail;
    public String subtitle;
    public String defaultDescription;
    public String iconUrl;
    public String bannerUrl;

    /** Fills the other names from the list's own fields. */
    public GiftItem withAliases() {
        link = packageName;
        name = title;
        // The chained assignment gives all five text aliases the same desc value, including null.
        description = summary = detail = subtitle = defaultDescription = desc;
        iconUrl = icon;
        bannerUrl = banner;
        return this;
    }
}
