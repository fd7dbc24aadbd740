package com.tormedex.reader.listener;

import android.graphics.RectF;

import com.tormedex.reader.model.AdInfo;
import com.tormedex.reader.model.AkDocInfo;
import com.tormedex.reader.model.TtsSection;

/**
 * Callbacks the reader raises to its host. The host supplies the neighbouring docs, the ad slots
 * and the text conversion.
 */
public interface ReaderListener {
    //文本转换类型码：
    //简体转为繁体
    int convertScToTc = 0;
    // 繁体转为简体
    int convertTcToSc = 1;

    /**
     * 展开弹框
     *
     * @param docInfo  akDocInfo
     * @param txt      txt
     * @param summary  summary
     * @param startPos startPos
     * @param endPos   endPos
     * @param isWrong  isWrong
     * @return return
     */
    boolean onPopClick(AkDocInfo docInfo, String txt, String summary, long startPos, long endPos, int isWrong);

    /**
     * 阅读菜单区域点击
     */
    void onMenuAreaClick();

    /**
     * 画广告开始
     *
     * @param docInfo  docInfo
     * @param dzLayout dzLayout
     * @param i        i
     * @return return
     */
    AdInfo onLayoutPage(AkDocInfo docInfo, RectF dzLayout, int i);

    /**
     * 上一页的doc
     *
     * @return return
     */
    AkDocInfo getPreDocInfo();

    /**
     * 下一页的doc
     *
     * @return return
     */
    AkDocInfo getNextDocInfo();

    /**
     * 是否支持shareSupport
     *
     * @return return
     */
    boolean getShareSupport();

    /**
     * openBook，排版
     *
     * @param PageSize     PageSize
     * @param startSection startSection
     * @param startAnim    true表示打开的时候有动画，false没动画
     * @param animTime     动画时间
     */
    void onOpenBook(int PageSize, int startSection, boolean startAnim, int animTime);


    /**
     * 书籍前面判断
     */
    void onBookStart();

    /**
     * This callback carries no arguments, so the host gets no detail about the failure.
     */
    void onError();

    /**
     * 是否书籍最后一章
     */
    void onBookEnd();

    /**
     * 上一页
     *
     * @param section 当前章节section
     * @param offset  当前章节content的offset
     * @param fromTts fromTts
     */
    void onTurnPrePage(int section, int offset, boolean fromTts);

    /**
     * 下一页
     *
     * @param section 当前章节section
     * @param offset  当前章节content的offset
     * @param fromTts fromTts
     */
    void onTurnNextPage(int section, int offset, boolean fromTts);

    /**
     * 切换tts小节的当前页
     *
     * @param ttsSection ttsSection
     */
    void onTtsSectionReset(TtsSection ttsSection);

    /**
     * 图片点击，图片位置信息
     *
     * @param saveImgPath saveImgPath
     * @param rectF       rectF
     */
    void onImageAreaClick(String saveImgPath, RectF rectF);

    /**
     * 尺寸异常
     * 类似传入尺寸为(0,0)，导致排版可能异常时回调
     *
     * @param oldHeight height before the resize
     * @param newHeight height after the resize
     */
    void onSizeException(int oldHeight, int newHeight);

    /**
     * convert text
     * convertType，
     * {@link ReaderListener#convertScToTc}为将简体转为繁体，
     * {@link ReaderListener#convertTcToSc}为将繁体转为简体
     *
     * @param text 需要转换的文本
     * @param convertType convertType
     * @return 转换后的文本
     */
    String convert(String text, int convertType);
}
