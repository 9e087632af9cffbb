// Stand-in for the data-binding image adapter under its short name c_2: hands on to the served ImageViewBindingAdapter 1.3.1.
package android.databinding.a;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class c_2 {
    /** ImageViewBindingAdapter.setImageDrawable. */
    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
