/*
 * Drives each LifecycleViewHolder's lifecycle from RecyclerView callbacks: create when a holder is
 * inflated, start and optional resume when it attaches to the window, stop when it detaches. When
 * the RecyclerView itself leaves the window, or the adapter is detached from it, every holder
 * still found at an adapter position is destroyed. pauseAll and resumeAll let the host pause or
 * resume on-screen holders together, and autoResume decides whether started holders are also
 * resumed.
 */
package com.jalreren.lightweather.advanced.weather.base

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleRecyclerAdapter<VH : LifecycleViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Set only while attached to a RecyclerView; pauseAll and resumeAll do nothing while it is
     * null.
     */
    private var recyclerView:RecyclerView? = null
    private var autoResume = true
    private var attachListener: View.OnAttachStateChangeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createHolder(parent, viewType).apply {
            create()
        }
    }

    protected abstract fun createHolder(parent:ViewGroup,viewType:Int):VH

    fun pauseAll(){
        val current = recyclerView
        if (current == null){
            return
        }
        // findViewHolderForAdapterPosition returns null for positions with no laid-out holder, so
        // with 50 items and 8 on screen only those 8 can be paused.
        for (index in 0 until itemCount){
            val holder = current.findViewHolderForAdapterPosition(index)
            if (holder is LifecycleViewHolder && holder.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                holder.pause()
            }
        }
    }

    fun resumeAll(){
        if (!autoResume) return
        val current = recyclerView
        if (current == null){
            return
        }
        for (index in 0 until itemCount){
            val holder = current.findViewHolderForAdapterPosition(index)
            if (holder is LifecycleViewHolder && holder.getCurrentState() != Lifecycle.State.RESUMED){
                holder.resume()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        // Holders already RESUMED are skipped, so a reattached resumed holder gets no second
        // start.
        if (holder.getCurrentState() != Lifecycle.State.RESUMED){
            holder.start()
            if (autoResume){
                holder.resume()
            }
        }
        
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.stop()
    }

    fun setAutoResume(autoResume:Boolean){
        this.autoResume = autoResume
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // This removes every child attach listener on the RecyclerView, not only ones added here.
        recyclerView.clearOnChildAttachStateChangeListeners()
        val listener = object :View.OnAttachStateChangeListener{

            override fun onViewAttachedToWindow(view: View) {
            }

            // Fires when the RecyclerView itself leaves the window; each found holder is stopped
            // first so ON_PAUSE and ON_STOP precede ON_DESTROY.
            override fun onViewDetachedFromWindow(view: View) {
                for (index in 0 until itemCount){
                    val holder = recyclerView.findViewHolderForAdapterPosition(index)
                    if (holder is LifecycleViewHolder){
                        holder.stop()
                        holder.destroy()
                    }
                }
            }

        }
        attachListener = listener
        recyclerView.addOnAttachStateChangeListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removing the listener keeps a later window detach of this RecyclerView from destroying
        // the holders a second time.
        attachListener?.let { recyclerView.removeOnAttachStateChangeListener(it) }
        attachListener = null
        for (index in 0 until itemCount){
            val holder = recyclerView.findViewHolderForAdapterPosition(index) as LifecycleViewHolder?
            if (holder != null){
                holder.destroy()
            }
        }
        recyclerView.clearOnChildAttachStateChangeListeners()
        this.recyclerView = null
    }
}
