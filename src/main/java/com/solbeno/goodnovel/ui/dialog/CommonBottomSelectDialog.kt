/*
 * Shows a titled list in a full-width bottom sheet dialog whose rows come from an adapter the
 * caller supplies. setProperty pins the window to the bottom of the screen and onCreate sets the
 * layout. initView then looks up the views, sets the title and a vertical LinearLayoutManager, and
 * attaches the sheet behavior. The four view fields are lateinit, so setAdapter and
 * scrollToPosition work only after initView has run.
 */
package com.solbeno.goodnovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.view.common.NRRecyclerView

class CommonBottomSelectDialog(
    context: Context,
    private val title: String,
    module: String,
) : BaseDialog(context, module) {
    private lateinit var mClDialog: ConstraintLayout
    private lateinit var mRcSelect: NRRecyclerView
    private lateinit var mTitle: TextView
    private lateinit var mViewBar: View
    /**
     * Zero decor padding and a width equal to the display width let the sheet span edge to edge at
     * the bottom.
     */
    override fun setProperty() {
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val windowDisplay = window.windowManager
            val defaultDisplay = windowDisplay.defaultDisplay
            val layoutParams = window.attributes
            layoutParams.width = defaultDisplay.width
            window.attributes = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView looks up its views in this layout, so the layout must be set before initView
        // runs.
        setContentView(R.layout.dialog_common_select);
    }

    override fun initView() {
        // Each lookup uses !!, so a layout without one of these ids throws here.
        mClDialog = findViewById<ConstraintLayout>(R.id.cl_dialog)!!
        mTitle = findViewById<TextView>(R.id.title)!!
        mViewBar = findViewById<View>(R.id.viewBar)!!
        mRcSelect = findViewById<NRRecyclerView>(R.id.rcSelect)!!
        // Needs mClDialog assigned above, and BottomSheetBehavior.from throws if that view has no
        // BottomSheetBehavior in its layout params.
        setRootViewBehavior()
        mTitle.text = title
        mRcSelect.layoutManager = LinearLayoutManager(mContext)
    }

    override fun initData() {

    }

    override fun setListener() {

    }

    private fun setRootViewBehavior() {
        val behavior = BottomSheetBehavior.from(mClDialog)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Any partial collapse hides the sheet, which then dismisses the dialog
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mRcSelect.adapter = adapter
    }

    /**
     * Call this after setAdapter, because the index refers to the current adapter's items.
     */
    fun scrollToPosition(index : Int) {
        mRcSelect.scrollToPosition(index)
    }

    override fun show() {
        super.show()
    }
}
