// Stand-in for ShowcaseView and its Builder (obfuscated l and l.a_2, not served under these names): hands on to the served ShowcaseView 5.4.3.
package com.b.a.a;

import android.app.Activity;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.Target;

public class l {
    private ShowcaseView showcaseView;

    l() {
    }

    public void setButtonText(CharSequence text) {
        showcaseView.setButtonText(text);
    }

    public void setContentTitle(CharSequence title) {
        showcaseView.setContentTitle(title);
    }

    public void setContentText(CharSequence text) {
        showcaseView.setContentText(text);
    }

    /** forceTextPosition. */
    public void a(int textPosition) {
        showcaseView.forceTextPosition(textPosition);
    }

    /** setShowcase. */
    public void a(Target target, boolean animate) {
        showcaseView.setShowcase(target, animate);
    }

    /** hide. */
    public void b() {
        showcaseView.hide();
    }

    /** ShowcaseView.Builder. */
    public static class a_2 {
        private final ShowcaseView.Builder builder;
        private final l showcase = new l();

        public a_2(Activity activity) {
            builder = new ShowcaseView.Builder(activity);
        }

        /** setTarget. */
        public a_2 a(Target target) {
            builder.setTarget(target);
            return this;
        }

        /** setContentTitle. */
        public a_2 a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setContentText. */
        public a_2 b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setContentTitlePaint. */
        public a_2 b(TextPaint paint) {
            builder.setContentTitlePaint(paint);
            return this;
        }

        /** setContentTextPaint. */
        public a_2 a(TextPaint paint) {
            builder.setContentTextPaint(paint);
            return this;
        }

        /** setStyle. */
        public a_2 a(int style) {
            builder.setStyle(style);
            return this;
        }

        /** withMaterialShowcase. */
        public a_2 b() {
            builder.withMaterialShowcase();
            return this;
        }

        /** blockAllTouches. */
        public a_2 c() {
            builder.blockAllTouches();
            return this;
        }

        /** replaceEndButton. */
        public a_2 a(Button button) {
            builder.replaceEndButton(button);
            return this;
        }

        /** setOnClickListener. */
        public a_2 a(View.OnClickListener listener) {
            builder.setOnClickListener(listener);
            return this;
        }

        /** setShowcaseEventListener: the listener hears of this showcase. */
        public a_2 a(final g listener) {
            builder.setShowcaseEventListener(new OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    listener.a(showcase);
                }

                @Override
                public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
                    listener.b(showcase);
                }

                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) {
                    listener.c(showcase);
                }

                @Override
                public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
                    listener.a(motionEvent);
                }
            });
            return this;
        }

        /** build: makes and shows the showcase. */
        public l a() {
            showcase.showcaseView = builder.build();
            return showcase;
        }
    }
}
