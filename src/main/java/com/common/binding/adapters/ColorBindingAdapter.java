package com.common.binding.adapters;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.app.CommonApplication;
import com.common.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding adapters for colours, tints, alpha, weights and text of views.
 */
public class ColorBindingAdapter {

    /**
     * Typefaces already read from the assets, by asset path.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * Tints an image view's image, or any other view's background.
     */
    public static void setTint(@Nullable View view, @ColorInt int color) {
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else if (view != null && view.getBackground() != null) {
            // mutate() keeps other views that share the drawable untouched.
            view.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setTintColor(@Nullable ImageView view, @ColorInt int color) {
        setTint(view, color);
    }

    public static void setImageTint(@Nullable ImageView view, @ColorInt int color) {
        setTint(view, color);
    }

    public static void applyColor(@Nullable ImageView view, @ColorInt int color) {
        setTint(view, color);
    }

    public static void setColor(@Nullable ImageView view, @ColorInt int color) {
        setTint(view, color);
    }

    /**
     * Sets the text that the bindings hand over (a bet's numbers, a multiplier's label), its HTML
     * markup shown as styled text.
     */
    public static void setColor(@Nullable TextView view, @Nullable String color) {
        setTextColor(view, color);
    }

    public static void setTextColor(@Nullable TextView view, @Nullable String text) {
        setHighlightedText(view, text);
    }

    public static void setTextColorName(@Nullable TextView view, @Nullable String colorName) {
        setTextColor(view, colorName);
    }

    /**
     * Dims the view while the state is on (for example a locked or expired item).
     */
    public static void setTintByState(@Nullable View view, boolean state) {
        if (view != null) {
            view.setAlpha(state ? 0.5f : 1f);
        }
    }

    public static void setText(@Nullable TextView view, @Nullable String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void bindText(@Nullable TextView view, @Nullable String text) {
        setText(view, text);
    }

    /**
     * Shows text with HTML markup (for example a bold match or a link) as styled text.
     */
    @SuppressWarnings("deprecation")
    public static void setHighlightedText(@Nullable TextView view, @Nullable String text) {
        if (view != null) {
            view.setText(text != null ? Html.fromHtml(text) : null);
        }
    }

    /**
     * Underlines the text when on, as links are shown.
     */
    public static void setLinkStyle(@Nullable TextView view, boolean link) {
        if (view != null) {
            int flags = view.getPaintFlags();
            view.setPaintFlags(link ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public static void setLayoutWeight(@Nullable View view, float weight) {
        if (view != null && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    public static void setWeightSum(@Nullable LinearLayout view, float weightSum) {
        if (view != null) {
            view.setWeightSum(weightSum);
            view.requestLayout();
        }
    }

    public static void applyAlpha(@Nullable View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    /**
     * Makes only the background see-through; the children keep their alpha.
     */
    public static void applyBackgroundAlpha(@Nullable View view, float alpha) {
        if (view != null && view.getBackground() != null) {
            view.getBackground().mutate().setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }

    /**
     * Reads a typeface from the app's assets once and keeps it; null when it cannot be read.
     */
    @Nullable
    public static synchronized Typeface getTypeface(@Nullable String assetPath) {
        if (assetPath == null) {
            return null;
        }
        if (!typefaces.containsKey(assetPath)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(CommonApplication.getInstance().getAssets(), assetPath);
            } catch (RuntimeException e) {
                LogUtils.printException(e);
            }
            typefaces.put(assetPath, typeface);
        }
        return typefaces.get(assetPath);
    }
}
