/*
 * Hosts GiftGameFragment in a container created in code.
 */
package net.fenvaro.android.xmlparser.gift

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The "recommended apps" screen: the gift grid of GiftGameFragment, full screen.
 */
class GiftWithGameActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id lets the fragment manager put a restored fragment back into this container.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        // On recreation, the restored fragment is reused instead of adding a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, GiftGameFragment()).commit()
        }
    }
}
