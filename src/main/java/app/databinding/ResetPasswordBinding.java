/*
 * Abstract holder for a reset-password layout's views and view model. It passes 14 to the base as
 * its count of observable local fields. The constructor stores each of eight views under two field
 * names, so a subclass reading either name gets the same object.
 */
package app.databinding;

import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel;
import ae.torvevik.dawak.utils.widgets.WidgetInfoMessage;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;
  public final TextInputEditText confirmPasswordInput;
  public final TextInputLayout confirmPasswordLayout;
  public final TextView messageText;
  public final WidgetInfoMessage messageFirst;

  public final WidgetInfoMessage messageSecond;

  public final WidgetInfoMessage messageThird;

  public final WidgetInfoMessage messageFourth;

  public final WidgetInfoMessage messageFifth;
  public final TextInputEditText passwordInput;
  public final TextInputLayout passwordLayout;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView subtitleText;
  public final AppCompatButton submitButton;

  /**
   * The same views under the names ResetPasswordBindingImpl uses: the five rule messages, the new
   * password field, the rules title and the heading.
   */
  public final WidgetInfoMessage conditionFourMessage;
  public final WidgetInfoMessage conditionOneMessage;
  public final WidgetInfoMessage conditionThreeMessage;
  public final WidgetInfoMessage conditionFiveMessage;
  public final WidgetInfoMessage conditionTwoMessage;
  public final TextInputEditText newPasswordInput;
  public final TextView conditionsTitle;
  public final AppCompatTextView headingText;

  public ResetPasswordViewModel viewModel;
  /**
   * The arguments take passwordLayout before passwordInput, the reverse of the field declarations.
   */
  public ResetPasswordBinding(Object component, View view,  AppCompatCheckBox checkBox, TextInputEditText confirmPasswordInput,
      TextInputLayout confirmPasswordLayout,
      WidgetInfoMessage passwordCapital, WidgetInfoMessage passwordLength,

      WidgetInfoMessage passwordMatch,
      WidgetInfoMessage passwordNumber,
      WidgetInfoMessage passwordSpecial, TextInputLayout passwordLayout, TextInputEditText passwordInput,

      TextView messageText, AppCompatTextView subtitleText, ConstraintLayout rootLayout, AppCompatButton submitButton) {

    super(component, view, 14
       );

    this.checkBox = checkBox;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    // The five messages are assigned in argument order, so the fourth to eighth view arguments
    // become messageFirst to messageFifth.
    this.messageFirst = passwordCapital;
    this.messageSecond = passwordLength;
    this.messageThird = passwordMatch;
    this.messageFourth = passwordNumber;
    this.messageFifth = passwordSpecial;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    // The second names do not follow that order: messageFirst is also conditionFourMessage,
    // messageSecond is conditionOneMessage, messageThird is conditionThreeMessage, messageFourth
    // is conditionFiveMessage and messageFifth is conditionTwoMessage.
    this.conditionFourMessage = passwordCapital;
    this.conditionOneMessage = passwordLength;
    this.conditionThreeMessage = passwordMatch;
    this.conditionFiveMessage = passwordNumber;
    this.conditionTwoMessage = passwordSpecial;
    // newPasswordInput is the same object as passwordInput, conditionsTitle the same as
    // messageText, and headingText the same as subtitleText.
    this.newPasswordInput = passwordInput;
    this.conditionsTitle = messageText;
    this.headingText = subtitleText;
  }
}
