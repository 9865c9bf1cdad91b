package com.kaopiz.kprogresshud;

import android.app.Dialog;

/**
 * Stands in for the KProgressHUD progress-dialog library, which no registry here serves. Only the
 * members the app calls: the application holds one and closes it when it is showing.
 */
public class KProgressHUD {

    private Dialog progressDialog;

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
