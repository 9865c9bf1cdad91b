/*
 * Holds the map screen's view references (a MapView, a marker image, a confirm button and an
 * address text) plus a view model field that a subclass binds them to.
 */
package app.databinding;

import ae.torvevik.dawak.ui.address.map.AddMapViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.MapView;

import androidx.databinding.ViewDataBinding;

public abstract class AddMapBinding extends ViewDataBinding {
    public AddMapViewModel viewModel;
    public final MapView mapView;
    public final ImageView markerView;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView addressView;

    public AddMapBinding(Object bindingComponent, View root, MapView mapView, ImageView markerView, AppCompatButton confirmButton, AppCompatTextView addressView) {
        // The 1 is the number of observable local fields the data binding base class tracks for
        // this layout's expressions.
        super(bindingComponent, root, 1);
        this.mapView = mapView;
        this.markerView = markerView;
        this.confirmButton = confirmButton;
        this.addressView = addressView;
    }
}
