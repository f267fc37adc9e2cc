/*
 * Shows the VIP billing screen edge to edge behind transparent system bars. It places a
 * KuxunVipBillingFragmentP into the container layout and gives it the launching intent's extras as
 * its arguments.
 */
package fenvaro.iab.lib.vip.activity

import android.os.Bundle
import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import fenvaro.iab.lib.vip.R
import androidx.core.view.WindowInsetsControllerCompat

class KuxunVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) ; val navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        // Must follow enableEdgeToEdge, which sets the bar icon appearance itself from the styles;
        // if called earlier, these settings would be overwritten.
        setupStatusBarAndNavigationBar()
        setContentView(R.layout._kuxun_iab_vip_billing)
        val fragment = KuxunVipBillingFragmentP().apply { arguments = this@KuxunVipBillingActivity.intent.extras }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id._kuxun_iab_div_content, fragment)
        // Runs on every creation, recreation included, so a new fragment replaces any restored
        // one; allowing state loss lets the commit go ahead even after state was saved.
        transaction.commitAllowingStateLoss()
    }
    private fun setupStatusBarAndNavigationBar() {
        val decorView = window.decorView
        val windowCompat = WindowInsetsControllerCompat(window, decorView)
        windowCompat.isAppearanceLightStatusBars = false
        val isLightStatusBar = resources.getBoolean(R.bool.kuxun_iab_vip_light_nav_portrait)
        windowCompat.isAppearanceLightNavigationBars = isLightStatusBar
    }
}
