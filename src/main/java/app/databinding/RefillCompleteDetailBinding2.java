/*
 * Binds the completed-refill detail screen. It observes the view model's loadingState LiveData in
 * slot 0 and switches the image between two drawables by its value; the title is a translated
 * label. Bit 0x1 comes from onFieldChange and 0x4 from invalidateAll. executeBindings snapshots
 * and clears the bits under the lock, then writes only the views whose bits are set.
 */
package app.databinding;

import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.deeplink.ScreenSource;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.LabelTranslator;

public final class RefillCompleteDetailBinding2 extends RefillCompleteDetailBaseBinding
{
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(2131362856, 3);
        // Ids fill slots 3 and 4; slot 4 becomes itemsList.
        RefillCompleteDetailBinding2.VIEW_ID_MAP.put(2131362567, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RefillCompleteDetailViewModel viewModel = this.viewModel;
        final long n2 = dirtyFlags & 0x7L;
        Drawable drawable = null;
        if (n2 != 0L) {
            final LiveData loadingState = (viewModel != null) ? viewModel.loadingState : null;
            // Registered whenever bit 0x1, 0x2 or 0x4 is set, so the observer follows the current
            // view model's LiveData; a null view model unregisters it.
            this.updateLiveDataRegistration(0, loadingState);
            // safeUnbox turns a null value into false, so an unset loading state gets the
            // not-loading drawable.
            final boolean b = ViewDataBinding.safeUnbox((loadingState != null) ? ((Boolean)loadingState.getValue()) : null);
            if (n2 != 0L) {
                long n3;
                if (b) {
                    n3 = 16L;
                }
                else {
                    n3 = 8L;
                }
                dirtyFlags |= n3;
            }
            int d;
            // Example: loadingState true picks the first resource, and false or null picks the
            // second. The drawable is resolved with the image view's context.
            if (b) {
                d = 2131231717;
            }
            else {
                d = 2131231690;
            }
            drawable = AppCompatResources.getDrawable(this.imageView.getContext(), d);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Only invalidateAll's bit 0x4 sets the title, so it is written on a full rebind and
            // not on loading changes.
            TextViewBindingAdapter.setText(this.titleView, LabelTranslator.translateOn("play_complete_prescription", ScreenSource.RefillDetails));
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final LiveData liveData = (LiveData)o;
        // Field id 0 on slot 0 marks 0x1 and returns true, so the binding schedules a pass that
        // reloads the drawable.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public RefillCompleteDetailBinding2(final Object o, final View view, final RecyclerView recyclerView, final TextView textView, final ImageView imageView) {
        super(o, view, recyclerView, textView, imageView);
    }

    public RefillCompleteDetailBinding2(View root) {
        this(null, root, mapBindings(null, root, 5, null, VIEW_ID_MAP));
    }

    /**
     * The card at slot 3 is mapped but not kept.
     */
    private RefillCompleteDetailBinding2(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[4], (TextView) bindings[2],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
