/*
 * Shows a writer's per-day word-count calendar for one month and one book, and lets the user
 * switch month, switch book and inspect days with invalid words. initData and the two pickers all
 * go through netRequest, which shows a loading dialog and asks CalendarWriterModel for the data.
 * The calendarModel observer then turns the result into day markers and tip texts, and on the
 * first result picks the first book. currentYear, currentMonth and currentBookId are shared by the
 * pickers and the observer, so every request and every redraw uses the latest selection. An empty
 * currentBookId marks the first load, which sets up the month view instead of only changing its
 * month.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentCalendarWriterBinding;
import com.solbeno.goodnovel.ui.writer.AuthorCenterActivity;
import com.solbeno.goodnovel.ui.writer.dialog.BookPickDialog;
import com.solbeno.goodnovel.ui.writer.dialog.CalendarPickDialog;
import com.solbeno.goodnovel.ui.writer.model.CalendarInfo;
import com.solbeno.goodnovel.ui.writer.model.WritCalendarModel;
import com.solbeno.goodnovel.ui.writer.viewmodels.CalendarWriterModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.calendarview.Calendar;
import com.solbeno.goodnovel.view.calendarview.CalendarViewDelegate;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragment extends BaseFragment<FragmentCalendarWriterBinding, CalendarWriterModel> {
    /**
     * currentYear and currentMonth are the month shown and requested. The pickers set them before
     * each request, and the observer reads them again when the result arrives.
     */
    int currentYear;
    int currentMonth;
    CalendarPickDialog dialog;
    String currentBookId = "";
    String currentBookName="";
    BookPickDialog bookPickDialog;
    /**
     * Index of the chosen book in the book picker, kept so the picker reopens with the same row
     * selected.
     */
    int postion;

    /**
     * Runnable that hides the invalid-words tip. It is created once and reused so removeCallbacks
     * can cancel a pending hide.
     */
    private Runnable action;
    /**
     * Bottom edge of layoutBar in pixels, used to place the tip below a tapped day. It stays 0
     * until the posted measurement runs.
     */
    private int layoutBarOffset;
    private String totalWordsTips;

    @Override
    public CalendarWriterModel initViewModel() {
        return getFragmentViewModel(CalendarWriterModel.class);
    }


    @Override
    public void initData() {
        currentYear = TimeUtils.getCurrentYear();
        currentMonth = TimeUtils.getCurrentMonth();
        // TimeUtils may return 0. In that case no request is sent and the calendar stays empty.
        if (currentYear == 0 || currentMonth == 0) {
            return;
        }
        // The view is posted so that getBottom is read after layout. Read earlier, it could still
        // be 0.
        mBinding.layoutBar.post(()->{
            layoutBarOffset = mBinding.layoutBar.getBottom();
        });
        // The month is sent as year-MM with a two-digit month: month 3 becomes "-03" and month 11
        // stays "-11".
        netRequest("", currentYear + "-" + (currentMonth > 9 ? String.valueOf(currentMonth) : "0" + currentMonth));
    }

    /**
     * Builds one marked day for the month view. The scheme text is the label drawn on the day, and
     * the invalid word count is kept for the tap tip.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text,int totalWords) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.setInvalidTotalWords(totalWords);
        return calendar;
    }

    @Override
    public void initViewObservable() {
        // A null result is ignored. Otherwise each entry in updateList becomes a marker dated in
        // currentYear and currentMonth, using the day number from the server.
        mViewModel.calendarModel.observe(this, bookListModel -> {
            if (bookListModel == null) {
                return;
            }
            List<Calendar> schemeCalendars = new ArrayList<>();
            if (!ListUtils.isEmpty(bookListModel.getUpdateList())) {
                for (int i = 0; i < bookListModel.getUpdateList().size(); i++) {
                    CalendarInfo calendarInfo = bookListModel.getUpdateList().get(i);
                    // The total is shortened by StringUtil.changeNumToKOrM before it becomes the
                    // day's label.
                    schemeCalendars.add(getSchemeCalendar(currentYear, currentMonth, calendarInfo.getDayInteger(), 0xFF40db25, StringUtil.changeNumToKOrM(calendarInfo.getTotalWords()),calendarInfo.getInvalidTotalWords()));
                }
            }else {
                CalendarViewDelegate delegate = new CalendarViewDelegate(getContext());
                delegate.addSchemes(schemeCalendars);
                mBinding.month.setup(delegate);
            }

            // The shortened total is highlighted inside the full sentence built from the
            // unshortened total.
            TextViewUtils.setTextWhitHighlight(mBinding.tvTip,String.format(getResources().getString(R.string.str_updated_word), "" + bookListModel.getTotalWords()), StringUtil.changeNumToKOrM(bookListModel.getTotalWords()), R.color.color_100_1DC11D);
            // On the first load (no book chosen yet) a new delegate is built and the month view is
            // set up at currentYear and currentMonth. Later loads only swap the month and its
            // markers.
            if (TextUtils.isEmpty(currentBookId)) {
                CalendarViewDelegate delegate = new CalendarViewDelegate(getContext());
                delegate.addSchemes(schemeCalendars);
                mBinding.month.setup(delegate);
                mBinding.month.initMonthWithDate(currentYear,currentMonth);
            } else {
                mBinding.month.changeMonth(currentYear, currentMonth, schemeCalendars);
            }
            // Picks the first book only once, when none is chosen and the list is not empty. An
            // empty name shows the "unnamed" string instead.
            if (TextUtils.isEmpty(currentBookId) && !ListUtils.isEmpty(bookListModel.getBookList())) {
                currentBookId = bookListModel.getBookList().get(0).bookId;
                currentBookName=bookListModel.getBookList().get(0).bookName;
                if (StringUtil.isEmpty(currentBookName))
                    currentBookName=getString(R.string.str_writer_book_un_name);
                mBinding.tvBooks.setText(currentBookName);
            }
            // Stored for the info icon, which toasts it only when it is not empty.
            totalWordsTips = bookListModel.getTotalWordsTips();
            String tips = bookListModel.getFullTimeRewardsTips();
            ((AuthorCenterActivity)getContext()).setCalendarTips(bookListModel.getCalendarTips());
            // The label uses the unpadded month, so month 3 shows "-3" while the request used
            // "-03".
            mBinding.tvMonths.setText(String.format("%s-%d", currentYear, currentMonth));
            if (!TextUtils.isEmpty(tips)) {
                mBinding.tvSubTip.setText(tips);
                mBinding.tvSubTip.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSubTip.setVisibility(View.GONE);
            }
        });

        // The loading dialog opened by netRequest is dismissed only when isNoData emits, not in
        // the calendarModel observer.
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                hideLoading();
            }
        });

    }

    /**
     * Does nothing if the activity is already destroyed. Otherwise the host must be a BaseActivity
     * for the cast to work.
     */
    private void showLoading() {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    private void hideLoading() {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        ((BaseActivity) getActivity()).dismissLoadingDialog();
    }

    /**
     * An empty bookId is used only by the first load. Later calls pass currentBookId.
     */
    final void netRequest(String bookId, String month) {
        showLoading();
        mViewModel.getCalenderList(bookId, month);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int initVariableId() {
        return 34;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_calendar_writer;
    }

    @Override
    public void initListener() {
        // The month picker is built on the first tap and reused. Its year list runs from 2020
        // through currentYear inclusive and is filled only at creation.
        mBinding.tvMonths.setOnClickListener(v -> {
            if (dialog == null) {
                dialog = new CalendarPickDialog(getActivity());
                dialog.setClickListener(new CalendarPickDialog.onItemClickListener() {
                    @Override
                    public void itemLick(int year, int month) {
                        // The callback can arrive after the view is destroyed, so a null binding
                        // ends it without a request.
                        if (mBinding == null) {
                            return;
                        }
                        // Any open tip is hidden because its day position belongs to the old
                        // month.
                        mBinding.layoutTip.setVisibility(View.GONE);
                        currentYear = year;
                        currentMonth = month;
                        mBinding.tvMonths.setText(String.format("%s-%d", currentYear, currentMonth));
                        netRequest(currentBookId, currentYear + "-" + (currentMonth > 9 ? String.valueOf(currentMonth) : "0" + currentMonth));
                        dialog.dismiss();
                    }

                    @Override
                    public void dismiss() {

                    }
                });

                List<String> list = new ArrayList<>();
                for (int i = 2020; i <= currentYear; i++) {
                    list.add(i + "");
                }
                dialog.bindData(list);
            }
            // The dismiss listener is set on every tap. It turns the arrow back down, while the
            // line after showAsDropDown turns it up for as long as the picker is open.
            dialog.setOnDismissListener(() -> mBinding.tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_bottom), null));
            dialog.selectMonth(currentMonth);
            dialog.showAsDropDown(mBinding.tvMonths);
            mBinding.tvMonths.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_top), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.tvBooks.setOnClickListener(v -> {

            // Taps before the first result are ignored, because the book list comes from
            // calendarModel.
            if (mViewModel.calendarModel.getValue() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (bookPickDialog == null) {
                bookPickDialog = new BookPickDialog(getActivity());
                bookPickDialog.setClickListener(new BookPickDialog.onItemClickListener() {
                    @Override
                    public void itemLick(View view, String bookId,String bookName, int pos) {
                        if (mBinding == null) {
                            return;
                        }
                        mBinding.layoutTip.setVisibility(View.GONE);
                        // The request keeps the current month and only changes the book.
                        postion = pos;
                        currentBookId = bookId;
                        currentBookName=bookName;
                        mBinding.tvBooks.setText(currentBookName);
                        netRequest(currentBookId, currentYear + "-" + (currentMonth > 9 ? String.valueOf(currentMonth) : "0" + currentMonth));
                        bookPickDialog.dismiss();
                    }

                    @Override
                    public void dismiss() {
                        mBinding.tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_bottom), null);
                    }
                });
            }
            mBinding.tvBooks.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_writing_arrow_top), null);
            // The selected row and the latest book list are pushed on every open, so the picker
            // reflects the newest result.
            bookPickDialog.setSelectPos(postion);
            WritCalendarModel model = mViewModel.calendarModel.getValue();
            if (model != null) {
                bookPickDialog.bindData(model.getBookList());
            }
            bookPickDialog.showAsDropDown(mBinding.tvBooks);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The toast appears only when the last result carried a non-empty totalWordsTips.
        mBinding.imgBookLanguage.setOnClickListener(v -> {
            if (TextUtils.isEmpty(totalWordsTips)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ToastAlone.showShort(0, totalWordsTips);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.month.setOnMonthClickListener(calendar -> {
            if (mBinding == null) {
                return;
            }
            // Only days with a non-zero invalid word count open the tip.
            if (calendar != null && calendar.getInvalidTotalWords() != 0) {
                mBinding.layoutTip.setVisibility(View.VISIBLE);
                mBinding.content.setText(String.format(getString(R.string.str_month_invalid), calendar.getInvalidTotalWords()));
                // The arrow sits 1dp left of the day's right edge. The 240dp content box is pulled
                // left to fit the screen, or starts 10dp left of the arrow. At 3px per dp on a
                // 1080px screen, arrow 900 gives 900+720>1080, so x is 360; arrow 200 gives x 170.
                float arrowOffset = calendar.getViewRectF().right - getResources().getDimensionPixelOffset(R.dimen.gn_dp_1);
                mBinding.arrow.setX(arrowOffset);
                if (arrowOffset + getResources().getDimensionPixelOffset(R.dimen.gn_dp_240) > DeviceUtils.getWidthReturnInt()) {
                    arrowOffset = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.gn_dp_240);
                } else {
                    arrowOffset = arrowOffset - getResources().getDimensionPixelOffset(R.dimen.gn_dp_10);
                }
                mBinding.content.setX(arrowOffset);
                // The tip is placed under the day: the day's bottom, plus the bar's measured
                // bottom, plus a 7dp gap.
                mBinding.layoutTip.setY(calendar.getViewRectF().bottom+layoutBarOffset+getResources().getDimensionPixelOffset(R.dimen.gn_dp_7));
                if (action == null) {
                    action = () -> {
                        if (mBinding == null) {
                            return;
                        }
                        mBinding.layoutTip.setVisibility(View.GONE);
                    };
                }
                // Removing the pending hide first restarts the 1.5-second timer on each tap, so a
                // fresh tip is not hidden early.
                mBinding.layoutTip.removeCallbacks(action);
                mBinding.layoutTip.postDelayed(action,1500);

            }
        });

        // Tapping the tip hides it at once, and the pending hide then only sets GONE again.
        mBinding.layoutTip.setOnClickListener(v -> {
            mBinding.layoutTip.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending hide, so the runnable does not run after the view is gone.
        if(mBinding!=null&&action!=null){
            try {
                mBinding.layoutTip.removeCallbacks(action);
            }catch (Exception e){

            }

        }
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

}
