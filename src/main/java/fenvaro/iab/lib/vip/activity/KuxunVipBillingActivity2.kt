/*
 * Shows the VIP billing screen edge to edge and picks its content by orientation. Unless the
 * configuration is landscape it uses KuxunVipBillingFragmentP and the portrait navigation-bar
 * resource; in landscape it uses KuxunVipBillingFragmentL and the landscape resource. The
 * orientation is read once in onCreate and passed to the bar setup, so the fragment and the bar
 * appearance always match.
 */
package fenvaro.iab.lib.vip.activity

import android.content.res.Configuration
import android.os.Bundle
import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import fenvaro.iab.lib.vip.R
import androidx.core.view.WindowInsetsControllerCompat

class KuxunVipBillingActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) ; val navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        // Any orientation other than landscape, including undefined, counts as portrait.
        val isPortrait = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        // Called after enableEdgeToEdge so the bar settings that call derives from the styles do
        // not overwrite these.
        setupStatusBarAndNavigationBar(isPortrait)
        setContentView(R.layout._kuxun_iab_vip_billing)
        val fragment: Fragment = if (isPortrait) KuxunVipBillingFragmentP() else KuxunVipBillingFragmentL()
        // The chosen fragment gets the launching intent's extras unchanged as its arguments.
        fragment.arguments = intent.extras
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id._kuxun_iab_div_content, fragment)
        transaction.commitAllowingStateLoss()
    }
    private fun setupStatusBarAndNavigationBar(isPortrait: Boolean) {
        val decorView = window.decorView
        val windowCompat = WindowInsetsControllerCompat(window, decorView)
        windowCompat.isAppearanceLightStatusBars = false
        val isLightStatusBar = if (isPortrait) resources.getBoolean(R.bool.kuxun_iab_vip_light_nav_portrait) else resources.getBoolean(R.bool.kuxun_iab_vip_light_nav_landscape)
        windowCompat.isAppearanceLightNavigationBars = isLightStatusBar
    }
}
