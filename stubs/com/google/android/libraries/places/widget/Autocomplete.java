package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Google Places SDK's Autocomplete (see api/Places.java): builds the intent of
 * the place-search screen and reads the picked place back from its result. No search screen is
 * served here, so nothing answers the intent unless a test delivers a result built with
 * {@link #putPlace}. Only the members the app calls, plus that helper.
 */
public final class Autocomplete {

    public static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    private static final String EXTRA_MODE = "places_mode";
    private static final String EXTRA_FIELDS = "places_fields";
    private static final String EXTRA_ID = "places_id";
    private static final String EXTRA_NAME = "places_name";
    private static final String EXTRA_LAT_LNG = "places_lat_lng";

    private Autocomplete() {}

    /** Reads the place a result intent carries; fields not in the intent are null. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.getParcelableExtra(EXTRA_LAT_LNG);
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME), latLng);
    }

    /** Writes a picked place into a result intent, as the search screen would. */
    public static Intent putPlace(Intent intent, Place place) {
        intent.putExtra(EXTRA_ID, place.getId());
        intent.putExtra(EXTRA_NAME, place.getName());
        intent.putExtra(EXTRA_LAT_LNG, place.getLatLng());
        return intent;
    }

    /** Builds the intent that opens the search screen in a mode, asking for some place fields. */
    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(ACTION)
                    .setPackage(context.getPackageName())
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}
