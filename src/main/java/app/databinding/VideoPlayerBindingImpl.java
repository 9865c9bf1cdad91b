/*
 * Binds a video layout that has no variables or expressions. It finds the three views by id
 * through mapBindings and clears the root's binding tag. It keeps a dirty flag only so the binding
 * framework sees a pending rebind, which executeBindings answers by just clearing the flag.
 */
package app.databinding;

import ae.torvevik.dawak.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Left at 0 by the public five-argument constructor, so a binding made that way reports no
     * pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;
    static {
        final SparseIntArray viewIdToIndex;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.video, 1);
        viewIdToIndex.put(R.id.thumbnail, 2);
        viewIdToIndex.put(R.id.overlay, 3);
        sViewsWithIds = viewIdToIndex;
    }



    public VideoPlayerBindingImpl(Object bindingComponent, View root, View overlayView, AppCompatImageView thumbnailView, PlayerView playerView) {
        super(bindingComponent, root, overlayView, thumbnailView, playerView);
    }

    public VideoPlayerBindingImpl(View root) {
        // Four slots: the root layout at 0 by its binding tag, then video, thumbnail and overlay
        // at 1 to 3, matching the map above.
        this(null, root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (View) bindings[3], (AppCompatImageView) bindings[2],
                (PlayerView) bindings[1]);
        // Set after the delegated constructor has run; the invalidateAll call right after narrows
        // it to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int eventAction) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
