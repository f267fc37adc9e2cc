package net.fenvaro.android.xmlparser.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The promotion SDK's exit-and-rate screen. This app shows its rate and exit dialogs over its own
 * screens, so nothing starts it; the ads helper only keeps app-open ads off it.
 */
class ExitRateActivity : AppCompatActivity()
