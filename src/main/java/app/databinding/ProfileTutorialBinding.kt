/*
 * Binds one video-tutorial row: a thumbnail image and two text views filled from a
 * VideoTutorialFlatModel, plus a click on the whole row. The item setter and setViewModel OR dirty
 * bits under a lock and request a rebind. executeBindings takes and clears the bits and rewrites
 * the texts and image only when the item bit or the full-rebind bit is set. A click wraps the
 * current item in ProfileItemAction and Event and posts it to the view model's mutableResult.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tutorial.ProfileItemAction
import app.tutorial.VideoTutorialFlatModel
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import images.ImageBindingAdapters
import callback.ClickListener as ClickCallback
import app.ui.state.Event
import androidx.appcompat.content.res.AppCompatResources as DrawableUtils
import com.google.android.material.imageview.ShapeableImageView

class ProfileTutorialBinding(root:View):
    ViewDataBinding(null,root,0),
    ClickCallback{

    /**
     * Bits: 1 item, 4 view model, 8 full rebind. The value starts at -1 and is replaced by 8 when
     * invalidateAll runs at the end of init.
     */
    var mDirtyFlags:Long=-1.toLong();
    /** Assigning item sets bit 1 and notifies property 26, so the next pass refreshes the row. */
    var item:VideoTutorialFlatModel?=null
        set(value){
            field=value
            synchronized(this){
                mDirtyFlags=mDirtyFlags or 1.toLong();
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
    @JvmField
    var viewModel:ProfileTutorialViewModel?=null
    val iconImage:ShapeableImageView
    val rootLayout:ConstraintLayout
    val subtitleText:TextView
    val titleText:TextView
    val clickListener:com.google.android.material.datepicker.z
    override fun executeBindings() {
        val previousFlags:Long
        val itemThumbnail:String?
        val itemTitle:String?
        val itemDescription:String?

        synchronized(this){
            previousFlags=this.mDirtyFlags;
            this.mDirtyFlags=0.toLong()
        }
        val localItem=this.item
        // Bits 1 and 8: item changed or full rebind
        val itemFlags=previousFlags and 9L
        // When the item is null or neither bit 1 nor bit 8 is set, the three values stay null.
        // Only the first case writes them, binding both texts and the image URL as null.
        if(itemFlags!=0L && localItem!=null){
            itemThumbnail=localItem.thumnail;
            itemTitle=localItem.title;
            itemDescription=localItem.description;
        }else{
            itemThumbnail=null;
            itemDescription=null;
            itemTitle=null;
        }
        // The row's click listener is attached only on the full-rebind bit, not on item changes.
        if((previousFlags and 8L)!=0L){
            rootLayout.setOnClickListener(clickListener);
        }
        if(itemFlags!=0L){
            BindingAdapters.setText(
                titleText,
                itemDescription
            )
            BindingAdapters.setText(
                subtitleText,
                itemTitle
            );
            ImageBindingAdapters.loadImage(
                iconImage,
                itemThumbnail,
                DrawableUtils.getDrawable(
                    iconImage.context,
                    R.drawable.ic_play
                )
            )
        }
    }
    init {
        // There are four slots and no id table: 0 the root, 1 the icon, 2 the subtitle, 3 the
        // title. The casts throw if the layout's order differs.
        val bindings=ViewDataBinding
            .mapBindings(null,root,4,
                null,null);
        titleText=bindings.get(3) as TextView;
        subtitleText=bindings.get(2) as TextView;
        iconImage=bindings.get(1) as ShapeableImageView;
        this.mDirtyFlags=-1.toLong();
        this.rootLayout=bindings.get(0) as ConstraintLayout;rootLayout.tag=null;
        titleText.tag=null;
        subtitleText.tag=null;
        iconImage.tag=null;
        setRootTag(root);
        // The listener is built before invalidateAll so that the first pass, on bit 8, attaches
        // it.
        clickListener=com.google.android.material.datepicker.z(this,1,1);
        invalidateAll();
    }
    override fun hasPendingBindings():Boolean{
        synchronized(this){
            if(mDirtyFlags==0.toLong()){
                return false;
            }
        }
        return true;

    }
    override fun onFieldChange(localFieldId:Int, viewDataBinding:Any?, index:Int)
    :Boolean{
        return false
    }
    override fun invalidateAll(){
        synchronized(this){
            mDirtyFlags=8.toLong();

        }
        requestRebind()
    }
    /**
     * Id 26 is the row's item (through item's setter, which marks it dirty) and 52 the
     * view model, as in the other profile rows.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        when(variableId){
            26 -> item=variable as VideoTutorialFlatModel?
            52 -> setViewModel(variable as ProfileTutorialViewModel?)
            else -> return false
        }
        return true
    }
    /**
     * Bit 4 is not tested in executeBindings, because the view model is only read when the row is
     * clicked.
     */
    fun setViewModel(localFieldId:ProfileTutorialViewModel?){
        this.viewModel= localFieldId;
        synchronized(this){
            mDirtyFlags=mDirtyFlags or 4.toLong();
        }
        localFieldId.also {
            notifyPropertyChanged(52);
            super.requestRebind();
        }
    }
    override fun onClick(source:Int){
        val localItem=item;
        val localViewModel=viewModel;
        // Without a view model the click is dropped. With one bound, the item must be set, because
        // !! throws on null.
        if(localViewModel!=null){
            val projectContext=ProfileItemAction(
                localItem!!
            )
            val event=Event(projectContext)
            (localViewModel.mutableResult)
                .value=event
        }

    }
}
