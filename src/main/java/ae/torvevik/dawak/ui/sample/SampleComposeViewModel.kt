/*
 * Declares a view model with no members beyond BaseViewModel's.
 */
package ae.torvevik.dawak.ui.sample

import app.ui.state.BaseViewModel

class SampleComposeViewModel : BaseViewModel()
