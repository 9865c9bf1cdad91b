package animations

import ae.torvevik.dawak.R
import app.deeplink.ImageSource
import com.airbnb.lottie.LottieAnimationView

/**
 * The animation the success screen plays for each result type.
 */
object ScreenAnimations {

    /**
     * Plays the failure animation for the insurance and payment problems and the success
     * animation for every other type; a null type plays nothing.
     */
    @JvmStatic
    fun load(view: LottieAnimationView, type: ImageSource?) {
        if (type == null) return
        val failed = type == ImageSource.INSURANCE_NOT_COVERED || type == ImageSource.PAYMENT_PROCESSING_ISSUE
        view.setAnimation(if (failed) R.raw.failure_animation else R.raw.success_animation)
        view.playAnimation()
    }
}
