/*
 * Shows a chapter payment dialog in the reader with a title, notes, a see-more row, a vertical
 * chapter list and a countdown view. initViews binds views by id and must run before initData,
 * which builds a BannerAdapter in mode 2 and attaches it to the RecyclerView. initListeners in
 * turn needs that adapter to exist. setCancelable(false) is paired with isCancelableByBack
 * returning true, whose effect is decided by BaseDialog.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.model.ChapterPayInfoModel;
import com.solbeno.goodnovel.ui.reader.book.view.ChapterCountDownView;

import dt.ChapterItemListener;

import gs.BannerAdapter;

import java.util.ArrayList;

import jt.PayDialogClickListener;
import jt.PayListener;

import kv.ViewUtils;

public class ReaderChaptersPayDialog extends BaseDialog {

    /**
     * Context kept from the constructor; initData passes it to the adapter and the layout manager.
     */
    public Context context;

    public TextView titleView;
    public TextView subTitleView;
    public TextView noteTipsView;
    public LinearLayout seeMoreLayout;
    public RecyclerView chaptersRecycler;
    public ImageView closeImage;

    public PayListener payListener;

    public BannerAdapter chapterAdapter;
    public ChapterPayInfoModel payInfo;
    public ChapterCountDownView countDownView;
    public String bookId;
    public String chapterId;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public ReaderChaptersPayDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void initData() {
        // The adapter starts with an empty list and blank emptyText, so the list shows no rows and
        // no empty message until dataList is filled.
        BannerAdapter adapter = new BannerAdapter(2);
        adapter.dataList = new ArrayList<>();
        adapter.emptyText = "";
        adapter.context = context;
        chapterAdapter = adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        chaptersRecycler.setLayoutManager(linearLayoutManager);
        chaptersRecycler.setAdapter(chapterAdapter);
    }

    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.tvTitle);
        subTitleView = (TextView) findViewById(R.id.tvSubTitle);
        noteTipsView = (TextView) findViewById(R.id.tvNoteTips);
        seeMoreLayout = (LinearLayout) findViewById(R.id.llSeeMore);
        chaptersRecycler = (RecyclerView) findViewById(R.id.recycleView);
        closeImage = (ImageView) findViewById(R.id.imgClose);
        countDownView = (ChapterCountDownView) findViewById(R.id.mChapterCountDownView);

        // On a standard Dialog, setCancelable(false) stops both the back key and outside taps from
        // cancelling it.
        setCancelable(false);

        ViewUtils.applyTitleStyle(titleView);
        ViewUtils.applyTextStyle(subTitleView);
        ViewUtils.applyTextStyle(noteTipsView);
    }

    @Override
    public final boolean isCancelableByBack() {
        return true;
    }

    @Override
    public final void initListeners() {
        // The see-more row and each chapter item go to shared listener classes keyed by this
        // dialog and codes 0 and 26. chapterAdapter must already exist from initData, or this
        // method throws NullPointerException.
        seeMoreLayout.setOnClickListener(new PayDialogClickListener(this, 0));
        closeImage.setOnClickListener(view -> dismiss());
        chapterAdapter.itemListener = new ChapterItemListener(this, 26);
    }
}
