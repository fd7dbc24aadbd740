/*
 * Shows a centered promotional image chosen by app language, with a close label. onCreate sets the
 * layout, initView finds the views, and initData picks the image for the current language.
 */
package com.solbeno.goodnovel.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseDialog
import com.solbeno.goodnovel.utils.ScreenUtils
import com.solbeno.goodnovel.utils.LanguageUtils

class DialogSecondCard(context: Context?, module: String?) : BaseDialog(context, module) {

    var imageView: ImageView? = null
    var closeView: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_secondcard)
    }

    override fun initData() {
        // Only "fil" and "in" have their own images; any other language code, including an
        // unrecognized one, gets the English image.
        when (LanguageUtils.getCurrentLanguage()) {
            "fil" ->
                imageView?.setImageResource(R.drawable.ic_secondcard_flb) // 设置菲律宾语图片

            "in" ->
                imageView?.setImageResource(R.drawable.ic_secondcard_in) // 设置印度尼西亚语图片

            else ->
                imageView?.setImageResource(R.drawable.ic_secondcard_en) // 设置英语图片
        }
    }

    override fun initView() {
        imageView = findViewById<ImageView>(R.id.imgview)
        // Only closeView is looked up here; setListener attaches nothing to it.
        closeView = findViewById<TextView>(R.id.close)
    }

    override fun setListener() {
    }

    override fun setProperty() {
        val window = getWindow()
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            val params: WindowManager.LayoutParams = window.attributes
            params.width = ScreenUtils.getDialogWidth(window)
            window.setAttributes(params)
        }
    }

}
