// Stand-in for the data-binding text adapter under its short name d_2: hands on to the served TextViewBindingAdapter 1.3.1.
package android.databinding.a;

import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

public class d_2 {
    /** TextViewBindingAdapter.setText. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
