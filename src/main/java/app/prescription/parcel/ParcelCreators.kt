/*
 * Rebuilds objects from Parcel data and allocates typed arrays for them through one
 * Parcelable.Creator, whose constructor index decides the result type: indices 0 to 28 each map to
 * one type, and any other index maps to ParcelModelXF. createFromParcel works in one of three
 * ways: it hands the parcel to a type's own Parcel constructor, reads plain values by position,
 * or, for indices 3 to 8, loops over header-tagged fields until an end position. newArray repeats
 * the same index-to-type mapping, so the two when blocks must stay in step. The only state is the
 * immutable index.
 */
package app.prescription.parcel

import icons.IconDescriptorWrapper
import lists.StringArrayConverter
import mapmodels.MapModelF
import mapmodels.MapModelK
import mapmodels.MapModelL
import mapmodels.MapModelM
import mapmodels.TitledList
import mapmodels.MapModelO
import mapmodels.MapModelA
import mapmodels.MapModelB
import mapmodels.MapModelC
import mapmodels.MapModelD
import mapmodels.MapModelE
import address.AddressModel2
import address.AddressSelection
import mapoptions.LabelHolder
import mapoptions.MarkerOptionsUi
import mapoptions.SliderValue
import parcelmodels.ParcelModelB
import parcelmodels.ParcelModelC
import records.ParcelModelXA
import records.ParcelModelXB
import records.ParcelModelXC
import records.ParcelModelXD
import records.ParcelModelXE
import records.ParcelModelXF
import wrappers.ObjectWrapper
import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import ae.torvevik.dawak.ui.address.map.LatLangCoordinate
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import android.os.IBinder
import android.os.Parcel
import android.view.View
import app.mitabex.model.DispenseState
import app.belmetra.MedicationViewType
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import availability.MedicationAvailability

// Shared creator; [index] selects the type that is read from or allocated for the parcel.
class ParcelCreators(private val index: Int) : android.os.Parcelable.Creator<Any> {
    /**
     * Reads one object starting at the parcel's current position. Each branch must consume exactly
     * the values its writer wrote, in the same order, or later reads from the same parcel start at
     * the wrong offset. The result is typed as Any, so the index alone fixes what comes back.
     */
    override fun createFromParcel(parcel: android.os.Parcel): Any {
        // parent and parcel are the same object, so reads through either name advance one shared
        // data position.
        val parent: Parcel = parcel
        val parent2 = when (index) {
            // The enum is stored by its name. A null string fails the !! with
            // NullPointerException, and a name that matches no constant makes valueOf throw
            // IllegalArgumentException.
            0 -> PrescriptionType.valueOf(parent.readString()!!)
            // This type reads its own fields through its Parcel constructor, as do indices 2, 11
            // to 21 and 23 to 26.
            1 -> AddressModel2(parent)
            2 -> AddressSelection(parent)
            3 -> {
                // Tagged-field layout: the value kept in end bounds the loop, and each field
                // starts with an int header whose char value chooses the variable it fills.
                val end = com.bumptech.glide.d_2.I(parent)
                var latLng: LatLng? = null
                var f = 0.0f
                var f2 = 0.0f
                var f3 = 0.0f
                // Fields may arrive in any order. A header seen twice overwrites the earlier
                // value, and a field never seen keeps its initial 0.0f or null.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Header 3 fills f3, header 4 fills f and header 5 fills f2. The constructor
                    // takes them as f3, f, f2, so the arguments follow header order 2, 3, 4, 5
                    // rather than the variable names.
                    when (header.toChar()) {
                        '\u0002' -> {
                            latLng = (com.bumptech.glide.d_2.d(parcel, header, LatLng.CREATOR) as LatLng?)
                        }

                        '\u0003' -> {
                            f3 = com.bumptech.glide.d_2.x(parcel, header)
                        }

                        '\u0004' -> {
                            f = com.bumptech.glide.d_2.x(parcel, header)
                        }

                        '\u0005' -> {
                            f2 = com.bumptech.glide.d_2.x(parcel, header)
                        }

                        else -> {
                            com.bumptech.glide.d_2.D(parcel, header)
                        }
                    }
                }
                com.bumptech.glide.d_2.k(parcel, end)
                // The Maps CameraPosition constructor takes target, zoom, tilt and bearing in that
                // order, so headers 2 to 5 land on those parameters.
                CameraPosition(latLng, f3, f, f2)
            }

            4 -> {
                // This is the same tagged loop with two LatLng fields. Header 2 becomes the first
                // constructor argument and header 3 the second; either stays null if its header
                // never appears.
                val end2 = com.bumptech.glide.d_2.I(parent)
                var latLng2: LatLng? = null
                var latLng3: LatLng? = null
                while (parcel.dataPosition() < end2) {
                    val header2 = parcel.readInt()
                    when (header2.toChar()) {
                        '\u0002' -> {
                            latLng2 = (com.bumptech.glide.d_2.d(parcel, header2, LatLng.CREATOR) as LatLng?)
                        }

                        '\u0003' -> {
                            latLng3 = (com.bumptech.glide.d_2.d(parcel, header2, LatLng.CREATOR) as LatLng?)
                        }

                        else -> {
                            com.bumptech.glide.d_2.D(parcel, header2)
                        }
                    }
                }
                com.bumptech.glide.d_2.k(parcel, end2)
                // LatLngBounds takes the southwest corner and then the northeast corner, so header
                // 2 carries the southwest point.
                LatLngBounds(latLng2, latLng3)
            }

            5 -> {
                // There are two double fields: header 2 fills d and header 3 fills d2, and each
                // stays 0.0 when its header is absent.
                val end3 = com.bumptech.glide.d_2.I(parent)
                var d = 0.0
                var d2 = 0.0
                while (parcel.dataPosition() < end3) {
                    val header3 = parcel.readInt()
                    when (header3.toChar()) {
                        '\u0002' -> {
                            com.bumptech.glide.d_2.K(parcel, header3, 8)
                            d = parcel.readDouble()
                        }

                        '\u0003' -> {
                            com.bumptech.glide.d_2.K(parcel, header3, 8)
                            d2 = parcel.readDouble()
                        }

                        else -> {
                            com.bumptech.glide.d_2.D(parcel, header3)
                        }
                    }
                }
                com.bumptech.glide.d_2.k(parcel, end3)
                // The Maps LatLng constructor clamps latitude to -90..90 and wraps longitude into
                // -180..180. Stored values 95.0 and 190.0 therefore come back as 90.0 and -170.0.
                LatLng(d, d2)
            }

            6 -> {
                // Only header 2 is kept; every other header goes to D, and label stays null when
                // header 2 never appears.
                val end4 = com.bumptech.glide.d_2.I(parent)
                var label: String? = null
                while (parcel.dataPosition() < end4) {
                    val header4 = parcel.readInt()
                    if (header4.toChar() != '\u0002') {
                        com.bumptech.glide.d_2.D(parcel, header4)
                    } else {
                        label = com.bumptech.glide.d_2.e(parcel, header4)
                    }
                }
                com.bumptech.glide.d_2.k(parcel, end4)
                LabelHolder(label)
            }

            7 -> {
                // The locals start at the values a missing field leaves: alpha at 1.0f,
                // infoWindowAnchorU at 0.5f, other numbers and flags at 0 or false, and references
                // at null. For example, a parcel without header 14 yields alpha 1.0f.
                val end5 = com.bumptech.glide.d_2.I(parent)
                var draggable = false
                var visible = false
                var flat = false
                var collisionBehavior = 0
                var markerType = 0
                var alpha = 1.0f
                var infoWindowAnchorU = 0.5f
                var latLng4: LatLng? = null
                var title: String? = null
                var snippet: String? = null
                var iBinderObj: IBinder? = null
                var anchorU = 0.0f
                var anchorV = 0.0f
                var iBinderObj2: IBinder? = null
                var rotation = 0.0f
                var infoWindowAnchorV = 0.0f
                var zIndex = 0.0f
                var contentDescription: String? = null
                var altitude = 0.0f
                while (parcel.dataPosition() < end5) {
                    val header5 = parcel.readInt()
                    // Headers 2 to 21 map to marker fields, except 16, which has no case and goes
                    // to else like any unknown header.
                    when (header5.toChar()) {
                        '\u0002' -> {
                            latLng4 = (com.bumptech.glide.d_2.d(parcel, header5, LatLng.CREATOR) as LatLng?)
                        }

                        '\u0003' -> {
                            title = com.bumptech.glide.d_2.e(parcel, header5)
                        }

                        '\u0004' -> {
                            snippet = com.bumptech.glide.d_2.e(parcel, header5)
                        }

                        '\u0005' -> {
                            // Header 5 carries the IBinder that later becomes the icon; header 18
                            // carries a second IBinder that later becomes the info-window View.
                            iBinderObj = com.bumptech.glide.d_2.z(parcel, header5)
                        }

                        '\u0006' -> {
                            anchorU = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\u0007' -> {
                            anchorV = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\b' -> {
                            draggable = com.bumptech.glide.d_2.v(parcel, header5)
                        }

                        '\t' -> {
                            visible = com.bumptech.glide.d_2.v(parcel, header5)
                        }

                        '\n' -> {
                            flat = com.bumptech.glide.d_2.v(parcel, header5)
                        }

                        '\u000b' -> {
                            rotation = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\u000c' -> {
                            infoWindowAnchorU = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\r' -> {
                            infoWindowAnchorV = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\u000e' -> {
                            alpha = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\u000f' -> {
                            zIndex = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        '\u0011' -> {
                            collisionBehavior = com.bumptech.glide.d_2.A(parcel, header5)
                        }

                        '\u0012' -> {
                            iBinderObj2 = com.bumptech.glide.d_2.z(parcel, header5)
                        }

                        '\u0013' -> {
                            markerType = com.bumptech.glide.d_2.A(parcel, header5)
                        }

                        '\u0014' -> {
                            contentDescription = com.bumptech.glide.d_2.e(parcel, header5)
                        }

                        '\u0015' -> {
                            altitude = com.bumptech.glide.d_2.x(parcel, header5)
                        }

                        else -> {
                            com.bumptech.glide.d_2.D(parcel, header5)
                        }
                    }
                }
                com.bumptech.glide.d_2.k(parcel, end5)
                // The object is built only after the loop. It is first given fixed starting values
                // and then every decoded local, so each final field comes either from the parcel
                // or from the local's initial value.
                val markerOptions = MarkerOptionsUi(0)
                markerOptions.anchorU = 0.5f
                markerOptions.anchorV = 1.0f
                markerOptions.visible = true
                markerOptions.flat = false
                markerOptions.rotation = 0.0f
                markerOptions.infoWindowAnchorU = 0.5f
                markerOptions.infoWindowAnchorV = 0.0f
                markerOptions.alpha = 1.0f
                markerOptions.collisionBehavior = 0
                markerOptions.position = latLng4
                markerOptions.title = title
                markerOptions.snippet = snippet
                // With no binder under header 5 the icon is null. Otherwise the binder goes
                // through ObjectWrapper.asInterface and is wrapped in IconDescriptorWrapper.
                markerOptions.icon = if (iBinderObj == null) null else IconDescriptorWrapper(ObjectWrapper.asInterface(iBinderObj))
                markerOptions.anchorU = anchorU
                markerOptions.anchorV = anchorV
                markerOptions.draggable = draggable
                markerOptions.visible = visible
                markerOptions.flat = flat
                markerOptions.rotation = rotation
                markerOptions.infoWindowAnchorU = infoWindowAnchorU
                markerOptions.infoWindowAnchorV = infoWindowAnchorV
                markerOptions.alpha = alpha
                markerOptions.zIndex = zIndex
                markerOptions.markerType = markerType
                markerOptions.collisionBehavior = collisionBehavior
                // A null wrapper gives a null infoWindow. Otherwise the unwrapped object is cast
                // with as View?, which throws ClassCastException if it is a non-null value of
                // another type.
                val wrapper = ObjectWrapper.asInterface(iBinderObj2)
                markerOptions.infoWindow = if (wrapper == null) null else ObjectWrapper.unwrap(wrapper) as View?
                markerOptions.contentDescription = contentDescription
                markerOptions.altitude = altitude
                markerOptions
            }

            8 -> {
                // Header 2 fills the int position, which defaults to 0. Header 3 fills the
                // nullable Float position2, which stays null when that field is absent.
                val end6 = com.bumptech.glide.d_2.I(parent)
                var position = 0
                var position2: Float? = null
                while (parcel.dataPosition() < end6) {
                    val header6 = parcel.readInt()
                    when (header6.toChar()) {
                        '\u0002' -> {
                            position = com.bumptech.glide.d_2.A(parcel, header6)
                        }

                        '\u0003' -> {
                            position2 = com.bumptech.glide.d_2.y(parcel, header6)
                        }

                        else -> {
                            com.bumptech.glide.d_2.D(parcel, header6)
                        }
                    }
                }
                com.bumptech.glide.d_2.k(parcel, end6)
                SliderValue(position, position2)
            }

            // Plain positional read of two strings, either of which may be null, in constructor
            // order.
            9 -> LatLangCoordinate(
                parent.readString(),
                parent.readString()
            )

            // Kotlin evaluates these arguments left to right, so the reads must match the writer's
            // field order exactly. Booleans are ints where any nonzero value means true, and enums
            // are stored by name and fail as in index 0. Each nullable Int is preceded by a flag
            // int: 0 gives null with no further read, otherwise the next int is the value.
            // PrescriptionDetailsUiVisibility is read inline through its CREATOR at its place in
            // the sequence.
            10 -> MedicationItemUi(
                MedicationAvailability.valueOf(parent.readString()!!),
                parent.readString(),
                parent.readInt() != 0,
                parent.readString(),
                parent.readFloat(),
                parent.readString(),
                parent.readString(),
                if (parent.readInt() == 0) null else parent.readInt(),
                parent.readInt(),
                parent.readString(),
                if (parent.readInt() == 0) null else Integer.valueOf(parent.readInt()),
                parent.readString(),
                parent.readInt(),
                parent.readInt() != 0,
                parent.readInt() != 0,
                parent.readInt() != 0,
                parent.readInt() != 0,
                parent.readInt() != 0,
                parent.readInt() != 0,
                parent.readInt(),
                parent.readInt() != 0,
                PrescriptionDetailsUiVisibility.CREATOR.createFromParcel(parent),
                parent.readInt() != 0,
                parent.readInt() != 0,
                parent.readInt() != 0,
                MedicationViewType.valueOf(parent.readString()!!),
                DispenseState.valueOf(parent.readString()!!),
                parent.readString()
            )

            11 -> ParcelModelB(parent)
            12 -> ParcelModelC(parent)
            13 -> MapModelA(parent)
            14 -> MapModelB(parent)
            15 -> MapModelC(parent)
            16 -> MapModelD(parent)
            17 -> MapModelE(parent)
            18 -> MapModelF(parent)
            19 -> MapModelK(parent)
            20 -> MapModelL(parent)
            21 -> MapModelM(parent)
            // The first string is required by !!, the second may be null, and the string array
            // must be present before StringArrayConverter.fromArray receives it; a null array
            // throws NullPointerException.
            22 -> TitledList(
                parent.readString()!!,
                parent.readString(),
                StringArrayConverter.fromArray(parent.createStringArray()!!))

            23 -> MapModelO(parent)
            24 -> ParcelModelXA(parent)
            25 -> ParcelModelXB(parent)
            26 -> ParcelModelXC(parent)
            27 -> {
                // Fills a fresh ArrayList, loading the elements with ParcelModelXD's class loader,
                // and then wraps the list in ParcelModelXE.
                val list = ArrayList<ParcelModelXD>()
                parent.readList(list, ParcelModelXD::class.java.classLoader)
                ParcelModelXE(list)
            }

            28 -> {
                // The parcel order is long, long, int, but the constructor takes the int first, so
                // the locals fix the read order. For example, data written as 5L, 9L, 3 yields
                // ParcelModelXD(3, 5L, 9L).
                val firstLong = parent.readLong()
                val secondLong = parent.readLong()
                val intValue = parent.readInt()
                ParcelModelXD(intValue, firstLong, secondLong)
            }

            else -> ParcelModelXF(parent)
        }
        return parent2
    }

    /**
     * Allocates a null-filled array whose element type matches what createFromParcel builds for
     * the same index. This includes 27 giving ParcelModelXE and 28 giving ParcelModelXD; any other
     * index gives ParcelModelXF. A negative size makes arrayOfNulls throw
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (index) {
            0 -> arrayOfNulls<PrescriptionType>(size)
            1 -> arrayOfNulls<AddressModel2>(size)
            2 -> arrayOfNulls<AddressSelection>(size)
            3 -> arrayOfNulls<CameraPosition>(size)
            4 -> arrayOfNulls<LatLngBounds>(size)
            5 -> arrayOfNulls<LatLng>(size)
            6 -> arrayOfNulls<LabelHolder>(size)
            7 -> arrayOfNulls<MarkerOptionsUi>(size)
            8 -> arrayOfNulls<SliderValue>(size)
            9 -> arrayOfNulls<LatLangCoordinate>(size)
            10 -> arrayOfNulls<MedicationItemUi>(size)
            11 -> arrayOfNulls<ParcelModelB>(size)
            12 -> arrayOfNulls<ParcelModelC>(size)
            13 -> arrayOfNulls<MapModelA>(size)
            14 -> arrayOfNulls<MapModelB>(size)
            15 -> arrayOfNulls<MapModelC>(size)
            16 -> arrayOfNulls<MapModelD>(size)
            17 -> arrayOfNulls<MapModelE>(size)
            18 -> arrayOfNulls<MapModelF>(size)
            19 -> arrayOfNulls<MapModelK>(size)
            20 -> arrayOfNulls<MapModelL>(size)
            21 -> arrayOfNulls<MapModelM>(size)
            22 -> arrayOfNulls<TitledList>(size)
            23 -> arrayOfNulls<MapModelO>(size)
            24 -> arrayOfNulls<ParcelModelXA>(size)
            25 -> arrayOfNulls<ParcelModelXB>(size)
            26 -> arrayOfNulls<ParcelModelXC>(size)
            27 -> arrayOfNulls<ParcelModelXE>(size)
            28 -> arrayOfNulls<ParcelModelXD>(size)
            else -> arrayOfNulls<ParcelModelXF>(size)
        }
    }
}
