/*
 * Shows the final review screen of the book-creation flow and submits the book. initData copies
 * each field from the shared WriterBookInfoData singleton into the views and derives the mature
 * flag. The complete button builds comma-joined id strings and calls the view model's update
 * request when the intent carried a bookId, or its create request otherwise. The view model's
 * loading LiveData drives the loading dialog. A true success value finishes the activities
 * collected in WriterBookInfoData, clears that shared data and posts a writer list refresh event
 * on RxBus.
 */
package com.solbeno.goodnovel.ui.writer.createbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityCreateBookLastBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.writer.view.BookTapView;
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.viewmodels.CreateBookLastModel;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesItemInfo;
import com.solbeno.goodnovel.viewmodels.WriterTagItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class CreateBookInfoLastActivity extends BaseActivity<ActivityCreateBookLastBinding, CreateBookLastModel> {



    /**
     * Holds the intent's bookId. When it is empty, setNextBtnClick creates a new book; when it is
     * not, it updates an existing one. A null from a missing extra is treated as empty, because
     * every check uses TextUtils.isEmpty.
     */
    private String bookId = "";

    /**
     * Starts this screen. A null or empty bookId leads to the create path, and a non-empty one
     * leads to the update path.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoLastActivity.class);

        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }


    @Override
    public CreateBookLastModel initViewModel() {
        return getActivityViewModel(CreateBookLastModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create_book_last;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {


    }

    @Override
    public void initData() {
        bookId = getIntent().getStringExtra("bookId");

        mBinding.rlTitleLayout.setRightShow(false);
        WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();
        // With a bookId and no locally picked bitmap, the stored cover URL is shown with the
        // default cover as placeholder; otherwise the picked bitmap from the shared data is shown.
        if (!TextUtils.isEmpty(bookId)&&writerBookInfoData.getBookImg()==null){
            ImageLoaderUtils.with(this).displayImage(writerBookInfoData.getCover(), mBinding.imgBookCover, R.drawable.default_cover);
        }else {
            ImageLoaderUtils.with(this).displayImage(writerBookInfoData.getBookImg(), mBinding.imgBookCover, null);
        }

        // Each field is set only when it is non-empty, so the layout's own text stays in place for
        // missing values.
        if (!TextUtils.isEmpty(writerBookInfoData.getBookTitle())) {
            mBinding.tvTitle.setText(writerBookInfoData.getBookTitle());
        }

        if (!TextUtils.isEmpty(writerBookInfoData.getSexShow())) {
            mBinding.tvMainTitle.setText(writerBookInfoData.getSexShow());
        }

        if (!TextUtils.isEmpty(writerBookInfoData.getAgeShow())) {
            mBinding.tvTargetAudience.setText(writerBookInfoData.getAgeShow());
        }


        if (!TextUtils.isEmpty(writerBookInfoData.getBookValueLanguage())) {
            mBinding.tvLanguage.setText(writerBookInfoData.getBookValueLanguage());
        }

        if (!TextUtils.isEmpty(writerBookInfoData.getNovelType())) {
            mBinding.tvNovelType.setText(writerBookInfoData.getNovelType());
        }

        if (!TextUtils.isEmpty(writerBookInfoData.getGenreType())) {
            mBinding.tvGenre.setText(writerBookInfoData.getGenreType());
        }


        // Joins non-empty tag names with single spaces, so names "Love", "" and "CEO" give "Love
        // CEO". The text view is left untouched when the list is null or empty.
        List<WriterTagItemInfo> tags = writerBookInfoData.getTags();
        if (tags!=null&&tags.size()>0){
            String tagStr = "";
            for (WriterTagItemInfo item : tags) {
                String name = item.getName();
                if (!TextUtils.isEmpty(name)) {
                    if (TextUtils.isEmpty(tagStr)) {
                        tagStr = name;
                    } else {
                        tagStr = tagStr + " " + name;
                    }
                }
            }
            mBinding.tvTags.setText(tagStr);
        }

        // Derives the mature flag that is sent on submit. Age "PLUS18" gives 1, any other
        // non-empty age gives 0, and an empty age leaves the stored flag unchanged.
        if (!TextUtils.isEmpty(writerBookInfoData.getAge())){
            String age = writerBookInfoData.getAge();
            if (!TextUtils.isEmpty(age)&&age.equals("PLUS18")){
                writerBookInfoData.setMature(1);
            }else {
                writerBookInfoData.setMature(0);
            }
        }

        if (!TextUtils.isEmpty(writerBookInfoData.getSynopsis())) {
            mBinding.tvSynopsis.setText(writerBookInfoData.getSynopsis());
        }

        // Hands this screen to the shared holder, so createSuccessStep can finish it together with
        // the other activities in that list.
        WriterBookInfoData.getInstance().setActivityPageList(this);

    }



    @Override
    public void initListener() {
        mBinding.rlTitleLayout.setTitle(getResources().getString(R.string.str_writer_novel_information));
        mBinding.rlTitleLayout.setOnBookTapViewListener(new BookTapView.BookTapViewListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onSkip() {

            }

        });

        // The view model reports loading state here: true shows the loading dialog and false hides
        // it.
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if(isShow){
                    showLoadingDialog();
                }else {
                    dismissLoadingDialog();
                }

            }
        });

        // The dialog is hidden for both outcomes. Only a true result ends the flow through
        // createSuccessStep, so on failure the user stays on this screen.
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuc) {
                dismissLoadingDialog();

                if(isSuc){
                    createSuccessStep();
                }

            }
        });


        mBinding.tvBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tvCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setNextBtnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    /**
     * Gathers the book fields from WriterBookInfoData and sends them in one request. Novel type
     * and sex are uppercased first, so "female" becomes "FEMALE".
     */
    private void setNextBtnClick(){
        WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();
        String bookTitle = writerBookInfoData.getBookTitle();
        int bookTypeOne = writerBookInfoData.getBookTypeOne();
        int genreTypeId = writerBookInfoData.getGenreTypeId();
        String synopsis = writerBookInfoData.getSynopsis();
        String keyLanguage = writerBookInfoData.getKeyLanguage();
        int mature = 0;
        String novelType = writerBookInfoData.getNovelType();

        if (!TextUtils.isEmpty(novelType)){
            novelType = novelType.toUpperCase();
        }

        String sex = writerBookInfoData.getSex();
        if (!TextUtils.isEmpty(sex)){
            sex = sex.toUpperCase();
        }


        // Activity ids become a comma-separated string such as "12,35". A null or empty list
        // yields an empty string.
        String activities = null;
        List<WriterActivitiesItemInfo> writerActivitiesItemInfos = writerBookInfoData.getActivities();
        if (writerActivitiesItemInfos==null||writerActivitiesItemInfos.size()==0){
            activities = "";
        }
        if (writerActivitiesItemInfos != null) {
            for (WriterActivitiesItemInfo item :writerActivitiesItemInfos){
                if (activities==null){
                    activities = "" + item.getId();
                }else {
                    activities =  activities + ","+ item.getId();
                }
            }
        }

        String age = writerBookInfoData.getAge();
        // Tag ids are joined the same way, so ids 4 and 9 give "4,9".
        String tags = null;
        List<WriterTagItemInfo> tagItems =  writerBookInfoData.getTags();
        for (WriterTagItemInfo item :tagItems){
            if (tags==null){
                tags = "" + item.getId();
            }else {
                tags =  tags + ","+ item.getId();
            }
        }



        // Protagonist, status and background are sent as fixed values rather than taken from the
        // shared data.
        String protagonist = "CONTEMPORARY";
        String bookStatus = "ONGOING";
        String language = age;
        String background = "";

        Bitmap bookImg = writerBookInfoData.getBookImg();
        // Reads the flag that initData derived from the age.
        mature = writerBookInfoData.getMature();
        if (!TextUtils.isEmpty(bookId)){
            mViewModel.getWriterUpdateBookData(bookId,bookImg, bookTitle, bookTypeOne, genreTypeId, synopsis, keyLanguage, mature, novelType, sex, activities, age, tags, protagonist, bookStatus, language, background);
        }else {
            // Logs the create click only on the create path, before the request starts.
            createBookClick();
            mViewModel.getWriterCreateBookData(bookImg, bookTitle, bookTypeOne, genreTypeId, synopsis, keyLanguage, mature, novelType, sex, activities, age, tags, protagonist, bookStatus, language, background);
        }
    }

    /**
     * Runs after a successful request. It finishes every non-null activity in the shared list,
     * then clears all shared book data and tells RxBus listeners to refresh the writer's list.
     */
    private void createSuccessStep(){
        List<Activity> listActivity = WriterBookInfoData.getInstance().getActivityPageList();
        if (listActivity!=null&&listActivity.size()>0){
            for (Activity activity : listActivity){
                if (activity!=null){
                    activity.finish();
                }
            }
        }
        WriterBookInfoData.getInstance().removeAllData();
        RxBus.getDefault().post(new BusEvent(Constants.CODE_WRITER_REFRESH_LIST));
    }

    /**
     * Sends a click log that carries the user's role read from SpData.
     */
    private void createBookClick(){
        String role = SpData.getUserRole();
        HashMap<String, Object> trackMap = new HashMap<>();
        trackMap.put("role", role);
        GnLog.getInstance().logClick("cbpp", "cbpr", null, trackMap);
    }
}
