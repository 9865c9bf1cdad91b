package resetpassword

/**
 * What the reset-password screen asks its fragment to do, posted as the view model's result and
 * handled by CancelUiCreator case 21.
 */
interface ResetPasswordEvent
