/*
 * Holds a shared ServiceLogger tagged PhoneskyVerificationUtils.
 */
package app.inappreview;

import app.logging.ServiceLogger;

public abstract class VerificationUtils {
    public static final ServiceLogger logger = new ServiceLogger("PhoneskyVerificationUtils", 1);
}
