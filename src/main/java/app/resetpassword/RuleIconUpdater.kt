/*
 * Runs the password through the view model's validator and, for each result, posts a valid or
 * invalid icon to the LiveData of the rule it names. Results of any other type are ignored.
 */
package app.resetpassword

import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import androidx.lifecycle.MutableLiveData

object RuleIconUpdater {
    fun updateRuleIcons(viewModel: ResetPasswordViewModel, password: String) {
        viewModel.networkChecker.validate(password).forEach { result ->
            val validRes = result.isValid
            when (result.validationType) {
                validation.FirstPasswordRule -> postRuleIcon(viewModel.firstIconRes, validRes)
                validation.FourthPasswordRule -> postRuleIcon(viewModel.fourthIconRes, validRes)
                validation.SecondPasswordRule -> postRuleIcon(viewModel.secondIconRes, validRes)
                validation.ThirdPasswordRule -> postRuleIcon(viewModel.thirdIconRes, validRes)
                validation.FifthPasswordRule -> postRuleIcon(viewModel.fifthIconRes, validRes)
            }
        }
    }

    private fun postRuleIcon(liveData: MutableLiveData<Int>, valid: Boolean) {
        // Because postValue is used, this can run off the main thread, and a burst of updates may
        // deliver only the latest value.
        liveData.postValue(if (valid) 2131231524 else 2131231399)
    }
}
