/*
 * Shows a round ruler titled by the "name" extra, with a bottom banner and a gift menu item. Its
 * camera menu item returns to MainActivity with type 3 and a ruler_type taken from the ruler's
 * shape, launched through the interstitial runner. The cached gift view and the banner are
 * released in onDestroy.
 */
package ruler.bubble.level3.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import ads.InterstitialRunner
import com.fenvaro.ruler.rounded.RoundedRulerView
import binding.RulerBinding
import gift.GiftManager
import guide.ActivityStarter
import guide.CycleRulerLayoutListener
import l8.TaskContinuation
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView
import ruler.bubble.level3.R
import ruler.bubble.level3.base.BaseAppCompatActivity
import app.support.UiCallbackHandler
import app.util.DateWindowUtils

class CycleRulerActivity : BaseAppCompatActivity<RulerBinding>() {

    private var giftView: GiftSwitchView? = null

    override fun setupViews() {
        // A missing extra gives a null title.
        val type = intent.getStringExtra("name")
        setTitle(type)

        binding.rulerView.onScaleValueListener = UiCallbackHandler(this, 3)

        binding.rulerView.viewTreeObserver.addOnGlobalLayoutListener(
            CycleRulerLayoutListener(
                binding.rulerView, this
            )
        )

        // The banner load is tied to this activity's lifecycle.
        InterstitialRunner.loadBanner(lifecycle, binding.adBottomLayout, androidx.activity.BannerLoadedCallback(this, 2))
    }

    override fun onWindowFocus(hasFocus: Boolean) {
        // Every focus gain hides both the banner layout and its empty placeholder.
        if (hasFocus) {
            binding.adBottomLayout.visibility = View.GONE
            binding.adBottomEmptyLayout.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cycle_ruler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bars are made transparent before super.onCreate runs.
        DateWindowUtils.setTransparentStatusBar(this)
        DateWindowUtils.setTransparentNavigationBar(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_record_cycle_ruler, menu)
        // menu may be null; menuItem then stays null and the safe calls below do nothing.
        var menuItem: MenuItem? = null
        if (menu != null) {
            menuItem = menu.findItem(R.id.ml_menu_gift)
        }
        if (GiftManager.isGiftHidden()) {
            menuItem?.isVisible = false
        } else {
            menuItem?.isVisible = true
            menuItem?.setIcon(GiftManager.getGiftIcon())
            // The gift view is inflated without a parent only once and cached in giftView, so
            // recreating the menu reuses it.
            val view = giftView
                ?: LayoutInflater.from(this).inflate(
                    net.fenvaro.promotionsdk.R.layout.layout_toolbar_gift_item, null
                )
                    .findViewById<GiftSwitchView>(net.fenvaro.promotionsdk.R.id.iv_gift_cover).also { giftView = it }
            GiftManager.bindGiftMenu(
                this, menuItem, view
            )
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        giftView?.release()
        giftView = null
        InterstitialRunner.releaseBanner(binding.adBottomLayout)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.record_menu_camera -> {
                val intent = Intent(this, MainActivity::class.java);
                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity in the task and
                // delivers this intent to it instead of stacking a new instance.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("type", 3)
                // ruler_type is 1 for the SEMI circle type, and any other type gives 2.
                intent.putExtra(
                    "ruler_type",
                    if (binding.rulerView.ruler == RoundedRulerView.CircleType.SEMI) 1 else 2,
                )
                // Set to 3, matching the type extra, before the launch is handed to
                // runWithInterstitial.
                TaskContinuation.setType(3)
                InterstitialRunner.runWithInterstitial(
                    this, ActivityStarter(this, intent, 0)
                )
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
