/*
 * Acts as a trampoline: it starts the app's own launcher activity and closes itself.
 */
package net.fenvaro.android.xmlparser.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Relaunches the app after StoreLauncher.restartToReinstall closed its tasks: it starts the launcher
 * again and closes.
 */
class ReInstallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no launch intent, nothing starts and the screen just closes.
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
