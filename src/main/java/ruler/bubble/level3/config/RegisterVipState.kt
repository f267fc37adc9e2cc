/*
 * Collects the VIP status flow in the activity's lifecycle scope and passes each emitted value to
 * the callback in its own coroutine; collection is cancelled when the activity is destroyed.
 */
package ruler.bubble.level3.config

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import fenvaro.iab.lib.vip.VipConfig
import fenvaro.iab.lib.vip.isVipFlow
import kotlinx.coroutines.launch

/**
 * 集中注册 VIP 状态，业务侧只需提供 Activity 与回调即可。
 */
fun registerVipState(activity: AppCompatActivity, callback: (Boolean) -> Any?) {
    activity.lifecycleScope.launch {
        VipConfig.instance.isVipFlow().collect { isVip ->
            activity.lifecycleScope.launch { callback(isVip) }
        }
    }
}
