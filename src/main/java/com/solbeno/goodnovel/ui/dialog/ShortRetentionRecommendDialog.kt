/*
 * Shows a bottom-anchored, full-width dialog that recommends one book, filled from the first
 * element of books. The cover, name, author and a halved rating are bound directly, while title
 * sizing is posted to a LayoutWidthRunnable. The change, confirm and cancel buttons share one
 * listener class, told apart by index. Back or cancel reports RecommendCallback.onCancel.
 */
package com.solbeno.goodnovel.ui.dialog

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.solbeno.goodnovel.base.BaseAuthorizationDialog
import com.solbeno.goodnovel.databinding.DialogShortRetentionRecommendBinding
import com.solbeno.goodnovel.model.WebReaderQuitRetainBookVo
import com.solbeno.goodnovel.ui.reader.book.ReaderActivity
import recommend.RecommendCallback
import tasks.LayoutWidthRunnable
import java.math.BigDecimal
import java.math.RoundingMode
import listeners.RetentionRecommendClickListener
import utils.ImageLoader
import com.solbeno.goodnovel.utils.ScreenUtils

class ShortRetentionRecommendDialog(
    private val readerActivity: ReaderActivity?,
    private val books: MutableList<*>,
    private val callback: RecommendCallback?
) : BaseAuthorizationDialog(readerActivity) {
    private val binding = DialogShortRetentionRecommendBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun setWindowLayout() {
        val dialogWindow = window
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM)
            val params = attributes
            params.width = ScreenUtils.getWindowWidth(this)
            attributes = params
        }
    }

    override fun initViews() {
    }

    override fun bindData() {
        // Precondition: books is non-empty and its first item is a WebReaderQuitRetainBookVo;
        // otherwise this line throws before any view is bound. Later items are not read here.
        val data = books[0] as WebReaderQuitRetainBookVo
        binding.apply {
            bookName.text = data.bookName ?: ""
            bookAuthor.text = data.pseudonym ?: ""
            ImageLoader.getDefault()
                .load(data.cover, bookCover)
            preview.visibility = View.GONE
            // Posted to the title view's queue, so it runs later on the UI thread instead of
            // inside bindData. It receives this dialog and the book.
            title.post(LayoutWidthRunnable(22, this@ShortRetentionRecommendDialog, data))
            try {
                // ratings are on a 10-point scale, the rating bar shows half of it
                val rating = BigDecimal(data.ratings!!.toDouble() / 2)
                    .setScale(1, RoundingMode.HALF_UP)
                bookRatingbar.rating = rating.toFloat()
                score.text = data.ratings
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun bindListeners() {
        // The index (0, 1 or 2) is the only thing that tells the shared listener class which
        // button was tapped.
        binding.change.setOnClickListener(RetentionRecommendClickListener(this, 0))
        binding.confirm.setOnClickListener(RetentionRecommendClickListener(this, 1))
        binding.cancel.setOnClickListener(RetentionRecommendClickListener(this, 2))
        setOnCancelListener {
            callback?.onCancel()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            callback?.onCancel()
            // onCancel fires first, so it still runs when dismiss is skipped because the activity
            // is null or destroyed.
            if (readerActivity != null && !readerActivity.isDestroyed) dismiss()
            return true
        }
        return false
    }
}
