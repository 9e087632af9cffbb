/*
 * Abstract binding for a winner item layout that exposes seven non-null views as public final
 * fields: an ad view, two content layouts, a RecyclerBinding of numbers, a winner icon, a winner
 * text and a number details layout. Subclasses such as WinningNumbersItemBinding locate the views
 * and hold all binding state. This class only stores the references, in constructor argument
 * order.
 */
package com.dradeno.lottery7.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.binding.view.RecyclerBinding;
import com.google.android.gms.ads.AdView;

public abstract class WinnerItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerBinding numbersView;

  @NonNull
  public final ImageView iconWinner;

  @NonNull
  public final AppCompatTextView winnerText;

  @NonNull
  public final LinearLayout numberDetailsView;

  protected WinnerItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, AdView adView, LinearLayout cardContent, LinearLayout contentView,
      RecyclerBinding numbersView, ImageView iconWinner, AppCompatTextView winnerText,
      LinearLayout numberDetailsView) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.cardContent = cardContent;
    this.contentView = contentView;
    this.numbersView = numbersView;
    this.iconWinner = iconWinner;
    this.winnerText = winnerText;
    this.numberDetailsView = numberDetailsView;
  }
}
