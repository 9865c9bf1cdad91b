/*
 * Abstract binder-side base for the review service, built by passing 0 to BinderStub.
 */
package app.inappreview;

import app.binder.BinderStub;

public abstract class InAppReviewServiceStub extends BinderStub implements InAppReviewService {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected InAppReviewServiceStub() {
        super(0);
    }
}
