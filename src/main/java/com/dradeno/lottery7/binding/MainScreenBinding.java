/*
 * Abstract data-binding base for the main screen. It exposes final references to the screen's
 * views and seven nullable protected variables: four Draw results, an alpha Float, a spacing
 * Integer and a visibility Boolean. The constructor only forwards the component, root and
 * localFieldCount to ViewDataBinding and stores each view it is given; it binds nothing itself.
 * Unlike CardBaseBinding it declares no abstract setters, so any writes to the variables come from
 * a subclass.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.dradeno.lottery7.cabala.Draw;
import com.dradeno.lottery7.ui.views.StarsBackground;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Declared first, but it arrives as the second-to-last constructor argument. A subclass must
     * pass views in the parameter order, not in the order the fields are declared.
     */
    @NonNull
    public final StarsBackground starsBackground;
    /**
     * Arrives as the very last constructor argument, after starsBackground.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The first view parameter. From here through starsImage, the parameter list follows the order
     * in which the fields are declared.
     */
    @NonNull
    public final AdView adBanner;

    @NonNull
    public final ImageView topLeftImage;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final RelativeLayout topLeftBox;

    @NonNull
    public final ImageView middleLeftImage;

    @NonNull
    public final RelativeLayout middleLeftBox;

    @NonNull
    public final ImageView middleRightImage;

    @NonNull
    public final RelativeLayout middleRightBox;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ImageView bottomLeftImage;

    @NonNull
    public final RelativeLayout bottomLeftBox;

    @NonNull
    public final ImageView bottomMiddleImage;

    @NonNull
    public final RelativeLayout bottomMiddleBox;

    /**
     * The eight frames are numbered One to Eight in both field and parameter order. Swapping two
     * of these same-typed arguments still compiles but binds the wrong frame.
     */
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final FrameLayout frameFive;

    @NonNull
    public final FrameLayout frameSix;

    @NonNull
    public final FrameLayout frameSeven;

    @NonNull
    public final FrameLayout frameEight;

    @NonNull
    public final LinearLayout secondButtonRow;

    /**
     * The five icons, like the other numbered groups, are matched by position alone. Keep their
     * argument order in step with the numbering.
     */
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout titleFrame;

    /**
     * The four labels sit between titleFrame and badgeImage in the parameter list. Inserting a new
     * TextView parameter here would shift every later same-typed argument.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final ImageView badgeImage;

    /**
     * The four panels share the FrameLayout type with frameOne to frameEight and titleFrame. A
     * misplaced argument among them is not reported at compile time.
     */
    @NonNull
    public final FrameLayout panelOne;

    @NonNull
    public final FrameLayout panelTwo;

    @NonNull
    public final FrameLayout panelThree;

    @NonNull
    public final FrameLayout panelFour;

    /**
     * The twelve markers are consecutive ImageView parameters, so their order is checked by
     * nothing but the numbering.
     */
    @NonNull
    public final ImageView markerOne;

    @NonNull
    public final ImageView markerTwo;

    @NonNull
    public final ImageView markerThree;

    @NonNull
    public final ImageView markerFour;

    @NonNull
    public final ImageView markerFive;

    @NonNull
    public final ImageView markerSix;

    @NonNull
    public final ImageView markerSeven;

    @NonNull
    public final ImageView markerEight;

    @NonNull
    public final ImageView markerNine;

    @NonNull
    public final ImageView markerTen;

    @NonNull
    public final ImageView markerEleven;

    @NonNull
    public final ImageView markerTwelve;

    @NonNull
    public final FrameLayout footerFrame;

    /**
     * The ten footer texts and the ten body texts below are twenty consecutive TextView
     * parameters, with only footerIcon between them. Any count mismatch shifts the rest silently.
     */
    @NonNull
    public final TextView footerTextOne;

    @NonNull
    public final TextView footerTextTwo;

    @NonNull
    public final TextView footerTextThree;

    @NonNull
    public final TextView footerTextFour;

    @NonNull
    public final TextView footerTextFive;

    @NonNull
    public final TextView footerTextSix;

    @NonNull
    public final TextView footerTextSeven;

    @NonNull
    public final TextView footerTextEight;

    @NonNull
    public final TextView footerTextNine;

    @NonNull
    public final TextView footerTextTen;

    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final TextView bodyTextOne;

    @NonNull
    public final TextView bodyTextTwo;

    @NonNull
    public final TextView bodyTextThree;

    @NonNull
    public final TextView bodyTextFour;

    @NonNull
    public final TextView bodyTextFive;

    @NonNull
    public final TextView bodyTextSix;

    @NonNull
    public final TextView bodyTextSeven;

    @NonNull
    public final TextView bodyTextEight;

    @NonNull
    public final TextView bodyTextNine;

    @NonNull
    public final TextView bodyTextTen;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final ImageView starsImage;

    /**
     * Nothing in this class reads or writes the four Draw fields. They start null, and how a
     * missing draw is shown depends on the subclass's bind code.
     */
    @Nullable
    protected Draw morningResults;

    @Nullable
    protected Draw middayResults;

    @Nullable
    protected Draw afternoonResults;

    @Nullable
    protected Draw eveningResults;

    /**
     * Boxed, so it can be null. Code that needs a primitive alpha must unbox it null-safely, as
     * ResultsCardBinding does with safeUnbox for its Integers.
     */
    @Nullable
    protected Float cakeAlpha;

    @Nullable
    protected Integer cakeSpacing;

    /**
     * A boxed Boolean that starts null rather than false. A subclass must decide what null means
     * before using it as a visibility flag.
     */
    @Nullable
    protected Boolean megaVisible;

    /**
     * Takes the views by position in a fixed order: adBanner first, starsBackground and
     * refreshLayout last. A caller must match that order exactly.
     */
    protected MainScreenBinding(android.databinding.DataBindingComponent bindingComponent,
            View root,
            int localFieldCount,
            AdView adBanner,
            ImageView topLeftImage,
            ImageView topRightImage,
            RelativeLayout topLeftBox,
            ImageView middleLeftImage,
            RelativeLayout middleLeftBox,
            ImageView middleRightImage,
            RelativeLayout middleRightBox,
            LinearLayout buttonRow,
            ImageView bottomLeftImage,
            RelativeLayout bottomLeftBox,
            ImageView bottomMiddleImage,
            RelativeLayout bottomMiddleBox,
            FrameLayout frameOne,
            FrameLayout frameTwo,
            FrameLayout frameThree,
            FrameLayout frameFour,
            FrameLayout frameFive,
            FrameLayout frameSix,
            FrameLayout frameSeven,
            FrameLayout frameEight,
            LinearLayout secondButtonRow,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            TextView titleText,
            FrameLayout titleFrame,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            ImageView badgeImage,
            FrameLayout panelOne,
            FrameLayout panelTwo,
            FrameLayout panelThree,
            FrameLayout panelFour,
            ImageView markerOne,
            ImageView markerTwo,
            ImageView markerThree,
            ImageView markerFour,
            ImageView markerFive,
            ImageView markerSix,
            ImageView markerSeven,
            ImageView markerEight,
            ImageView markerNine,
            ImageView markerTen,
            ImageView markerEleven,
            ImageView markerTwelve,
            FrameLayout footerFrame,
            TextView footerTextOne,
            TextView footerTextTwo,
            TextView footerTextThree,
            TextView footerTextFour,
            TextView footerTextFive,
            TextView footerTextSix,
            TextView footerTextSeven,
            TextView footerTextEight,
            TextView footerTextNine,
            TextView footerTextTen,
            ImageView footerIcon,
            TextView bodyTextOne,
            TextView bodyTextTwo,
            TextView bodyTextThree,
            TextView bodyTextFour,
            TextView bodyTextFive,
            TextView bodyTextSix,
            TextView bodyTextSeven,
            TextView bodyTextEight,
            TextView bodyTextNine,
            TextView bodyTextTen,
            ImageView closeIcon,
            NestedScrollView contentScroll,
            ImageView starsImage,
            StarsBackground starsBackground,
            SwipeRefreshLayout refreshLayout) {
        // Only the component, root and localFieldCount go to ViewDataBinding; the views are stored
        // afterwards.
        super(bindingComponent, root, localFieldCount);
        this.adBanner = adBanner;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.topLeftBox = topLeftBox;
        this.middleLeftImage = middleLeftImage;
        this.middleLeftBox = middleLeftBox;
        this.middleRightImage = middleRightImage;
        this.middleRightBox = middleRightBox;
        this.buttonRow = buttonRow;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomLeftBox = bottomLeftBox;
        this.bottomMiddleImage = bottomMiddleImage;
        this.bottomMiddleBox = bottomMiddleBox;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.frameSix = frameSix;
        this.frameSeven = frameSeven;
        this.frameEight = frameEight;
        this.secondButtonRow = secondButtonRow;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.titleText = titleText;
        this.titleFrame = titleFrame;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.badgeImage = badgeImage;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.markerOne = markerOne;
        this.markerTwo = markerTwo;
        this.markerThree = markerThree;
        this.markerFour = markerFour;
        this.markerFive = markerFive;
        this.markerSix = markerSix;
        this.markerSeven = markerSeven;
        this.markerEight = markerEight;
        this.markerNine = markerNine;
        this.markerTen = markerTen;
        this.markerEleven = markerEleven;
        this.markerTwelve = markerTwelve;
        this.footerFrame = footerFrame;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
        this.footerTextFour = footerTextFour;
        this.footerTextFive = footerTextFive;
        this.footerTextSix = footerTextSix;
        this.footerTextSeven = footerTextSeven;
        this.footerTextEight = footerTextEight;
        this.footerTextNine = footerTextNine;
        this.footerTextTen = footerTextTen;
        this.footerIcon = footerIcon;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.bodyTextThree = bodyTextThree;
        this.bodyTextFour = bodyTextFour;
        this.bodyTextFive = bodyTextFive;
        this.bodyTextSix = bodyTextSix;
        this.bodyTextSeven = bodyTextSeven;
        this.bodyTextEight = bodyTextEight;
        this.bodyTextNine = bodyTextNine;
        this.bodyTextTen = bodyTextTen;
        this.closeIcon = closeIcon;
        this.contentScroll = contentScroll;
        this.starsImage = starsImage;
        // The two views declared first are assigned last, matching their place at the end of the
        // parameter list.
        this.starsBackground = starsBackground;
        this.refreshLayout = refreshLayout;
    }

}
