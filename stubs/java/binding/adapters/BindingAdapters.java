// Stand-in for the data binding library's text view adapter (androidx.databinding.adapters
// TextViewBindingAdapter.setText) under the name the binding classes use.
package binding.adapters;

import android.widget.TextView;

/** The binding adapters the binding classes call. */
public class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text unless it is already shown, so a rebind does not reset the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // This stub compares only the characters for every text, so a Spanned text that differs
        // from the shown one only in its spans is not set. The data binding adapter compares a
        // Spanned text with equals, which takes the spans into account, and so sets it.
        if (text != null && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
