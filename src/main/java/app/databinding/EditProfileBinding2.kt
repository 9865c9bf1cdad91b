/*
 * Binds a contact-type value to an edit-profile layout: the label text and the visibility of two
 * text views both follow which ContactType is set. Setters and invalidateAll record dirty bits
 * under a lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and updates only the views whose inputs changed. The one-argument constructor maps
 * six view slots, and the private one casts them into the superclass fields.
 */
package app.databinding

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource
import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import profile.edit.tasks.ContactType

class EditProfileBinding2(
    root:View,
    editProfilePhoneView:View,
    nameText:TextView,
    phoneText:TextView,
    emailText:TextView,
    bindingComponent:Any?):EditProfileBinding(
    root,
    editProfilePhoneView,
    nameText,
    phoneText,
    emailText,
    bindingComponent) {
    /**
     * Pending-change bits: 1 is set by setProfile and 4 by invalidateAll as a full rebind. Bit 2
     * is tested together with them only for the label. The bits 8 to 0x40 are only set on the
     * local copy inside executeBindings, never here.
     */
    var mDirtyFlags:Long=0L

    constructor(root:View):this(root, mapBindings(null, root, 6, null, viewIds))

    /**
     * Title, message and detail are all TextView, so the compiler will not catch a mix-up between
     * them in the constructor call. The slot numbers here are the only guard. The animation at
     * slot 5 is mapped but not kept.
     */
    private constructor(root:View, bindings:Array<Any?>):this(
        root,
        bindings[4] as View,
        bindings[1] as TextView,
        bindings[2] as TextView,
        bindings[3] as TextView,
        null) {
        mDirtyFlags = -1L
        phoneText.tag = null
        nameText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        labelText.tag = null
        setRootTag(root)
        // This replaces the all-ones value with the single full-rebind bit 4, which is in both
        // masks, so the first pass sets the label and both visibilities.
        invalidateAll()
    }
    override fun executeBindings() {
        var previousFlags:Long
        var numberTypeCondition:Int
        var localValue:String?=null;

        // Flags are read and zeroed in one locked step, so a setter that runs during the pass
        // marks a new bit for the next pass instead of being lost.
        synchronized(this){
           previousFlags=this.mDirtyFlags
            this.mDirtyFlags=0.toLong();
        }
        val localProfile=this.item;
        val viewModel1:EditProfileViewModel?=this.viewModel;
        var emailValue=false
        // Bits 1, 2 and 4: profile type, view model or full rebind
        if((previousFlags and 7L)!=0L){
            if((previousFlags and 5L)!=0L){
                // Example: EMAIL gives true and sets 0x40 on the local copy, while any other value
                // or null gives false and sets 0x20.
                emailValue=localProfile===ContactType.EMAIL
                if((previousFlags and 5L)!=0L){
                    if(emailValue){
                        previousFlags=previousFlags or 0x40L
                    }else{
                        previousFlags=previousFlags or 0x20L
                    }
                }
            }
            if(viewModel1!=null){
                // The label is only computed when a view model is bound, and then the profile must
                // be non-null because !! throws otherwise. Ordinals 0, 1 and 2 pick the message
                // for three different screen sources, and any other ordinal gives an empty label.
                val projectContext=localProfile!!.ordinal
                val t=when(projectContext){
                    0->LabelTranslator.translate(
                        "message",
                        ScreenSource.PhoneUpdatedBottomSheet
                    )
                    1->LabelTranslator.translate(
                        "message",
                        ScreenSource.EmailUpdatedBottomSheet
                    )
                    2->LabelTranslator.translate(
                        "message",
                        ScreenSource.ProfileUpdatedBottomSheet
                    )
                    else->""
                }
                localValue=t;
            }
        }
        // Both EMAIL and NUMBER make this true: for NUMBER the 0x20 bit set above holds, and for
        // EMAIL the next branch forces it. Example: a null profile gives false, so the views get
        // View.GONE.
        var switchVal=(previousFlags and 0x20L)!=0L && localProfile===ContactType.NUMBER
        if((previousFlags and 5L)!=0L){
            if(emailValue){
                switchVal=true
            }
            if((previousFlags and 5L)!=0L){
                if(switchVal){
                    previousFlags=previousFlags or 16L
                }else{
                    previousFlags=previousFlags or 8L
                }
            }
            numberTypeCondition=if(switchVal) View.VISIBLE else View.GONE
        }else{
            // Zero is only a placeholder, because the visibilities are applied under the same mask
            // 5 and this value is never written to a view.
            numberTypeCondition=0
        }
        // Without a view model localValue is still null, so the label is written with null.
        if((previousFlags and 7L)!=0L){
            BindingAdapters.setText(
                labelText,
                localValue
            )
        }
        if((previousFlags and 5L)!=0L){
            phoneText.visibility=numberTypeCondition;
            nameText.visibility=numberTypeCondition;
        }
    }

    override fun hasPendingBindings():Boolean{
        synchronized(this){
            return if(mDirtyFlags!=0.toLong())true else false;
        }

    }

    override fun onFieldChange(localFieldId:Int, viewDataBinding:Any?, index:Int)
    :Boolean{
        return false;
    }
    override fun invalidateAll(){
        synchronized(this){
            // This is an assignment, not an OR, so pending bits are replaced by 4. Since both
            // masks include 4, everything is rebound anyway.
            mDirtyFlags=4.toLong();
        }
        requestRebind()
    }

    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        // Only BR id 11 is accepted, and the value must be a ContactType or null or the cast
        // throws.
        if(variableId==11){
            setProfile(variable as ContactType?)
            return true
        }
        return false
    }

    override fun setProfile(profile:ContactType?) {
        this.item=profile;
    synchronized(this){
        mDirtyFlags=mDirtyFlags or 1.toLong();
    }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    companion object {
        @JvmField
        val viewIds:SparseIntArray=SparseIntArray()

        init {
            // These are the resource ids for the views placed in slots 4 and 5 of the six-slot
            // array mapped by the constructor.
            viewIds.put(2131362052, 4)
            viewIds.put(2131363126, 5)
        }
    }

}
