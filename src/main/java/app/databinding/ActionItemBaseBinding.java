package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.ui.state.BaseViewModel;

/**
 * Base for an action row with two icons and a title. The view model is null until a subclass's
 * setViewModel assigns it.
 */
public abstract class ActionItemBaseBinding extends ViewDataBinding {
  /**
   * The view model for this layout.
   */
  public BaseViewModel viewModel;
  public final AppCompatImageView iconLeft;
  public final AppCompatImageView iconRight;
  public final AppCompatTextView titleText;

  /** The title and the left (back) icon under the names the tab screens use. */
  public final AppCompatTextView titleView;
  public final AppCompatImageView backButton;

  /**
   * Arguments go left icon, right icon, title. ActionItemBinding fills them from slots 3, 1 and 2.
   */
  public ActionItemBaseBinding(Object component, View view,
      final AppCompatImageView iconLeft, final AppCompatImageView iconRight,
      final AppCompatTextView titleText) {
    super(component, view, 0);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.titleView = titleText;
    this.backButton = iconLeft;
  }

  /**
   * Binds the view model to this layout.
   *
   * @param vm Value to bind to the object
   */
  public abstract void setViewModel(BaseViewModel vm);

  /** The title, as the orders screen names it. */
  public AppCompatTextView getTitle() {
    return titleText;
  }
}
