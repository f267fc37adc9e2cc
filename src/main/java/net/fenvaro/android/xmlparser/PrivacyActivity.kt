/*
 * Shows a web page in an embedded WebView whose address comes from an intent extra; the toolbar's
 * navigation button closes the screen.
 */
package net.fenvaro.android.xmlparser

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import net.fenvaro.promotionsdk.R

/**
 * Shows the privacy policy page given as the "privacy_url" extra, with a back arrow in its toolbar.
 */
class PrivacyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promotion_activity_privacy)
        val toolbar = findViewById<Toolbar>(R.id.privacy_toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.privacy_web_view)
        // Without a WebViewClient, links would open in an outside browser; with it, they stay in
        // this view.
        webView.webViewClient = WebViewClient()
        // If the extra is missing, the page stays blank.
        intent.getStringExtra("privacy_url")?.let { webView.loadUrl(it) }
    }
}
