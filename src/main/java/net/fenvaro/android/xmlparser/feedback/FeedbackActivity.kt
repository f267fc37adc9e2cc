/*
 * Builds a text box and a send button in code, hands the text to FeedbackViewModel and reacts to
 * the result it publishes. The button stays disabled while a send is in flight, and any result
 * enables it again. Leaving the screen for good cancels an unfinished send.
 */
package net.fenvaro.android.xmlparser.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import net.fenvaro.promotionsdk.R

/**
 * The feedback screen: a message sent through FeedbackViewModel; the screen closes once the server
 * took it, and stays with the text when sending failed.
 */
class FeedbackActivity : AppCompatActivity() {
    private lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = EditText(this).apply { setHint(R.string.fenvaro_feedback_and_suggestion_hint); minLines = 5 }
        val send = Button(this).apply { setText(R.string.fenvaro_send_feedback) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        viewModel = ViewModelProvider(this, FeedbackViewModel.FeedbackFactory(application))[FeedbackViewModel::class.java]
        // A null or false result counts as a failure: the no-network toast shows and the text
        // stays for another try.
        viewModel.feedbackResultObserver.observe(this) { sent ->
            send.isEnabled = true
            if (sent == true) {
                Toast.makeText(this, R.string.fenvaro_your_feedback_useful, Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(this, R.string.fenvaro_no_network, Toast.LENGTH_SHORT).show()
            }
        }
        send.setOnClickListener {
            // Blank text, such as only spaces, sends nothing.
            if (text.text.isNotBlank()) {
                send.isEnabled = false
                viewModel.sendFeedback(emptyList(), text.text.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is only recreated, as on rotation, so the send is
        // cancelled only when the user really leaves.
        if (isFinishing) {
            viewModel.cancelSendFeedback()
        }
    }

    companion object {
        @JvmStatic
        fun intentToFeedback(context: Context, from: Int) {
            context.startActivity(Intent(context, FeedbackActivity::class.java).putExtra("from", from))
        }
    }
}
