package fenvaro.iab.lib.vip.activity

import android.os.Bundle
import androidx.activity.h0_2
import androidx.activity.r_2
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.a_2
import fenvaro.iab.lib.vip.R
import windowinsets.SystemBarsController

class KuxunVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBarStyle = h0_2.a() ; val navigationBarStyle=h0_2.a()
        r_2.a(this, statusBarStyle,navigationBarStyle)
        setupStatusBarAndNavigationBar()
        setContentView(R.layout._kuxun_iab_vip_billing)
        // Arguments are the launching intent's extras, which are null when the intent carried
        // none.
        val fragment = KuxunVipBillingFragmentP().apply { arguments = this@KuxunVipBillingActivity.intent.extras }
        val transaction = a_2(supportFragmentManager)
        transaction.d(fragment, R.id._kuxun_iab_div_content)
        transaction.f(true)
    }
    private fun setupStatusBarAndNavigationBar() {
        val decorView = window.decorView
        val windowCompat = SystemBarsController(window, decorView)
        windowCompat.setLightStatusBars(false)
        // Despite the name, this resource sets only the navigation bar icons. Status bar icons are
        // set non-light above in every case.
        val isLightStatusBar = resources.getBoolean(R.bool.kuxun_iab_vip_light_nav_portrait)
        windowCompat.impl.setLightNavigationBars(isLightStatusBar)
    }
}
