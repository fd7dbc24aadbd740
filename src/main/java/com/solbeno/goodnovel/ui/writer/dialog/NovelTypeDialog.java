/*
 * Shows a bottom sheet that lists strings through TypeItemAdapter and lets the user pick one. A
 * tap on a row only updates the pending choice, currentInfo and currentPos. That choice reaches
 * the listener only when Done is tapped. setDataList reads showTypeDialog and showTypeName to
 * preselect an entry, so setSelectDataType and selectItemValue must be called before it. The
 * constructor builds the views and the adapter, so setTitle and setDataList can run right after
 * construction.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.ui.writer.adapter.TypeItemAdapter;
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;

import java.util.ArrayList;
import java.util.List;

public class NovelTypeDialog extends BottomSheetDialog {

    private Context mContext;

    private BottomSheetBehavior bottomSheetBehavior;

    private TypeItemAdapter typeItemAdapter;
    private List<String> list;

    private TextView titleView;

    /**
     * Pending choice that Done reports; it starts as an empty string at position 0.
     */
    private String currentInfo;

    private int currentPos;

    /**
     * Exact, case-sensitive text that setDataList tries to preselect when showTypeDialog is not 1.
     */
    private String showTypeName = "";

    /**
     * Value 1 switches preselection to matching the book language; any other value uses
     * showTypeName. It is also passed on to the adapter.
     */
    private int showTypeDialog = -1;

    public interface NovelTypeDialogItemListener {
        public void onItemClick(String item, int pos);
    }

    private NovelTypeDialogItemListener mNovelTypeDialogItemListener;

    public NovelTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.mContext = context;
        currentInfo = "";
        currentPos = 0;
        list = new ArrayList<>();
        initView();
    }

    public void selectItemValue(String showTypeName) {
        this.showTypeName = showTypeName;

    }

    public void setSelectDataType(int showTypeDialog) {
        this.showTypeDialog = showTypeDialog;
    }

    /**
     * Null is ignored. An empty list clears the rows but keeps the previous currentInfo. Otherwise
     * the first entry is the default choice. currentPos follows the preselected entry.
     */
    public void setDataList(List<String> list) {

        if (list == null) {
            return;
        }
        this.list.clear();
        if (list.size() > 0) {
            this.list.addAll(list);
            currentInfo = this.list.get(0);
            currentPos = 0;
        }

        // In mode 1 the book language is compared with each entry in upper case, so "en" matches a
        // language of "EN". Only the dialog's own choice moves here, and the adapter is not told
        // which row is current.
        if (showTypeDialog == 1) {
            String bookLang = WriterBookInfoData.getInstance().getBookLanguage();
            if (!TextUtils.isEmpty(bookLang)) {
                for (int i = 0; i < this.list.size(); i++) {
                    String tt = this.list.get(i);
                    if (!TextUtils.isEmpty(tt) && bookLang.equals(tt.toUpperCase())) {
                        currentInfo = this.list.get(i);
                        currentPos = i;
                        break;
                    }
                }
            }

        } else {
            if (!TextUtils.isEmpty(showTypeName)) {
                // The first exact match wins. In this branch the adapter is also told which row to
                // mark.
                for (int i = 0; i < this.list.size(); i++) {
                    String tt = this.list.get(i);
                    if (!TextUtils.isEmpty(tt) && showTypeName.equals(tt)) {
                        currentInfo = this.list.get(i);
                        currentPos = i;
                        if (typeItemAdapter != null) {
                            typeItemAdapter.setCurrentSelectItem(i);
                        }
                        break;
                    }
                }
            }
        }

        // The adapter gets the mode before the rows, and it receives the dialog's own list, so
        // both see the same contents.
        if (typeItemAdapter != null) {
            typeItemAdapter.setSelectDataType(showTypeDialog);
            typeItemAdapter.setData(this.list);
        }
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_novel_type_layout, null);
        setContentView(view);
        initListener(view);

        // The sheet behaviour comes from the content view's parent, so setContentView must run
        // first.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is three quarters of the screen height, computed with integer division. For
        // 2001 px that is 2001 - 500 = 1501.
        bottomSheetBehavior.setPeekHeight(getWindowHeight());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet away closes the dialog without reporting a choice, after
                // putting the sheet back to collapsed.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initListener(View view) {
        // The cast requires the dialog's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        typeItemAdapter = new TypeItemAdapter((BaseActivity) mContext);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(typeItemAdapter);

        typeItemAdapter.setOnTypeItemAdapterListener(new TypeItemAdapter.TypeItemAdapterListener() {
            @Override
            public void onItemClick(String item, int pos) {
                currentInfo = item;
                currentPos = pos;

            }
        });

        titleView = view.findViewById(R.id.tvTitle);

        TextView tvDone = view.findViewById(R.id.tvDone);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, and the listener then receives the
                // pending choice, which may be the preselected default.
                dismiss();
                if (mNovelTypeDialogItemListener != null) {
                    mNovelTypeDialogItemListener.onItemClick(currentInfo, currentPos);
                }
            }
        });
    }

    public void setTitle(String title) {
        // A null or empty title keeps the title from the layout.
        if (titleView == null) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    private int getWindowHeight() {
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        return height - (height / 4);
    }

    public void setOnNovelTypeDialogItemListener(NovelTypeDialogItemListener listener) {
        this.mNovelTypeDialogItemListener = listener;
    }
}
