/*
 * Abstract binding for a graphic card layout that exposes ten non-null views as public final
 * fields: a content area, a GraphicBubbleChartView, an image, a RecyclerBinding list with two
 * wrapping containers, a progress bar, title and subtitle texts, and a button layout. Code holding
 * the base type can reach these views without knowing the concrete layout. Subclasses locate the
 * views and own all binding logic; this class holds no dirty state.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.common.binding.view.RecyclerBinding;
import com.dradeno.lottery7.ui.views.graphic.GraphicBubbleChartView;

public abstract class GraphicCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final GraphicBubbleChartView graph;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerBinding numbersList;
    @NonNull
    public final LinearLayout listBox;
    @NonNull
    public final FrameLayout listBoxBox;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final LinearLayout whatItMeansButton;

    protected GraphicCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout content
            , GraphicBubbleChartView graph
            , ImageView image
            , RecyclerBinding numbersList
            , LinearLayout listBox
            , FrameLayout listBoxBox
            , ProgressBar progress
            , AppCompatTextView title
            , AppCompatTextView subtitle
            , LinearLayout whatItMeansButton
    ) {
        // Passes the tree and local field count to ViewDataBinding first, then stores each view
        // exactly as given. The argument order must match the subclass call:
        // NumbersMostDrawnCardBinding passes slot 7 as graph and slot 6 as image. Swapping two
        // arguments of the same type, such as the LinearLayouts, would still compile.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.graph = graph;
        this.image = image;
        this.numbersList = numbersList;
        this.listBox = listBox;
        this.listBoxBox = listBoxBox;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.whatItMeansButton = whatItMeansButton;
    }

}
