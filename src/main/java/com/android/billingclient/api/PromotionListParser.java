/*
 * Turns a promotion XML stream into GiftItems with a pull parser. Every start tag named app, at
 * any depth, becomes one item; all other events are skipped until the end of the document. Missing
 * attributes stay null. Each kept item is passed through withAliases, and the list holds what that
 * returns. For the gift list the package-manager check means the result depends on what is
 * installed when parsing runs.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

import gift.GiftItem;

/**
 * Reads a promotion list: one {@code <app>} element per promoted app, its fields as attributes
 * (package, title, desc, desc_key, icon, banner, banner2, extra). Kind 1 is the gift list, which leaves
 * out this app and apps already installed; kinds 0 (dialog apps) and 2 (EQ) keep every entry.
 */
public final class PromotionListParser {
    public final Context context;
    public final int kind;

    public PromotionListParser(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * XML and stream errors escape as exceptions, and the partly built list is lost with them.
     */
    public ArrayList<GiftItem> parse(InputStream input) throws Exception {
        ArrayList<GiftItem> items = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, "UTF-8");
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !"app".equals(parser.getName())) {
                continue;
            }
            GiftItem item = new GiftItem();
            item.packageName = parser.getAttributeValue(null, "package");
            item.title = parser.getAttributeValue(null, "title");
            item.desc = parser.getAttributeValue(null, "desc");
            item.descKey = parser.getAttributeValue(null, "desc_key");
            item.icon = parser.getAttributeValue(null, "icon");
            item.banner = parser.getAttributeValue(null, "banner");
            item.banner2 = parser.getAttributeValue(null, "banner2");
            item.extra = parser.getAttributeValue(null, "extra");
            // For kind 1, an entry with no package is dropped, and so are this app's own entry and
            // any package with a launch intent. An installed package with no launcher activity
            // still passes this check.
            if (kind == 1 && (item.packageName == null || item.packageName.equals(context.getPackageName())
                    || context.getPackageManager().getLaunchIntentForPackage(item.packageName) != null)) {
                continue;
            }
            items.add(item.withAliases());
        }
        return items;
    }
}
