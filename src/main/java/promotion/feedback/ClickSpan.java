/*
 * Adapts a View.OnClickListener to a clickable text span, reporting each click with the stored
 * TextView instead of the view Android passes in.
 */
package promotion.feedback;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class ClickSpan extends ClickableSpan {

    public final View.OnClickListener listener;

    public final TextView textView;

    public ClickSpan(View.OnClickListener listener, TextView textView) {
        this.listener = listener;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(textView);
    }
}
