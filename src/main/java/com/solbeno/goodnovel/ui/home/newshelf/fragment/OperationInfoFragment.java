/*
 * Shows one recommended book, picked by the "pos" argument from the OperationBookInfo passed in
 * "data": its first type-two name as a tag, its name, an introduction that can be folded to four
 * lines, and a preview of its first chapter. initData fills the book fields, then either asks the
 * view model to load the first chapter or hands it a chapter already cached for today. The
 * observer set up in initViewObservable caches each loaded chapter for a day, keeps it for
 * getChapterInfo and renders it. initListener lets a tap on the introduction switch between four
 * lines and full length.
 */
package com.solbeno.goodnovel.ui.home.newshelf.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.cache.MMCache;
import com.solbeno.goodnovel.databinding.FragmentOperationInfoBinding;
import com.solbeno.goodnovel.ui.home.newshelf.bean.OperationBookInfo;
import com.solbeno.goodnovel.model.newshelf.OperationFirstChapter;
import com.solbeno.goodnovel.ui.home.newshelf.bean.RecommendBookVo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CalendarUtils;
import com.solbeno.goodnovel.utils.DecryptUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.viewmodels.newshelf.OperationInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OperationInfoFragment extends BaseFragment<FragmentOperationInfoBinding, OperationInfoViewModel> {
    /**
     * Books from the "data" argument; stays null when the argument is missing or has no books, and
     * then initData leaves every view untouched.
     */
    private List<RecommendBookVo> mList;
    /**
     * Index into mList read from the "pos" argument, defaulting to 0.
     */
    private int pos;
    /**
     * Starts false, so the first tap applies the four-line limit and shows the fold icons; each
     * later tap flips it, so taps alternate between folded and full.
     */
    private boolean isAll;
    /**
     * Result of measuring the introduction against four lines; a value of 0 or more shows the fold
     * icons, but a tap only toggles when it is above 0.
     */
    private int textLine;
    /**
     * Last chapter delivered by the observer with a non-null first chapter; null until then and
     * returned as is by getChapterInfo.
     */
    private OperationFirstChapter firstChapter;
    @Override
    public OperationInfoViewModel initViewModel() {
        return getFragmentViewModel(OperationInfoViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_operation_info;
    }

    @Override
    public int initVariableId() {
        return 50;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            OperationBookInfo data = (OperationBookInfo) bundle.getSerializable("data");
            if (data != null && !ListUtils.isEmpty(data.getBooks())) {
                mList = data.getBooks();
            }
            pos = bundle.getInt("pos", 0);
        }

        // Guards the mList.get(pos) calls below against a missing list or an index past its end.
        if (!ListUtils.isEmpty(mList) && pos < mList.size()) {
            // INVISIBLE rather than GONE keeps the tag's space in the layout when there is no
            // usable first name.
            if (!ListUtils.isEmpty(mList.get(pos).getTypeTwoNames()) && mList.get(pos).getTypeTwoNames().get(0) != null) {
                TextViewUtils.setPopMediumStyle(mBinding.tvBookTitle);
                mBinding.flBookTitle.setVisibility(View.VISIBLE);
                mBinding.tvBookTitle.setText(mList.get(pos).getTypeTwoNames().get(0).toString());
            } else {
                mBinding.flBookTitle.setVisibility(View.INVISIBLE);
            }

            if (mList.get(pos).getBookName() != null) {
                TextViewUtils.setPopSemiBoldStyle(mBinding.tvBookName);
                mBinding.tvBookName.setText(mList.get(pos).getBookName());
            }

            if (mList.get(pos).getIntroduction() != null) {
                TextViewUtils.setPopRegularStyle(mBinding.tvBookIntroduction);
                try {
                    // Measuring width is the screen width minus the 48dp dimension; any exception
                    // while measuring hides both fold icons, the same as text that fits.
                    int width = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_48);
                    textLine = TextViewUtils.getLastCharIndexForLimitTextView(mBinding.tvBookIntroduction, mList.get(pos).getIntroduction(), width, 4);
                    if (textLine >= 0) {
                        mBinding.ivBookIntroduction.setVisibility(View.VISIBLE);
                        mBinding.ivBookIntroductionBg.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivBookIntroduction.setVisibility(View.GONE);
                        mBinding.ivBookIntroductionBg.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {
                    mBinding.ivBookIntroduction.setVisibility(View.GONE);
                    mBinding.ivBookIntroductionBg.setVisibility(View.GONE);
                }

                mBinding.tvBookIntroduction.setText(mList.get(pos).getIntroduction());
            }

            if (mList.get(pos).getBookId() != null) {
                // The key joins the book id with the day's wee-hours timestamp, e.g.
                // "operation_book_" + id + "_" + timestamp; a new day gives a new key, so an older
                // entry is not matched.
                Object cache = MMCache.getCache("operation_book_" + mList.get(pos).getBookId() + "_" + CalendarUtils.getWeeHoursTimeStamp());
                if (cache == null) {
                    // The observer stores the loaded chapter under this same key.
                    mViewModel.loadFirstChapter(mList.get(pos).getBookId());
                } else if (cache instanceof OperationFirstChapter) {
                    mViewModel.setFirstChapter((OperationFirstChapter) cache);
                }
            }
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initViewObservable() {
        mViewModel.firstChapterLiveData.observe(this, new Observer<OperationFirstChapter>() {
            @Override
            public void onChanged(OperationFirstChapter chapter) {
                if (chapter != null && chapter.getFristChapter() != null) {
                    // 86400 * 1000 = 86,400,000 ms, i.e. the entry lives for one day, matching the
                    // daily key.
                    MMCache.putCache("operation_book_" + mList.get(pos).getBookId() + "_" + CalendarUtils.getWeeHoursTimeStamp(), chapter, (long) (86400 * 1000));
                    firstChapter = chapter;

                    if (chapter.getFristChapter().getChapterName() != null) {
                        TextViewUtils.setMerrBoldStyle(mBinding.tvChapterName);
                        mBinding.tvChapterName.setText(chapter.getFristChapter().getChapterName());
                    }

                    if (chapter.getFristChapter().getContent() != null) {
                        TextViewUtils.setMerrRegularStyle(mBinding.tvChapterContent);
                        if (!TextUtils.isEmpty(chapter.getFristChapter().getContent())) {
                            // "NR" content goes through DecryptUtils; a failure sets the marker
                            // string, and the text view then keeps whatever it showed before.
                            if (TextUtils.equals("NR", chapter.getFristChapter().getFormatType())) {
                                String contentBody;
                                try {
                                    contentBody = DecryptUtils.getContentBody(chapter.getFristChapter().getContent());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    contentBody = "jysb";
                                }

                                if (!TextUtils.equals("jysb", contentBody)) {
                                    // In multiline mode the pattern matches a whitespace-only line
                                    // plus the platform line separator and replaces it with "\n",
                                    // so with "\n" as separator "a\n   \nb" becomes "a\n\nb".
                                    String trim = contentBody.trim().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                                    mBinding.tvChapterContent.setText(trim);
                                }
                            } else {
                                // Content of other format types is shown without decryption and
                                // without the outer trim.
                                String contentBody = chapter.getFristChapter().getContent();
                                String trim = contentBody.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                                mBinding.tvChapterContent.setText(trim);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.rootBookIntroduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an introduction that overflows four lines can be folded or expanded.
                if (textLine > 0) {
                    if (isAll) {
                        mBinding.tvBookIntroduction.setMaxLines(Integer.MAX_VALUE);
                        mBinding.ivBookIntroduction.setVisibility(View.GONE);
                        mBinding.ivBookIntroductionBg.setVisibility(View.GONE);
                    } else {
                        mBinding.tvBookIntroduction.setMaxLines(4);
                        mBinding.ivBookIntroduction.setVisibility(View.VISIBLE);
                        mBinding.ivBookIntroductionBg.setVisibility(View.VISIBLE);
                    }

                    isAll = !isAll;
                }
                // Reports the click to the Sensors analytics SDK whether or not the text changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
    }


    /**
     * Returns null until the first chapter has been delivered by the observer.
     */
    public OperationFirstChapter getChapterInfo() {
        return firstChapter;
    }
}
