package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingAdapters;

/**
 * Binding with one text view that shows titleText.
 */
public final class TitleTextBinding extends Y3.m_2 {
    /**
     * Writing this field sets no dirty bit. The new text shows only after a rebind is requested,
     * such as through l().
     */
    public String titleText;
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public TitleTextBinding(final View view) {
        this(view, Y3.m_2.n(view, 2, null, null));
    }

    private TitleTextBinding(final View view, final Object[] views) {
        super(0, view, null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.u(view);
        this.l();
    }

    @Override
    public final void d() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String titleText = this.titleText;
        // l() sets bit 1 (2), which falls inside this mask. A null title is written as null.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.q();
    }

    @Override
    public final boolean o(final int n, final int n2, final Object o) {
        return false;
    }
}
