package unnamed;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast that keeps the text view of its custom view in sync with its text.
 *
 */
public class CustomToast extends Toast implements TextViewFinder {

    /**
     * Text view found in the custom view, or null if there is no view
     */
    private TextView textView;

    public CustomToast(Application context) {
        super(context);
    }

    @Override
    public void setText(CharSequence s) {
        // The base toast text is updated first. The custom view is mirrored only when a text view
        // was found.
        super.setText(s);
        if (textView == null) {
            return;
        }
        textView.setText(s);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        // A null view also clears textView, so later setText calls skip the custom view.
        if (view == null) {
            textView = null;
            return;
        }
        textView = findTextView(view);
    }

    @Override
    public TextView findTextView(View view) {
        // The search is delegated to the shared helper.
        return TextViewFinderHelper.findTextView(this, view);
    }
}
