/*
 * Holds the settings for building an alert dialog as public fields that callers set directly; only
 * the themed context and the inflater are fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {
  public CharSequence title;
  public ListAdapter adapter;
  public int checkedItem;
  public Object selectedItem;
  public final ContextThemeWrapper context;
  public final LayoutInflater inflater;
  public View customView;
  public CharSequence message;
  public Drawable icon;
  public boolean cancelable;
  public DialogInterface.OnClickListener positiveListener;
  public CharSequence positiveText;
  public DialogInterface.OnClickListener negativeListener;
  public DialogInterface.OnClickListener neutralListener;
  public View contentView;

  public AlertDialogParams(ContextThemeWrapper context) {
    // -1 marks that no list item is checked.
    this.checkedItem = -1;
    this.context = context;
    // The inflater is looked up once, from the themed context's layout_inflater service.
    this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
  }
}
