// Stand-in for the androidx.databinding adapters library (not served here).
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Skips span-only changes, unlike androidx for Spanned text.
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
