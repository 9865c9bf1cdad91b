/*
 * Binds a time-slot action list to the shared ActionListBinding fields, using a button, a text
 * view and a RecyclerView taken from mapped slots 1, 3 and 4. The only view work in
 * executeBindings is attaching the button's click listener on a full rebind. The title and item
 * count set through setVariable are kept in superclass fields and only read when the button is
 * clicked. onClick then clears the list model, shows a prompt, or records the slot and posts a
 * TimeSlotSelection event.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.ClickListener as ClickCallback
import app.selection.TimeSlotSelection
import app.ui.state.Event

class TimeSlotBinding private constructor(root:View, bindings:Array<Any?>):
    ActionListBinding(root,
        bindings.get(1) as AppCompatButton,
        bindings.get(3) as AppCompatTextView,
        bindings.get(4) as RecyclerView,
        null),ClickCallback{

    constructor(root:View):this(root, ViewDataBinding.mapBindings(null, root,5,null,viewIds))

    /**
     * Bits: 1 title, 2 item count, 8 full rebind. Only bit 8 leads to view work, since title and
     * count are read at click time.
     */
    var mDirtyFlags:Long=-1;
    val clickListener:com.google.android.material.datepicker.z;
    override fun executeBindings() {
        val previousFlags:Long
        synchronized(this){
            previousFlags=this.mDirtyFlags;
            this.mDirtyFlags=0.toLong();
        }
        if((previousFlags and 8L)!=0L) {
            actionButton.setOnClickListener(clickListener);
        }
    }
/**
 * This runs after the superclass constructor has received the cast views, and it can still read
 * the primary constructor's bindings array, whose slot 0 is the root layout.
 */
init{
    actionButton.tag=null
    (bindings.get(0) as ConstraintLayout).tag=null
    setRootTag(root)
    clickListener=com.google.android.material.datepicker.z(this,1,1)
    invalidateAll()
}
    override fun hasPendingBindings():Boolean{
synchronized(this){
    if(mDirtyFlags==0.toLong()){
        return false
    }
}
        return true;
    }
    override fun invalidateAll(){
synchronized(this){
    // Assignment replaces any pending bits with the full-rebind bit 8, which is the one
    // executeBindings tests.
    mDirtyFlags=8.toLong()


}
        requestRebind()
    }
    override fun onFieldChange(localFieldId:Int, viewDataBinding:Any?, index:Int)
    :Boolean{
return false
    }
    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        when(variableId){
            19->setItemCount(variable as Int?)
            44->setTitle(variable as String?)
            else->return false
        }
        return true
    }

    override fun setItemCount(itemCount:Int?){
        this.itemCount=itemCount;
        synchronized(this){
            mDirtyFlags=mDirtyFlags or 2.toLong()
        }
        notifyPropertyChanged(19)
        requestRebind()
    }
    override fun setTitle(slot:String?){
this.headerTitle=slot;
synchronized(this){
    mDirtyFlags=mDirtyFlags or 1.toLong()
}
        notifyPropertyChanged(44)
        requestRebind()
    }
    override fun onClick(localFieldId:Int){
        val slot0=headerTitle;
        val tmpItemCount=itemCount;
        val localViewModel=this.listModel
        // With no list model bound the click is ignored.
        if(localViewModel!=null){
            // An unset count is treated the same as a count of -1.
            val intValue:Int=tmpItemCount ?: -1
            // A blank or unset slot clears the selection. A count of -1 means no range has been
            // chosen, so a prompt is shown instead of a selection.
            if(slot0.isNullOrBlank()){
                localViewModel.clear()
            }else{
                if(intValue==-1){
                    localViewModel.showMessage("Please select time range.")
                }else{
 // Example: count 3 and slot "10:30" store "10:30" as selectedSlot before an Event carrying
 // TimeSlotSelection(3, "10:30") is posted to mutableResult.
 localViewModel.selectedSlot=slot0
  val projectContext=TimeSlotSelection(
      intValue,slot0
  )
 val event=Event(projectContext)
  localViewModel.mutableResult.value=event

                }

            }
        }
    }

    companion object {
        @JvmField
        val viewIds:SparseIntArray=SparseIntArray()

        init {
            // These are the resource ids for slots 2, 3 and 4 of the five-slot array mapped by the
            // public constructor.
            viewIds.put(2131363283, 2)
            viewIds.put(2131362387, 3)
            viewIds.put(2131362989, 4)
        }
    }
}
