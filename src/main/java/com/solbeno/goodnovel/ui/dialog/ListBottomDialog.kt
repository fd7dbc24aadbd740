/*
 * A bottom-sheet list dialog that shows a title and a vertical RecyclerView of items and passes
 * selections to an OnItemSelectListener. updateContent creates the adapter, and showList fills it
 * and shows the dialog. setupViews pads the bottom so the list clears the navigation bar, and a
 * tap outside the content is routed to ActivityClickListener with index 15.
 */
package com.solbeno.goodnovel.ui.dialog

import adapters.ComicPageAdapter
import android.content.Context
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clicks.ActivityClickListener
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.databinding.DialogListBottomBinding
import selection.OnItemSelectListener
import utils.DensityUtils
import com.solbeno.goodnovel.utils.ScreenUtils
import utils.ViewUtils

// 选择拉取dialog
class ListBottomDialog(context: Context?) : BaseDialog(context) {

    var adapter: ComicPageAdapter? = null
    val binding: DialogListBottomBinding = DialogListBottomBinding.inflate(layoutInflater)

    var listener: OnItemSelectListener? = null

    init {
        setContentView(binding.root)
    }

    override fun updateContent() {
        ViewUtils.applyTitleStyle(binding.tvDialogTitle)

        // The adapter is given this dialog, which lets items reach the dialog and its listener.
        adapter = ComicPageAdapter(this, context)

        binding.rlDialogList.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        binding.rlDialogList.adapter = adapter
    }

    fun showList(
        title: String?,
        list: ArrayList<Any?>?,
        listener: OnItemSelectListener?
    ) {
        // A null or empty list, or a call while the dialog is already showing, returns with
        // nothing changed, not even the title or listener.
        if (DensityUtils.isEmpty(list) || this.isShowing) return

        this.listener = listener

        binding.tvDialogTitle.text = title
        // updateContent must have created the adapter before this point.
        val listAdapter = adapter!!
        // The adapter's list is replaced in place rather than swapped for a new list.
        val items = listAdapter.items as ArrayList<Any?>
        if (!DensityUtils.isEmpty(list)) {
            items.clear()
            items.addAll(list!!)
            listAdapter.notifyDataSetChanged()
        }

        show()
    }

    override fun setupViews() {
        val act = contextRef.get()

        if (act is BaseActivity) {
            // 获取底部导航栏高度
            val navBarHeight = ScreenUtils.getNavigationBarHeight()

            val navVisibility = act.navBarVisibility
            // On API 35 and higher, the bottom padding is the navigation bar height plus the
            // bottom inset, for example 48 + 24 = 72 px. Below API 33, or when the bar is visible,
            // only the bar height is used. On API 33 and 34 with a hidden bar, no padding is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // 适用于 Android 15 (VANILLA_ICE_CREAM) 及更高版本
                val bottomInsetHeight =
                    navBarHeight + ScreenUtils.getBottomInset(act)
                binding.rootLayout.setPadding(0, 0, 0, bottomInsetHeight)
            } else if (navVisibility == View.VISIBLE || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // 导航栏可见或低于 Android 13 时
                binding.rootLayout.setPadding(0, 0, 0, navBarHeight)
            }
        }
    }

    override fun bindListeners() {
        binding.rootDialogOut.setOnClickListener(ActivityClickListener(this, 15))
    }
}
