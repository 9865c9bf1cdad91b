/*
 * Feeds a RecyclerView from one of three sources picked by the constructor: a
 * ProfileTutorialViewModel's items, a ManagePatientViewModel's pendingRemovals, or its own list of
 * ListItem. The private In tag set at construction drives every branch, and each branch casts data
 * to the matching source, so type and data must stay paired. RecyclerView calls getItemViewType,
 * then onCreateViewHolder with that value, then onBindViewHolder. The numbers returned by the
 * first method must therefore be the ones the second tests.
 */
package app.tutorial

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.LabelDao
import app.patient.ManagePatientViewHolder
import com.google.android.gms.internal.measurement.ImageRowBinding
import items.GenericViewHolder
import items.ImageItem
import items.ListItem
import items.TextItem
import items.TitleItem
import pool.PoolFactory

class TutorialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds whichever source the constructor received as Any. Each mode casts it back.
     */
    private val data: Any
    private val type: In

    constructor(viewModel : ProfileTutorialViewModel) : super() {

        type = In.Videos
        data = viewModel
    }

    constructor(viewModel : ManagePatientViewModel) : super() {

        type = In.Patients
        data = viewModel
    }

    /**
     * A new instance in this mode holds an empty list, so getItemCount returns 0 for it.
     */
    constructor() : super() {

        type = In.Generic
        data = ArrayList<ListItem>()
    }

    override fun getItemCount(): Int {

        return when (type){

            In.Videos ->{
                (data as ProfileTutorialViewModel).items.size
            }
            // Patients mode has one row per entry in pendingRemovals.
            In.Patients -> {
                (data as ManagePatientViewModel).pendingRemovals.size
            }
            In.Generic -> {
                (data as ArrayList<*>).size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        when (type){

            In.Videos ->{

                val viewModel = data as ProfileTutorialViewModel

                // Category rows report 2131558592 and all others report 2131558616.
                // onCreateViewHolder tests only for 2131558616, so any other value gets a
                // CategoryViewHolder.
                return if(viewModel.items [position].isCategory) 2131558592 else 2131558616
            }

            In.Generic -> {

                // TitleItem maps to 1, TextItem to 2 and ImageItem to 3. onCreateViewHolder builds
                // text rows for 1 and 2, and an image row for anything else.
                val item = (data as ArrayList<*>)[position] as ListItem

                return when (item){

                    is TitleItem -> {
                        1
                    }
                    is TextItem -> {
                        2
                    }
                    is ImageItem -> {
                        3
                    }
                }
            }

            else -> {
                // Patients mode has a single row kind, so it keeps the base class's view type.
                return super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (type){

            In.Videos ->{

                val viewModel = data as ProfileTutorialViewModel

                // The holder class chosen in onCreateViewHolder decides what gets bound. Video
                // rows receive both the row model and the view model.
                if(holder is VideoViewHolder){

                    holder.binding.item = viewModel.items[position]
                    holder.binding.viewModel = viewModel
                }

                if(holder is CategoryViewHolder){

                    // Category rows bind only the title, as the label text.
                    holder.binding.setText(viewModel.items[position].title)
                }
            }

            In.Patients ->{

                bindPatient(holder, position)
            }

            In.Generic -> {
                (holder as GenericViewHolder).bind(
                    (data as ArrayList<*>)[position] as ListItem)
            }
        }
    }

    /**
     * Expects a holder made by the Patients branch of onCreateViewHolder. Any other holder makes
     * the cast throw ClassCastException.
     */
    private fun bindPatient(holder: RecyclerView.ViewHolder, position: Int) {

        val patientHolder = holder as ManagePatientViewHolder
        val viewModel = data as ManagePatientViewModel
        val itemViewModel = viewModel.pendingRemovals[position]
        patientHolder.binding.item = itemViewModel
        patientHolder.binding.managePatientViewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (type){

            In.Videos ->{

                // Any viewType other than 2131558616 falls through to the category layout.
                return if (viewType == 2131558616) {
                    VideoViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            2131558616, parent, false
                        )
                    )
                }

                else {
                    CategoryViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            2131558617, parent, false
                        )
                    )
                }
            }
            In.Patients ->{

                return ManagePatientViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.manage_patient_item, parent, false))
            }

            else -> {

                // Each branch assigns view exactly once. Text rows cast the inflated root to
                // TextView and pass it twice.
                val inflater = LayoutInflater.from(parent.context)
                val view: View

                return when (viewType) {

                    1 -> {
                        view = inflater.inflate(2131558471, parent, false)
                        GenericViewHolder(
                            PoolFactory(
                                26, view as TextView, view as TextView
                            )
                        )
                    }
                    2 -> {
                        view = inflater.inflate(2131558470, parent, false)
                        GenericViewHolder(
                            PoolFactory(
                                24, view as TextView, view as TextView
                            )
                        )
                    }
                    else -> {
                        view = inflater.inflate(2131558472, parent, false)
                        // If the inflated layout lacks iv_thumbnail, findViewById returns null.
                        // That becomes a NullPointerException naming the resource.
                        val thumbnail = view.findViewById<ImageView>(R.id.iv_thumbnail)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.iv_thumbnail)
                            )
                        GenericViewHolder(
                            ImageRowBinding(
                                26, view as FrameLayout, thumbnail
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tags which source the adapter reads. Because it is private at file level, only this file can use
 * it.
 */
private enum class In{
    Videos, Patients, Generic
}
