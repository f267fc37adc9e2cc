package net.fenvaro.android.xmlparser.feedback

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The feedback screen: a message (and attachments) sent through FeedbackViewModel.
 */
class FeedbackActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun intentToFeedback(context: Context, from: Int) {
            context.startActivity(Intent(context, FeedbackActivity::class.java).putExtra("from", from))
        }
    }
}
