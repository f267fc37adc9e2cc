// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler): the content info
// builder's calls, merged under an ads package name.
package com.google.android.gms.internal.ads;

public class e_2 {
    public static android.view.ContentInfo.Builder k(android.content.ClipData clip, int source) {
        return new android.view.ContentInfo.Builder(clip, source);
    }

    public static void v(android.view.ContentInfo.Builder builder, android.net.Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void u(android.view.ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void w(android.view.ContentInfo.Builder builder, android.os.Bundle extras) {
        builder.setExtras(extras);
    }
}
