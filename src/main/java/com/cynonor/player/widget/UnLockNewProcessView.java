/*
 * Full-screen panel for the new unlock flow. initView inflates the layout into this view, attaches
 * a scroll listener to the last scroll view, and wires the back, ad-background and unlock clicks.
 * setProcessVisible changes the panel's visibility, keeps the shared unlockShow flag in
 * UnlockStateManager in step with it, and posts an event message on the bus. reportUnlockEvent
 * builds an analytics event from the chapter and chapterOrderInfo fields, so the caller must set
 * those fields first or nothing is logged.
 */
package com.cynonor.player.widget;

import callbacks.InsetsListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.n_2;

import listeners.NoopClickListener;
import listeners.ProcessClickListener;
import listeners.UnlockClickListener;

import com.solbeno.goodnovel.databinding.ViewUnlockNewProcessLayoutBinding;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.SimpleChapterInfo;

import java.util.HashMap;

import utils.DensityUtils;
import utils.EventMessage;

import events.EventBus;

import unlock.UnlockStateManager;

import tracking.EventTracker2;

import logging.AppLogger;

public class UnLockNewProcessView extends ConstraintLayout {

    public final static int DEFAULT_STATE = 0;

    public ViewUnlockNewProcessLayoutBinding binding;
    public Chapter chapter;
    public ChapterOrderInfo chapterOrderInfo;
    public SimpleChapterInfo simpleChapterInfo;
    public n_2 scrollListener;
    public UnlockClickListener unlockClickListener;
    public String bookId;
    public boolean visibleFlag;

    public UnLockNewProcessView(@NonNull Context context) {
        super(context);
        initView();
    }

    public UnLockNewProcessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UnLockNewProcessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so every instance has its binding inflated with this view
     * as parent before any binding field is used. The back and unlock buttons share the
     * ProcessClickListener type and are told apart by its second argument, 0 or 1.
     */
    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        binding = ViewUnlockNewProcessLayoutBinding.inflate(LayoutInflater.from(getContext()),this);

        binding.lastScrollView.setOnNewProcessScrollListener(new InsetsListener(this, 17));

        binding.titleBarBack.setOnClickListener(new ProcessClickListener(this,0));

        binding.viewAdBg.setOnClickListener(new NoopClickListener(0));

        binding.unlockView.setOnClickListener(new ProcessClickListener(this,1));

        // In right-to-left layouts the back arrow is turned 180 degrees, so it still points toward
        // the start edge.
        if (DensityUtils.isRtl()) {
            binding.titleBarBack.setRotation(180);
        }
    }
    /**
     * Nothing is sent while chapter is null. short_drama_style is 1 only when order info exists
     * and showVideoCzSubDialog returns true, and 0 otherwise. position is added only for action
     * "2": type "2" with state 3 sends action, book_id, chapter_id, short_drama_style and
     * position=3.
     */
    public final void reportUnlockEvent(int state, String type) {
        if (chapter != null) {
            int is_info_flow_text_pattern = 0;
            if (chapterOrderInfo != null && chapterOrderInfo.orderInfo != null && chapterOrderInfo.showVideoCzSubDialog()) {
                is_info_flow_text_pattern = 1;
            }
            String bookId = chapter.bookId;
            Long chapterId = chapter.id;
            HashMap map = AppLogger.buildParams("action", type, "book_id", bookId);
            map.put("chapter_id", chapterId);
            map.put("short_drama_style", is_info_flow_text_pattern);
            if (TextUtils.equals(type, "2")) {
                map.put("position", state);
            }
            EventTracker2.logEvent("video_jswl", map);

        }
    }
    /**
     * 显示或隐藏解锁面板，并通知播放页外壳
     */
    public final void setProcessVisible(boolean isShow) {
        // Showing posts the message with false and hiding posts it with true. The unlockShow flag
        // follows this view's visibility, so other code can read the panel's state through
        // UnlockStateManager.
        if (isShow) {
            setVisibility(VISIBLE);
            UnlockStateManager.getInstance().unlockShow = true;
            EventBus.instance.post(new EventMessage(510029, false));
        } else {
            setVisibility(GONE);
            EventBus.instance.post(new EventMessage(510029, true));
            UnlockStateManager.getInstance().unlockShow = false;
            UnlockStateManager.getInstance().unlockShow = false;
        }

    }

    public void setOnUnlockNewProcessClickListener(UnlockClickListener unlockClickListener) {
        this.unlockClickListener = unlockClickListener;
    }
}
