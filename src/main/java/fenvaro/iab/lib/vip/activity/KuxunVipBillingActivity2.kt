package fenvaro.iab.lib.vip.activity

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.h0_2
import androidx.activity.r_2
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import fenvaro.iab.lib.vip.R
import windowinsets.SystemBarsController

class KuxunVipBillingActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarStyle = h0_2.a() ;val navigationBarStyle=h0_2.a()
        r_2.a(this, statusBarStyle,navigationBarStyle)
        // Undefined or square orientations count as portrait. Only an explicit landscape
        // configuration picks the landscape fragment and resource.
        val isPortrait = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        setupStatusBarAndNavigationBar(isPortrait)
        setContentView(R.layout._kuxun_iab_vip_billing)
        // Bar styling and this fragment choice both use the one orientation value read above, so
        // they always agree.
        val fragment: Fragment = if (isPortrait) KuxunVipBillingFragmentP() else KuxunVipBillingFragmentL()
        fragment.arguments = intent.extras
        val transaction = a_2(supportFragmentManager)
        transaction.d(fragment, R.id._kuxun_iab_div_content)
        transaction.f(true)
    }
    private fun setupStatusBarAndNavigationBar(isPortrait: Boolean) {
        val decorView = window.decorView
        val windowCompat = SystemBarsController(window, decorView)
        windowCompat.setLightStatusBars(false)
        // Each orientation reads its own resource, and the value sets only navigation bar icons.
        val isLightStatusBar = if (isPortrait) resources.getBoolean(R.bool.kuxun_iab_vip_light_nav_portrait) else resources.getBoolean(R.bool.kuxun_iab_vip_light_nav_landscape)
        windowCompat.impl.setLightNavigationBars(isLightStatusBar)
    }
}
