/*
 * Abstract holder for a language-choice layout: two buttons and the root ConstraintLayout, fixed
 * at construction, plus a mutable view model field that LanguageOptionsBinding reads when a button
 * is tapped. It reports 0 observable fields to the base.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageOptionsBaseBinding extends ViewDataBinding {

  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final ConstraintLayout rootLayout;

  public LanguageOptoinsViewModel viewModel;

  public LanguageOptionsBaseBinding(Object component, View view, final AppCompatButton primaryButton,
      final AppCompatButton secondaryButton,  ConstraintLayout rootLayout) {

    super(component, view, 0
      );

    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
  }


}
