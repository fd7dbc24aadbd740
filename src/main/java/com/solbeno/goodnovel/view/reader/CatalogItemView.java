/*
 * Renders one row of a chapter catalog, used both in a book-detail screen and in the reader. A row
 * shows the chapter name, a progress or lock label, a wait hint, an unlock-now marker and a note
 * mark. setData draws the chapter matching the book's currentCatalogId in a fixed accent colour
 * with the caller's progress text. It passes every other chapter to setStyleColor, which chooses
 * visibility, text and opacity from read state, price, charged flag, wait model, reader lock, a
 * chapter-id threshold and book status. The layout is inflated once in init, and the name's
 * maximum width is capped once so the name leaves room for the label.
 */
package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.FragmentCatalogItemBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class CatalogItemView extends RelativeLayout {

    private FragmentCatalogItemBinding itemBinding;

    public CatalogItemView(Context context) {
        super(context);
        init();
    }

    public CatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp converted to pixels and applied to the left, right and bottom only, so rows are
        // separated by bottom padding and have no top padding.
        int padding = DimensionPixelUtil.dip2px(getContext(), 16);
        setPadding(padding, 0, padding, padding);
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_catalog_item, this, true);
        // Deferred with post because progressOrLocked has not been measured at construction time,
        // and its width would read 0. The cap is DeviceUtils.getWidthReturnInt() minus the label's
        // width minus gn_dp_70. For example, 1080 - 200 - 210 = 670px. It is computed only here,
        // so later changes to the label text in setData do not recompute it.
        itemBinding.progressOrLocked.post(() -> itemBinding.catalogName
                .setMaxWidth(DeviceUtils.getWidthReturnInt()
                        - itemBinding.progressOrLocked.getWidth()
                        - getResources().getDimensionPixelSize(R.dimen.gn_dp_70)));
    }

    /**
     * entity must be non-null. mBook may be null, and then every row is styled as non-current.
     * progressTxt is used only on the current chapter. The last four parameters only reach
     * setStyleColor.
     */
    public void setData(Chapter entity, Book mBook, String progressTxt, int waitModel, boolean isReaderLock, long openPushPrice, int mbookStatus) {
        TextViewUtils.setText(itemBinding.catalogName, entity.chapterName);
        // Current chapter: accent colour at full opacity with progress text. The wait label
        // appears only for consume type 6, and unlock-now is always hidden.
        if (mBook != null && mBook.currentCatalogId == entity.id) {
            itemBinding.catalogName.setAlpha(1f);
            itemBinding.catalogName.setTextColor(getResources().getColor(R.color.color_ffee2866));
            itemBinding.progressOrLocked.setVisibility(VISIBLE);
            itemBinding.progressOrLocked.setText(progressTxt);
            itemBinding.progressOrLocked.setAlpha(1f);
            itemBinding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_ffee2866));
            if (entity.getConsumeType() == 6) {
                itemBinding.waitTime.setVisibility(VISIBLE);
                itemBinding.waitTime.setText(StringUtil.getStrWithResId(getContext(), R.string.str_waited));
            } else {
                itemBinding.waitTime.setVisibility(GONE);
            }
            itemBinding.unlockNow.setVisibility(GONE);
        } else {
            setStyleColor(entity, waitModel, isReaderLock, openPushPrice, mbookStatus);
        }
        // TextUtils.equals treats a null type as different from "1", so a null type hides the note
        // mark.
        if (TextUtils.equals(entity.type, "1")) {
            itemBinding.noteMark.setVisibility(VISIBLE);
        } else {
            itemBinding.noteMark.setVisibility(GONE);
        }
    }


    /**
     * Styles a non-current chapter. Checks run in sequence, and later ones override earlier ones:
     * read state, then price and charged flag, then wait model and the openPushPrice threshold,
     * then isReaderLock, and finally mbookStatus == 2.
     */
    private void setStyleColor(Chapter entity, int waitModel, boolean isReaderLock, long openPushPrice, int mbookStatus) {
        // Only a context that is itself BookDetailActivity takes this branch. This branch always
        // hides waitTime and unlockNow.
        if (getContext() instanceof BookDetailActivity) { //详情页的目录列表
            itemBinding.catalogName.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
            itemBinding.waitTime.setVisibility(GONE);
            itemBinding.unlockNow.setVisibility(GONE);
            // isRead "0" is checked before price, so such a chapter never shows the lock label
            // here even if it is priced and uncharged. A null or any other value falls through to
            // the price checks.
            if ("0".equals(entity.isRead)) {
                itemBinding.progressOrLocked.setVisibility(GONE);
                itemBinding.catalogName.setAlpha(0.8f);
            } else {
                if (entity.price > 0) {
                    if (entity.charged) {
                        itemBinding.catalogName.setAlpha(1f);
                        itemBinding.progressOrLocked.setVisibility(GONE);
                    } else {
                        itemBinding.catalogName.setAlpha(0.6f);
                        itemBinding.progressOrLocked.setVisibility(VISIBLE);
                        if (isReaderLock) {
                            itemBinding.progressOrLocked.setText(StringUtil.getStrWithResId(getContext(), R.string.str_lock_for_reader));
                        } else {
                            itemBinding.progressOrLocked.setText(StringUtil.getStrWithResId(getContext(), R.string.str_lock));
                        }
                        itemBinding.progressOrLocked.setAlpha(0.6f);
                        itemBinding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                    }
                    // Runs after the charged check, so a reader lock also shows the label on a
                    // charged chapter, undoing the GONE set above. The name keeps the alpha chosen
                    // above.
                    if (isReaderLock) {
                        itemBinding.progressOrLocked.setVisibility(VISIBLE);
                        itemBinding.progressOrLocked.setText(StringUtil.getStrWithResId(getContext(), R.string.str_lock_for_reader));
                        itemBinding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                    }
                } else {
                    itemBinding.catalogName.setAlpha(1f);
                    itemBinding.progressOrLocked.setVisibility(GONE);
                }
            }
            // Checked last, so status 2 overrides every branch above: name at full opacity, label
            // hidden.
            if (mbookStatus == 2) {
                itemBinding.catalogName.setAlpha(1f);
                itemBinding.progressOrLocked.setVisibility(GONE);
            }
        } else {//阅读器
            itemBinding.catalogName.setTextColor(getResources().getColor(R.color.white));
            // Unlike the detail branch, an isRead "0" chapter here dims the name to 0.5 and can
            // still show the waited label for consume type 6.
            if ("0".equals(entity.isRead)) {
                itemBinding.progressOrLocked.setVisibility(GONE);
                itemBinding.catalogName.setAlpha(0.5f);
                if (entity.getConsumeType() == 6) {
                    itemBinding.waitTime.setVisibility(VISIBLE);
                    itemBinding.waitTime.setText(StringUtil.getStrWithResId(getContext(), R.string.str_waited));
                } else {
                    itemBinding.waitTime.setVisibility(GONE);
                }
                itemBinding.unlockNow.setVisibility(GONE);
            } else {
                if (entity.price > 0) {
                    itemBinding.progressOrLocked.setTextColor(getResources().getColor(R.color.color_fff4f6f8));
                    if (entity.charged) {
                        itemBinding.catalogName.setAlpha(1f);
                        itemBinding.progressOrLocked.setVisibility(GONE);
                        if (entity.getConsumeType() == 6) {
                            itemBinding.waitTime.setVisibility(VISIBLE);
                            itemBinding.waitTime.setText(StringUtil.getStrWithResId(getContext(), R.string.str_waited));
                        } else {
                            itemBinding.waitTime.setVisibility(GONE);
                        }
                        itemBinding.unlockNow.setVisibility(GONE);
                    } else {
                        itemBinding.catalogName.setAlpha(0.5f);
                        itemBinding.progressOrLocked.setVisibility(VISIBLE);
                        if (isReaderLock) {
                            itemBinding.progressOrLocked.setText(StringUtil.getStrWithResId(getContext(), R.string.str_lock_for_reader));
                        } else {
                            itemBinding.progressOrLocked.setText(StringUtil.getStrWithResId(getContext(), R.string.str_lock));
                        }
                        itemBinding.progressOrLocked.setAlpha(0.5f);
                        // waitModel 1 always shows str_wait_mode_1. For waitModel 2,
                        // entity.waitTime is compared with System.currentTimeMillis(): 0 shows
                        // str_wait_mode_1, a time already passed shows only unlock-now, and a
                        // future time shows both with a countdown. Any other waitModel hides both.
                        if (waitModel == 1) {
                            itemBinding.waitTime.setVisibility(VISIBLE);
                            itemBinding.unlockNow.setVisibility(GONE);
                            itemBinding.waitTime.setText(StringUtil.getStrWithResId(getContext(), R.string.str_wait_mode_1));
                        } else if (waitModel == 2) {
                            if (entity.waitTime == 0) {
                                itemBinding.waitTime.setVisibility(VISIBLE);
                                itemBinding.unlockNow.setVisibility(GONE);
                                itemBinding.waitTime.setText(StringUtil.getStrWithResId(getContext(), R.string.str_wait_mode_1));
                            } else if (entity.waitTime < System.currentTimeMillis()) {
                                itemBinding.waitTime.setVisibility(GONE);
                                itemBinding.unlockNow.setVisibility(VISIBLE);
                            } else {
                                itemBinding.waitTime.setVisibility(VISIBLE);
                                itemBinding.unlockNow.setVisibility(VISIBLE);
                                String baseTime = TimeUtils.getWaitTimeStr(getContext(), entity.waitTime);
                                // baseTime is formatted into str_catalog_tip and passed again so
                                // that the same substring is highlighted in color_60_EE3799.
                                String baseTxt = String.format(StringUtil.getStrWithResId(getContext(), R.string.str_catalog_tip), baseTime);
                                itemBinding.waitTime.setText(StringUtil.getHighlightTxt(baseTxt, baseTime, R.color.color_60_EE3799));
                            }
                        } else {
                            itemBinding.waitTime.setVisibility(GONE);
                            itemBinding.unlockNow.setVisibility(GONE);
                        }
                        // A positive openPushPrice is compared with the chapter id. Chapters whose
                        // id exceeds it lose both wait hints: with 100, chapter 101 hides them but
                        // chapter 100 keeps them. A value of zero or less skips the check.
                        if (openPushPrice > 0) {
                            if (entity.id > openPushPrice) {
                                itemBinding.waitTime.setVisibility(GONE);
                                itemBinding.unlockNow.setVisibility(GONE);
                            }
                        }
                    }
                    // Overrides the wait logic above and also applies to charged chapters: both
                    // hints are hidden and the label is forced to str_lock_for_reader. Name alpha
                    // is left as set above.
                    if (isReaderLock) {
                        itemBinding.waitTime.setVisibility(GONE);
                        itemBinding.unlockNow.setVisibility(GONE);
                        itemBinding.progressOrLocked.setVisibility(VISIBLE);
                        itemBinding.progressOrLocked.setText(StringUtil.getStrWithResId(getContext(), R.string.str_lock_for_reader));
                    }
                } else {
                    // Price of zero or less with isRead not "0": full-opacity name and no label or
                    // hints.
                    itemBinding.catalogName.setAlpha(1f);
                    itemBinding.progressOrLocked.setVisibility(GONE);
                    itemBinding.waitTime.setVisibility(GONE);
                    itemBinding.unlockNow.setVisibility(GONE);
                }
            }
            // As in the detail branch, status 2 wins last, and here it also hides both wait hints.
            if (mbookStatus == 2) {
                itemBinding.catalogName.setAlpha(1f);
                itemBinding.progressOrLocked.setVisibility(GONE);
                itemBinding.waitTime.setVisibility(GONE);
                itemBinding.unlockNow.setVisibility(GONE);
            }
        }

    }
}
