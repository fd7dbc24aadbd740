/*
 * Lets an author write a new chapter, edit an existing one, or edit only a chapter's bottom note
 * when forceBottomNote is set. initView reads the chapter, book and mode flags from the intent.
 * initData uses those fields to pick the status and pageType, asks the view model for the stored
 * text, and styles the page. Text watchers keep the word counts and the next button up to date,
 * while enableDialog records whether leaving should ask to discard or save. The next button either
 * returns the note to the caller or opens a release sheet whose checks end in saveChapter, and a
 * successful save response finishes the screen.
 */
package com.solbeno.goodnovel.ui.writer

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityCreateChapterBinding
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.listener.GNClickListener
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.ChapterVo
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog
import com.solbeno.goodnovel.ui.dialog.CommonBottomDialog
import com.solbeno.goodnovel.ui.writer.view.WritingReleaseView
import com.solbeno.goodnovel.ui.writer.view.WritingSettingView
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.ChapterSupport
import com.solbeno.goodnovel.utils.CheckDoubleClick
import com.solbeno.goodnovel.utils.CompatUtils
import com.solbeno.goodnovel.utils.GsonUtils
import com.solbeno.goodnovel.utils.LanguageUtils
import com.solbeno.goodnovel.utils.StringUtil
import com.solbeno.goodnovel.view.toast.ToastAlone
import com.solbeno.goodnovel.viewmodels.CreateChapterViewModel
import com.solbeno.goodnovel.viewmodels.WritingChapterModel

class CreateChapterActivity : BaseActivity<ActivityCreateChapterBinding,CreateChapterViewModel>() {
    
    /**
     * Chapter type. 1 requires a SIGNED or ARCHIVED contract on the book, 2 means a bottom note
     * goes with the chapter, and 3 skips the title length check in saveChapter.
     */
    var type = 0
    /**
     * Taken from the intent. initData folds 2 into 0, and the values 0 and 1 decide the publish
     * status and which exit dialog setSaveDraft shows.
     */
    var channalPos = 0
    /**
     * Scheduled publish time in epoch milliseconds. The release sheet checks it against the
     * current time, and saveChapter sends it only when autoPublishSwitch is not false.
     */
    var publisthTime:Long = 0
    /**
     * 0 marks a draft save from the exit dialog and 1 a publish. logClick skips logging when this
     * is 0.
     */
    var status = 1
    /**
     * 0 for a new chapter and 1 for editing an existing one. initData forces 1 whenever
     * originalRecordsBean is present.
     */
    var pageType = 0
    @JvmField
    var forceBottomNote = false
    var bottomNoteContent : String? = ""
    /**
     * Word count from ChapterSupport.getWordSize. Chapters need at least 100 words, and bottom
     * notes allow at most 150.
     */
    var contentWordCount : Long = 0
    var chapterNameWordCount : Long = 0
    
    /**
     * The chapter being edited, or null when a new chapter is being written.
     */
    @JvmField
    var originalRecordsBean : WritingChapterModel.ChaptersBean.RecordsBean? = null
    var originalBookBean: Book? = null
    /**
     * Title plus body captured once after the stored text loads. setButtonStyle compares against
     * it to tell whether anything changed.
     */
    private var originalContent = ""
    /**
     * Built on the first tap of the settings button and reused on later taps, so its listeners are
     * bound only once.
     */
    @JvmField
    var bottomSheetDialog: CommonBottomDialog? = null
    /**
     * Returns false because initView pads the root layout by the status bar height itself.
     */
    override fun getFitWindows(): Boolean {
        return false
    }
    
    override fun initContentView(): Int {
       return R.layout.activity_create_chapter
    }
    
    override fun initVariableId(): Int {
        return 64
    }
    
    override fun initViewModel(): CreateChapterViewModel {
        return getActivityViewModel(CreateChapterViewModel::class.java)
    }
    
    override fun keyboardEnable(): Boolean {
        return true
    }
    
    override fun getStatusColor(): Int {
        return R.color.transparent
    }
    
    /**
     * Copies the intent extras into fields before any UI is set up. A missing book leaves the
     * center label untouched.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        val intent = intent
        if (intent!=null){
            val chapterBean = intent.getSerializableExtra("chapterBean")
            val bookBean = intent.getSerializableExtra("bookBean")
            channalPos = intent.getIntExtra("channalPos",0)
            forceBottomNote = intent.getBooleanExtra("forceBottomNote",false)
            bottomNoteContent = intent.getStringExtra("bottomNoteContent")
            pageType = intent.getIntExtra("pageType",0)
            if (chapterBean!=null){
                originalRecordsBean = chapterBean as WritingChapterModel.ChaptersBean.RecordsBean?
            }
            if (bookBean!=null){
                originalBookBean = bookBean as Book?
            }
        }
        // The status bar colour is transparent and the window does not fit system windows, so this
        // padding keeps content below the status bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        
        mBinding.rootLayout.setPadding(0, statusBarHeight, 0, 0)

        mBinding.inputCount.text = "0 " + getString(R.string.str_words)
  
        if (originalBookBean==null){
            return
        }
        val languageName = LanguageUtils.getLanguageName()
        
        // Only the English UI shows the save-and-quit label; every other language blanks it.
        if (languageName!! == "English") {
            mBinding.tvCenter.setText(R.string.str_save_quit)
        } else {
            mBinding.tvCenter.text = ""
        }
    }
 
    
    /**
     * In note mode, hides the title row and settings, loads the note into the body field and
     * counts its words. Otherwise it shows tvCenter only for new chapters. It ends with
     * setButtonStyle either way.
     */
    fun setPageStyle(){
        if (forceBottomNote){
            (mBinding.chapterName.parent as View).visibility= View.GONE
            mBinding.setting.visibility= View.GONE
            mBinding.content.setText(bottomNoteContent)
            mBinding.content.hint = SpannableString(getString(R.string.str_writing_bottom_note_hint))
            mBinding.next.setText(getString(R.string.str_save))
            contentWordCount = ChapterSupport.getWordSize(bottomNoteContent)
            mBinding?.inputCount?.text = "$contentWordCount " + getString(R.string.str_words)
            mBinding.toolbarLine.visibility= View.VISIBLE
            mBinding.tvCenter.visibility= View.GONE
        }else{
            (mBinding.chapterName.parent as View).visibility= View.VISIBLE
            mBinding.setting.visibility= View.VISIBLE
            if (pageType==0){
                mBinding.tvCenter.visibility= View.VISIBLE
            }else{
                mBinding.tvCenter.visibility= View.GONE
            }
        }
        setButtonStyle()
    }
 
    
    /**
     * When false, saveChapter sends a publish time of 0 and the real status. Any other value, null
     * included, sends the stored time with status 0.
     */
    var autoPublishSwitch: Boolean? = false

    /**
     * Example: channalPos 2 becomes 0, so status starts at 0. An existing record then overrides
     * status and type with its own values and starts the content request.
     */
    override fun initData() {
        if (channalPos == 2){
            channalPos = 0
        }

        status = channalPos
        originalRecordsBean?.let { bean->
            if (!StringUtil.isEmpty(bean.chapterName)){
                mBinding.chapterName.setText(bean.chapterName)
            }
            status = bean.status
            type = bean.type
            pageType = 1
            bottomNoteContent = originalRecordsBean?.note
            // The isNoData observer dismisses this loading dialog.
            showLoadingDialog()
            mViewModel.getWritingChapterContent(bean.bookId,bean.id,bean.filePath)
        }
        setPageStyle()
    }
    
    /**
     * True when leaving should prompt the user. setButtonStyle and onActivityResult set it, and
     * setSaveDraft reads it.
     */
    private var enableDialog : Boolean? = false
    override fun initViewObservable() {
        // The bean is round-tripped through JSON to read its content key. A missing key throws and
        // ends up in the catch, leaving the body field as it was.
        mViewModel.chapterContentLiveData.observe(this, { chapterInfoBean ->
            if (chapterInfoBean != null){
                try {
                    val infoJson = GsonUtils.toJson(chapterInfoBean)
                    val jsonParse = JsonParser()
                    val obj = jsonParse.parse(infoJson).asJsonObject
                    val content = obj["content"].asString
                    
                    if (!StringUtil.isEmpty(content)){
                        mBinding.content.setText(content)
                    }
                    // The snapshot is taken only once and only when editing, after the loaded text
                    // is in place. That way an untouched chapter compares equal and its next
                    // button is disabled.
                    if (pageType==1 && StringUtil.isEmpty(originalContent)){
                        originalContent = mBinding.chapterName.text.toString() + mBinding.content.text.toString()
                        setButtonStyle()
                    }
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
        })
        mViewModel.isNoData.observe(this){
            dismissLoadingDialog()
        }
        mViewModel.requestSuccessLiveData.observe(this){
            finish()
        }
        // Reads the id of the saved chapter from the response and logs the publish before closing.
        mViewModel.requestSuccessLiveData.observe(this){
            if (it!=null) {
                try {
                    val infoJson = GsonUtils.toJson(it)
                    val jsonParse = JsonParser()
                    val obj = jsonParse.parse(infoJson).asJsonObject
                    val id = obj["id"].asString
                    if (!StringUtil.isEmpty(id)){
                        logClick(id)
                    }
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            finish()
        }
    }


    override fun initListener() {
        mBinding.reLeft.setOnClickListener { v: View? -> onBackPressed() }
        // beforeContent holds the text from before each edit so the over-limit warning fires only
        // while the text is growing.
        mBinding.content.addTextChangedListener(object : TextWatcher {
            private var beforeContent = ""
            override fun beforeTextChanged(content: CharSequence, start: Int, count: Int, after: Int) {
                beforeContent = content.toString()
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(afterContent: Editable) {
                setButtonStyle()
                // An empty body resets the count to 0 and skips the limit check.
                if (StringUtil.isEmpty(afterContent.toString())) {
                    contentWordCount = 0
                    mBinding?.inputCount?.text = "0" + getString(R.string.str_words)
                    return
                }
                contentWordCount = ChapterSupport.getWordSize(afterContent.toString())
                // Example in note mode: typing the 151st word shows the toast and a red count.
                // Deleting a word from 152 words gives a shorter text, so the count turns grey
                // again even while it is still above 150.
                if (forceBottomNote && afterContent.length > beforeContent.length && contentWordCount > 150) {
                    ToastAlone.showShort(0, getString(R.string.str_bottom_note_word_count))
                    mBinding?.inputCount?.setTextColor(
                        CompatUtils.getColor(
                            R.color.color_100_E33E33))
                } else {
                    mBinding?.inputCount?.setTextColor(
                        CompatUtils.getColor(
                            R.color.color_100_B0B7BD))
                }
                mBinding?.inputCount?.text = "$contentWordCount " + getString(R.string.str_words)
            }
        })

        // Any title edit restyles the next button. An empty title keeps the previous
        // chapterNameWordCount.
        mBinding.chapterName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setButtonStyle()
                if (StringUtil.isEmpty(s.toString())) {
                    return
                }
                chapterNameWordCount = ChapterSupport.getWordSize(s.toString())
            }
        })

        // The delete action sends the chapter's book id, its id and the current status as a
        // string, then closes the sheet.
        mBinding.setting.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener
            if (bottomSheetDialog == null) {
                bottomSheetDialog = CommonBottomDialog(this@CreateChapterActivity, R.style.commonBottomSheetDialog)
                val mBottomSheetView = WritingSettingView(this@CreateChapterActivity)
                bottomSheetDialog!!.setContentView(mBottomSheetView)
                mBottomSheetView.bindData(originalRecordsBean, originalBookBean)
                mBottomSheetView.setCheckSigningDeleteListener {
                    originalRecordsBean?.let {
                        showLoadingDialog()
                        mViewModel.getWritingDeleteChapterContent(it.bookId,it.id,status.toString())
                    }
                    bottomSheetDialog!!.dismiss()
                }
                mBottomSheetView.setCheckSigningWriteNote ({ bottomSheetDialog!!.dismiss() }, bottomNoteContent)
            }
            bottomSheetDialog!!.show()
        }
        // In note mode, the note goes back to the caller with result code 200 if it has 150 words
        // or fewer. Otherwise a new release sheet is built on each tap.
        mBinding.next.setOnClickListener {
            if (CheckDoubleClick.isFastDoubleClick()) return@setOnClickListener
            if (forceBottomNote) {
                if (contentWordCount.toInt()>150) {
                    ToastAlone.showShort(0, getString(R.string.str_bottom_note_word_count))
                }else{
                    val intent = Intent()
                    intent.putExtra("bottomNoteContent", mBinding?.content?.text.toString())
                    setResult(200, intent)
                    finish()
                }
                return@setOnClickListener
            }
            val dialog = CommonBottomDialog(this@CreateChapterActivity, R.style.commonBottomSheetDialog)
            val mBottomSheetView = WritingReleaseView(this@CreateChapterActivity)
            dialog.setContentView(mBottomSheetView)
            dialog.show()
            mBottomSheetView.bindData(
                originalBookBean?.bookName,
                mBinding?.chapterName?.text.toString(),
                type,
                contentWordCount,
                originalRecordsBean,
                pageType,
                status
            )
            mBottomSheetView.setOnConfirmListener(object : GNClickListener {
                // Checks run in this order and each failure stops with a toast: contract for type
                // 1, a non-empty title, at most 200 title words, at least 100 body words, a
                // far-enough schedule, and for new chapters a noteStatus other than "0". Passing
                // all of them publishes through saveChapter(false).
                override fun click(v: View?, publisthChecked: Any?) {
                    if (CheckDoubleClick.isFastDoubleClick()) return

                    if (mBinding == null) return
                    val contractStatus = originalBookBean?.contractStatus
                    if (type == 1 && (TextUtils.isEmpty(contractStatus) ||
                                ("SIGNED" != contractStatus &&
                                        "ARCHIVED" != contractStatus))
                    ) {
                        ToastAlone.showShort(0, getString(R.string.str_signed_tips))
                        return
                    }

                    if (!forceBottomNote) {
                        if (StringUtil.isEmpty(mBinding.chapterName.text.toString())) {
                            ToastAlone.showShort(0, getString(R.string.str_writing_toast_chapter_title))
                            return
                        }
                    }
                    
                    if (chapterNameWordCount.toInt() > 200) {
                        ToastAlone.showShort(0, getString(R.string.str_name_word_count))
                        return
                    }
                    if (contentWordCount.toInt() < 100) {
                        ToastAlone.showShort(0, getString(R.string.str_content_word_count))
                        return
                    } else {
                        // Example: a publish time 10 minutes ahead gives 600000 ms, which is less
                        // than 840000 ms, so the save is refused.
                        if (publisthChecked as Boolean) {
                            // scheduled publish time must be at least 14 minutes ahead
                            if (publisthTime - System.currentTimeMillis() < 60000 * 14) {
                                ToastAlone.showShort(0, getString(R.string.str_auto_publish_tips))
                                return
                            }
                        }
                    }
                    if (pageType == 0 && originalBookBean != null) {
                        if ("0" == originalBookBean!!.noteStatus) {
                            ToastAlone.showShort(0, getString(R.string.str_writing_error_tip3))
                            return
                        }
                    }
                    saveChapter(false)
                    dialog.dismiss()
                }
            })
            mBottomSheetView.setOnCancelListener(object : GNClickListener {
                override fun click(v: View) {
                    dialog.dismiss()
                }
            })
        }

        // Dragging the scroll view hides the keyboard for both fields. Returning false lets the
        // scroll view still handle the touch.
        mBinding.scrollView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                hideInput(mBinding.content)
                hideInput(mBinding.chapterName)
            }
            false
        }
    }

    /**
     * Hides the keyboard for both fields after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideInput(mBinding?.chapterName)
        hideInput(mBinding?.content)
    }

    /**
     * Hides the soft keyboard only if the input method is active. Any exception is ignored, so
     * this never interrupts teardown.
     */
    private fun hideInput(v: View?) {
        if (v != null) {
            try {
                if ((getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).isActive) {
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Back navigation closes the screen only when setSaveDraft did not show a dialog.
     */
    override fun onBackPressed() {
        if (!this.setSaveDraft()) {
            super.onBackPressed()
        }
    }
    
    /**
     * Returns true when it showed an exit dialog, which consumes the back press. When editing with
     * channalPos 0, a record whose type differs from the current type forces the prompt even if
     * the text is unchanged.
     */
    fun setSaveDraft(): Boolean {
        if(pageType==1){
            if (originalRecordsBean==null || originalRecordsBean!!.type!=type){
                if (channalPos==0){
                    enableDialog = true
                }
            }
        }

        if (channalPos == 0 && enableDialog == true) {
            if (forceBottomNote) {
                getDialogType(1,true)
            } else {
                getDialogType(2,true)
            }
            return true
        }else if (channalPos == 1 && enableDialog == true) {
            if (pageType==0 && !forceBottomNote)
                getDialogType(2,true)
            else
                getDialogType(1,true)
            return true
        }
        return false
    }
    
    /**
     * The type parameter shadows the field of the same name. Style 1 asks discard or cancel, and
     * style 2 asks save-as-draft or discard. With dialogVisibility false, style 1 does nothing and
     * style 2 saves directly.
     */
    private fun getDialogType(type : Int, dialogVisibility : Boolean){
        if (type == 1){
                if (!dialogVisibility)
                    return
                val dialog1 = CenterCommonDialog(this, getTagName(),1)
                dialog1.setDialogName(getTagName())
                dialog1.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                    override fun onConfirm() {
                        finish()
                    }
                    override fun cancel() {}
                })
                dialog1.show(
                    "",
                    getString(R.string.str_exit_tip),
                    getString(R.string.str_discard),
                    getString(R.string.str_cancel)
                )
                dialog1.setBtnTextColor(Color.parseColor("#007AFF"))
                dialog1.setCancelTextColor(Color.parseColor("#007AFF"))
        }else{
            if (!dialogVisibility)
                saveChapter(true)
            else{
                val dialog2 = CenterCommonDialog(this, getTagName(),1)
                dialog2.setDialogName(getTagName())
                dialog2.setOnCheckListener(object : CenterCommonDialog.OnCheckListener {
                    // Saving here goes through the same validation as a publish but marks the
                    // chapter as a draft.
                    override fun onConfirm() {
                        saveChapter(true)
                    }

                    override fun cancel() {
                       finish()
                    }
                })
                dialog2.show(
                    "",
                    getString(R.string.str_exit_tip2),
                    getString(R.string.str_save),
                    getString(R.string.str_discard)
                )
                dialog2.setBtnTextColor(Color.parseColor("#007AFF"))
                dialog2.setCancelTextColor(Color.parseColor("#007AFF"))
            }
        }
    }

    /**
     * Result code 200 carries an edited note. A note that differs from the stored one enables the
     * next button and marks the page as changed; the new note is stored either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 200 && data != null) {
            if (!bottomNoteContent.equals(data.getStringExtra("bottomNoteContent"))) {
                mBinding.next.isEnabled = true
                mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_100_E84484))
                    .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_100_F5511E)).setUseShape()
                mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.white))
                enableDialog = true
            }
            bottomNoteContent = data.getStringExtra("bottomNoteContent")
        }
    }

    /**
     * Repeats the release sheet's checks because the exit dialog calls this directly. isSave true
     * saves a draft with status 0, while false publishes with status 1 when channalPos is 0 or 1.
     */
    private fun saveChapter(isSave: Boolean) {
        if (forceBottomNote){
            if (contentWordCount.toInt() > 150) {
                ToastAlone.showShort(0, getString(R.string.str_bottom_note_word_count))
                return
            }
        }else{
            if (StringUtil.isEmpty(mBinding.chapterName.text.toString())) {
                ToastAlone.showShort(0, getString(R.string.str_writing_toast_chapter_title))
                return
            }
        }
        // Type 3 chapters skip the title length limit.
        if (type!=3 && chapterNameWordCount.toInt() > 200) {
            ToastAlone.showShort(0, getString(R.string.str_name_word_count))
            return
        }
        if (contentWordCount.toInt() < 100) {
            ToastAlone.showShort(0, getString(R.string.str_content_word_count))
            return
        }
        var chaperId = ""
        if (originalRecordsBean != null) {
            chaperId = originalRecordsBean!!.id
        }
        if (isSave) {
            status = 0
        } else if (channalPos == 0 || channalPos == 1) {
            status = 1
        }
        // Type 1 chapters cannot carry a note, so any note is cleared.
        if (type == 1&& !StringUtil.isEmpty(bottomNoteContent)) {
            bottomNoteContent = ""
            type = 1
        }
        // Example: type 0 with note "x" becomes 2. A draft save in note mode with an empty note
        // becomes 2 and then falls back to 0 on the next check.
        if (isSave && forceBottomNote || !StringUtil.isEmpty(bottomNoteContent)) {
            type = 2
        }
        if (type == 2 && StringUtil.isEmpty(bottomNoteContent)) {
            type = 0
        }
        // Local copies keep the auto-publish override from changing the stored publisthTime and
        // status.
        var publisthTimes = publisthTime
        var statuses = status
        if (autoPublishSwitch == false) {
            publisthTimes = 0
        } else {
            statuses = 0
        }
        val vo = ChapterVo(mBinding?.chapterName?.text.toString(),
            mBinding?.content?.text.toString(),
            chaperId,
            originalBookBean?.language,
            bottomNoteContent,
            publisthTimes,
            statuses,
            type)
        showLoadingDialog()
        mViewModel.getWritingSaveChapterContent(originalBookBean?.bookId,vo)
    }
    
    /**
     * True gives the enabled gradient with white text; false gives a disabled grey button.
     */
    fun setNextButtonStyle(enable: Boolean){
        if (enable){
            mBinding.next.isEnabled = true
            mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_100_E84484))
                .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_100_F5511E)).setUseShape()
            mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.white))
        }else{
            mBinding.next.isEnabled = false
            mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_F5F5F5))
                .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_F5F5F5)).setUseShape()
            mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.color_D3D3D3))
        }
    }
    
    /**
     * Note mode is always enabled and always prompts on exit. When editing, any difference from
     * the snapshot enables the button and prompts. An unchanged text with a non-zero status
     * disables the button unless the type is 2. New chapters are always enabled and prompt only
     * when the body has text.
     */
    private fun setButtonStyle(){
        if (forceBottomNote){
            enableDialog = true
            mBinding.next.isEnabled = true
            mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_100_E84484))
                .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_100_F5511E)).setUseShape()
            mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.white))
        }else{
            if (pageType==1){
                enableDialog = (originalContent != mBinding.chapterName.text.toString() + mBinding.content.text.toString())
                if (mBinding.chapterName.text.toString() + mBinding.content.text.toString() == originalContent 
                    && status != 0){
                    if (type != 2){
                        mBinding.next.isEnabled = false
                        mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_F5F5F5))
                            .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_F5F5F5)).setUseShape()
                        mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.color_D3D3D3))
                    }
                }else{
                    mBinding.next.isEnabled = true
                    mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_100_E84484))
                        .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_100_F5511E)).setUseShape()
                    mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.white))
                }
            }else{
                mBinding.next.isEnabled = true
                mBinding.next.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_100_E84484))
                    .setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_100_F5511E)).setUseShape()
                mBinding.next.setTextColor(ContextCompat.getColor(this,R.color.white))
                enableDialog = !StringUtil.isEmpty(mBinding.content.text.toString())
            }
        }
    }

    /**
     * Draft saves with status 0 are not logged. Published chapters log their type and id.
     */
    private fun logClick(chaperId: String) {
        if (status == 0) {
            return
        }
        val pram = HashMap<String, Any>()
        pram["chapterType"] = type
        pram["chapterId"] = chaperId
        GnLog.getInstance().logClick("xzxjzjy", "fbcg", null, pram)
    }
    
    /**
     * Bus events are ignored on this screen.
     */
    override fun dealWithAction(event: BusEvent?) {}
}
