/*
 * Abstract holder for a dialog layout's title, subtitle and action button, each stored once in a
 * final field by the constructor. It passes 0 to the base, so no local fields are observed for
 * changes.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBaseBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;

  public DialogActionBaseBinding(Object component, View view,  final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatButton actionButton) {
    super(component, view, 0
      );

    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }
}
