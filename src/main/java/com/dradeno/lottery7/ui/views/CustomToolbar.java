package com.dradeno.lottery7.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Toolbar that hands out its title and subtitle text views, so they can be styled.
 */
public class CustomToolbar extends Toolbar
{
    /**
     * Stands in for an empty title while the text view is looked up.
     */
    private static final String PLACEHOLDER = " ";

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The toolbar makes its title view with the first title and keeps it for later titles; without
     * a title yet, one is set for a moment so the view exists.
     */
    @Nullable
    public TextView getTitleTextView() {
        CharSequence title = getTitle();
        boolean empty = TextUtils.isEmpty(title);
        if (empty) {
            setTitle(PLACEHOLDER);
        }
        TextView view = findTextView(getTitle(), false);
        if (empty) {
            setTitle(title);
        }
        return view;
    }

    @Nullable
    public TextView getSubTitleTextView() {
        CharSequence subtitle = getSubtitle();
        boolean empty = TextUtils.isEmpty(subtitle);
        if (empty) {
            setSubtitle(PLACEHOLDER);
        }
        // The subtitle view is added after the title view, so it is the last match.
        TextView view = findTextView(getSubtitle(), true);
        if (empty) {
            setSubtitle(subtitle);
        }
        return view;
    }

    @Nullable
    private TextView findTextView(CharSequence text, boolean last) {
        TextView found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && TextUtils.equals(((TextView) child).getText(), text)) {
                found = (TextView) child;
                if (!last) {
                    break;
                }
            }
        }
        return found;
    }
}
