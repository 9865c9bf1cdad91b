/*
 * Stand-in for Samsung Pay's partner SDK (com.samsung.android.sdk.samsungpay.v2), a billing service
 * that no registry serves and that is not rebuilt here. Samsung Pay is never available: its status
 * is "not supported" and a payment sheet fails at once. Only the members the app calls.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

/** The controls of a payment sheet. */
public class CustomSheet {
    private final List<SheetControl> controls = new ArrayList<>();

    public void addControl(SheetControl control) {
        controls.add(control);
    }

    /** The control with this id, or null. */
    public SheetControl getSheetControl(String controlId) {
        for (SheetControl control : controls) {
            if (control.getControlId().equals(controlId)) {
                return control;
            }
        }
        return null;
    }

    /** Replaces the control with the same id. */
    public void updateControl(SheetControl control) {
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i).getControlId().equals(control.getControlId())) {
                controls.set(i, control);
                return;
            }
        }
    }
}
