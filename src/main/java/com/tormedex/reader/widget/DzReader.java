/*
 * Declares the reader operations the widgets call back into, covering documents, page turning,
 * animation, selections, text-to-speech sections, styling and overlay views. DzAnimView keeps one
 * implementation and passes it to each PageAnim it creates. It reads the implementation's Context
 * for stored settings and its listener for menu taps.
 */
package com.tormedex.reader.widget;

import a.a.a.ReaderAnim;
import a.a.a.ReaderContainer;
import a.a.a.b.RenderManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.tormedex.reader.listener.ReaderListener;
import com.tormedex.reader.model.AkDocInfo;
import com.tormedex.reader.model.DzChar;
import com.tormedex.reader.model.DzSelection;
import com.tormedex.reader.model.TtsSection;

import java.util.List;

public interface DzReader {

    void addDzSelection(DzSelection sel);

    void clearDzSelection();

    void clearSelect();

    void deleteDzSelection(DzSelection sel);

    View getAnimView();

    /**
     * DzAnimView.initAnim passes this to SettingManager when no animation exists yet.
     */
    Context getContext();

    Bitmap getCopyrightImg();

    TtsSection getCurrentTtsSection();

    AkDocInfo getDocument();

    DzSelection getDzSelection(DzChar dzChar);

    DzSelection getDzSelection(DzChar start, DzChar end);

    DzChar[] getDzSelectionChar(DzSelection sel);

    String getImgPath(DzChar dzChar);

    boolean getLongPressEnabled();

    View getMainView();

    boolean getPageCurlCacheEnable();

    ReaderAnim getReaderAnim();

    ReaderContainer getReaderContainer();

    /**
     * DzAnimView calls onMenuAreaClick on the result with no null check, so a listener must be set
     * before a middle-third tap arrives.
     */
    ReaderListener getReaderListener();

    RenderManager getRenderManager();

    DzChar getSelectChar(int x, int y);

    List<DzChar> getSelectChars(DzChar dzChar, int num, int gravity);

    List<DzChar> getSelectParagraph(DzChar dzChar);

    List<DzChar> getSelectedChars();

    TtsSection getTtsSection(int currentSectionPos);

    TtsSection getTtsSection(DzChar dzChar, boolean judgeFirstChar);

    int getViewHeight();

    int getViewWidth();

    void goToPercent(float percent);

    boolean isInCurrentPage(DzChar dzChar);

    boolean isInSelectMode();

    boolean isInVoiceMode();

    boolean isLongPressSupport();

    boolean isTraditionalChineseEnable();

    void loadDocument(AkDocInfo akDocInfo);

    void pause();

    void postInvalidate();

    void refreshPage();

    void resume();

    void setAdView(View inflate);

    void setAnimStyle(int docAnimStyle);

    void setChapterEndView(View view);

    void setColorStyle(int styleId);

    void setCopyrightImg(Bitmap bitmap);

    void setCurrentTtsSection(TtsSection section);

    void setFontSize();

    boolean setFonts(String pathname);

    void setLayoutStyle(int padIndex);

    void setLongPressEnabled(boolean enabled);

    void setReaderListener(ReaderListener readerListener);

    void setSpeed(int speedEngine);

    void setTraditionalChineseEnable(boolean traditionalChineseEnable);

    boolean showCurrentPage(boolean isReload);

    void stop();

    void stopTts();

    void syncTtsSection(int currentSectionPos);

    void turnNextPage();

    void turnPrePage();
}
