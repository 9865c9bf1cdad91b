/*
 * Binds one picture in a paged list: it loads an image from a URL and shows a "current/total" page
 * counter. Each setter stores its value, ORs a dirty bit under the lock and requests a rebind.
 * executeBindings takes and clears the bits and redraws only the parts whose mask matches: bit 1
 * is the URL, 2 the current page, 4 the total, and 8 a full rebind. setPosition and setListSize
 * pass straight through to the page setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import images.ImageBindingAdapters;

public final class PageIndicatorBinding extends ViewDataBinding {
    public String imageUrl;
    public Integer currentPage;
    public Integer totalPages;
    public final ImageView imageView;
    public long dirtyFlags;
    public final TextView pageCounter;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void executeBindings() {
        String currentPageText;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.imageUrl;
        Integer currentPage = this.currentPage;
        Integer totalPages = this.totalPages;
        // Mask 14 covers current page, total and full rebind. A current page of 0 and a total of 5
        // gives "1/5". A null current page unboxes to 0 and also shows as 1, while a null total
        // prints as "null".
        if ((flags & 14) != 0) {
            // pages are shown one-based
            currentPageText = ViewDataBinding.safeUnbox(currentPage) + 1 + "/" + totalPages;
        } else {
            currentPageText = null;
        }
        // Mask 9 covers the URL and the full rebind, so changing only the page numbers never
        // reloads the image.
        if ((flags & 9) != 0) {
            ImageBindingAdapters.loadImage(this.imageView, imageUrl);
        }
        if ((flags & 14) != 0) {
            TextViewBindingAdapter.setText(this.pageCounter, currentPageText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone matches both masks in executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public final void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The id 19 matches the one setVariable routes here, so observers and variable setting
        // stay in step.
        notifyPropertyChanged(19);
        requestRebind();
    }

    public final void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    public PageIndicatorBinding(View root) {
        // Three slots: root layout 0, image 1, counter 2; all carry binding tags, so no id map is
        // passed.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private PageIndicatorBinding(View root, Object[] objArr) {
        super((Object) null, root, 0);
        this.imageView = (ImageView) objArr[1];
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.pageCounter = (TextView) objArr[2];
        this.pageCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 19 and 47 match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows nothing was taken.
        if (19 == variableId) {
            setCurrentPage((Integer) variable);
        }
        else if (47 == variableId) {
            setTotalPages((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the picture's URL; bit 1 marks it changed.
     */
    public final void setTitle(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // Also sets bit 8, so the next pass redraws the counter too: flags 9 match both mask 9
            // and mask 14. Unlike the page setters, this one sends no notifyPropertyChanged.
            this.dirtyFlags |= 1 | 8;
        }
        requestRebind();
    }

    /**
     * The picture's zero-based position in the list, shown one-based (setCurrentPage).
     */
    public final void setPosition(Integer position) {
        setCurrentPage(position);
    }

    /**
     * The number of pictures in the list (setTotalPages).
     */
    public final void setListSize(Integer size) {
        setTotalPages(size);
    }

    /**
     * The row's clickable root view.
     */
    public final View getContainer() {
        return getRoot();
    }
}
