// Stand-in for the Google Mobile Ads SDK, which no registry here serves. Loads answer through the real
// listener calls; a loaded ad is a plain placeholder (a solid box with the word "Ad").
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that hosts full-screen ads; here only its class is named. */
public final class AdActivity extends Activity {
}
