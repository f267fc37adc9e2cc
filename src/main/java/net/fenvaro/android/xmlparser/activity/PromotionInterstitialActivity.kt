/*
 * Builds the promotion screen from intent extras (path, title, desc, package_name and
 * without_banner). It reports its closing through a static listener kept in the companion. The
 * install button and the close icon both finish the activity, so either way onDestroy runs that
 * listener.
 */
package net.fenvaro.android.xmlparser.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import gift.GiftManager
import listener.PromotionListener
import net.fenvaro.promotionsdk.R
import promotion.feedback.StoreLauncher

/**
 * The full-screen promotion of another app: its banner (or icon), title and description, with a button
 * to its store page. Closing it tells promotionCallback.
 */
class PromotionInterstitialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promotion_activity_interstitial)
        val withoutBanner = intent.getBooleanExtra("without_banner", false)
        val image = findViewById<ImageView>(R.id.promotion_banner_image)
        if (!withoutBanner) {
            // The banner file sits under GiftManager.iconDir; if decoding fails, the image view
            // keeps whatever its layout gave it.
            BitmapFactory.decodeFile(GiftManager.iconDir + intent.getStringExtra("path"))?.let { image.setImageBitmap(it) }
        }
        findViewById<TextView>(R.id.promotion_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.promotion_desc).text = intent.getStringExtra("desc")
        val packageName = intent.getStringExtra("package_name")
        findViewById<Button>(R.id.promotion_install_button).setOnClickListener {
            StoreLauncher.openMarketPage(this, packageName)
            finish()
        }
        findViewById<ImageView>(R.id.promotion_close).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is cleared after its call, so it fires once and a later screen cannot reach
        // an old one.
        promotionCallback?.onDismiss()
        promotionCallback = null
    }

    companion object {
        @JvmField
        var promotionCallback: PromotionListener? = null
    }
}
