/*
 * Holds five TextView labels and the item, position and selected values that a subclass's binding
 * pass reads. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding, then stores the five labels in the order given.
 */
package com.dradeno.lottery7.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dradeno.lottery7.model.game.variant.Mega5Ticket;

public abstract class TicketBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;
  @NonNull
  public final TextView label2;
  @NonNull
  public final TextView label3;
  @NonNull
  public final TextView label4;
  @NonNull
  public final TextView label5;
  /**
   * Left unset here; a subclass's setItem assigns it, and the same goes for mPosition and
   * mSelected.
   */
  protected Mega5Ticket mItem;

  protected Integer mPosition;

  protected Boolean mSelected;

  protected TicketBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView label1, TextView label2, TextView label3, TextView label4, TextView label5) {
    super(bindingComponent, root, localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }
}
