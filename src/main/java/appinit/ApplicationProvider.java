/*
 * Supplies the Application that ImageBindingAdapters gets from the formatter's context, passing it
 * to CommonUtils.requireNonNullValue before it is returned.
 */
package appinit;

import keyvalue.KeyValueFormatter;

import binding.ImageBindingAdapters;

import android.app.Application;

import app.util.CommonUtils;

import inject.Provider;

public abstract class ApplicationProvider implements Provider {
    public static Application provideApplication(KeyValueFormatter m) {
        Application res = ImageBindingAdapters.getApplication(m.context);
        CommonUtils.requireNonNullValue(res);
        return res;
    }
}
