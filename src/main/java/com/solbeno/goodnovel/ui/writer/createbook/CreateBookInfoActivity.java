/*
 * Runs the first page of a writer's book setup, which collects the title, cover, language,
 * protagonist gender and audience grade, and stores every choice in the shared WriterBookInfoData
 * singleton rather than in the activity. When a bookId extra is given, initData loads that book's
 * detail first, and the detail observer then requests the option lists; a new book requests the
 * option lists directly. The observers in initListener copy server data into the singleton, then
 * rebuild the gender chips, the audience layout and the language label from it. Camera and gallery
 * covers both end in setBitmapCrop, and setNextBtnClick re-checks the five required fields after
 * most edits. onDestroy clears the singleton.
 */
package com.solbeno.goodnovel.ui.writer.createbook;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityCreateBookInfoBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.writer.ImageFile.ImageFileProvider;
import com.solbeno.goodnovel.ui.writer.dialog.NovelTypeDialog;
import com.solbeno.goodnovel.ui.writer.dialog.TakePictureDialog;
import com.solbeno.goodnovel.ui.writer.dialog.TipsDialog;
import com.solbeno.goodnovel.ui.writer.view.BookSexItemView;
import com.solbeno.goodnovel.ui.writer.view.BookTapView;
import com.solbeno.goodnovel.ui.writer.view.WriterAgeLayout;
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BitmapUtil;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.PermissionUtils;
import com.solbeno.goodnovel.view.photopicker.setting.Setting;
import com.solbeno.goodnovel.view.photopicker.utils.uri.UriUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CreateBookInfoModel;
import com.solbeno.goodnovel.viewmodels.CreateItemValueModel;
import com.solbeno.goodnovel.viewmodels.WriteBookDetailInfo;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesItemInfo;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesModel;
import com.solbeno.goodnovel.viewmodels.WriterBookDetail;
import com.solbeno.goodnovel.viewmodels.WriterInfoTotalModel;
import com.solbeno.goodnovel.viewmodels.WriterSkipModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CreateBookInfoActivity extends BaseActivity<ActivityCreateBookInfoBinding, CreateBookInfoModel> {
    /**
     * 拍照
     */
    public static final int TAKE_PHOTO = 10001;
    /**
     * Request code for the gallery pick. onActivityResult switches on it together with TAKE_PHOTO
     * and SYSTEM_CODE_CROP, so the three values must stay distinct.
     */
    private static final int REQUEST_CODE_ALBUM = 10002;

    /**
     * Request code used by startPhotoCrop. The cropped image is not read from the result intent
     * but from uriCrop.
     */
    public static final int SYSTEM_CODE_CROP = 10003;
    /**
     * Last protagonist-gender list received from the server. It is kept so a chip click can
     * rebuild the whole row from the same list.
     */
    private List<CreateItemValueModel> protagonistGender;
    private PermissionUtils permissionUtils;
    /**
     * Language options from the server. setLanguageData takes the clicked dialog position as an
     * index into this list to find the language key for the chosen name.
     */
    private List<CreateItemValueModel> languages;
    private NovelTypeDialog novelTypeDialog;
    private TipsDialog tipsDialog;
    /**
     * An empty or null value means a new book is being created, and a non-empty value means an
     * existing book is being edited. initData overwrites this default with the intent extra.
     */
    private String bookId = "";
    private TakePictureDialog takePictureDialog;
    public String filePath;
    /**
     * Camera output file on the non-Q path. onSaveInstanceState keeps its path so the capture
     * result can still find the file if the activity is recreated while the camera is in front.
     */
    private File mTempImageFile;

    private Uri imageUri;
    private WriterBookInfoData writerBookInfoData;
    /**
     * MediaStore entry that receives the camera photo on the Q path. It is saved and restored with
     * the instance state, like mTempImageFile.
     */
    private Uri photoUri = null;
    /**
     * True only on API level 29 exactly, and it only picks the camera storage path. The gallery
     * and crop branches test for Q or newer instead.
     */
    private boolean isQ = false;
    /**
     * requestPermission checks only the first two entries to decide whether to ask, but asks for
     * all three when it does.
     */
    private String[] permissionArrays = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
    /**
     * Local file path of the most recently captured or picked image, set in onActivityResult
     * before calling setBitmapCrop.
     */
    private String path;
    private String imagePath;

    /**
     * Content or file URI of the image being decoded or cropped. setBitmapCrop and startPhotoCrop
     * write it, and the SYSTEM_CODE_CROP result reads it back.
     */
    private Uri uriCrop = null;

    /**
     * Starts this page. An empty bookId starts a new book, and a non-empty one loads that book's
     * detail for editing.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, CreateBookInfoActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @Override
    public CreateBookInfoModel initViewModel() {
        return getActivityViewModel(CreateBookInfoModel.class);
    }

    @Override
    protected void dealWithAction(BusEvent actionEvent) {

    }


    @Override
    public int initContentView() {
        return R.layout.activity_create_book_info;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 26;
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void initData() {
        // getStringExtra returns null when the extra is missing. Every later test uses
        // TextUtils.isEmpty, so null and "" both mean a new book.
        bookId = getIntent().getStringExtra("bookId");
        isQ = android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q;
        // The singleton outlives this activity and is shared with the later creation pages;
        // setActivityPageList registers this activity with it.
        writerBookInfoData = WriterBookInfoData.getInstance();
        mBinding.rlTitleLayout.setRightShow(false);
        // Through the getDissmissDialog observer, a true value shows the loading dialog.
        mViewModel.setDissmissDialog(true);
        // When editing, only the detail is fetched here, because its observer requests the element
        // data itself after copying the book into the singleton. A new book fetches the element
        // data at once, with empty arguments.
        if (!TextUtils.isEmpty(bookId))
            mViewModel.getWriterBookInfo(bookId);
        else {
            mViewModel.getWriterBookElementsData("", "");
        }
        writerBookInfoData.setActivityPageList(this);

        String language = LanguageUtils.getLanguageName();
        String writerCenterLanguageName = LanguageUtils.getWriterCenterLanguageName();
        String keyLanguage = writerBookInfoData.getKeyLanguage();
        // The key language is filled only when empty, so a key already held by the singleton is
        // kept. The server lists later replace it if it matches no option.
        if (TextUtils.isEmpty(keyLanguage)) {
            writerBookInfoData.setKeyLanguage(writerCenterLanguageName);
        }
        // The display language starts as the app's language name, even when editing. The
        // option-list observer replaces it with the server's display value once the key matches.
        writerBookInfoData.setBookLanguage(language);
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
                // Skip is only visible for new books, as the option-list observer sets it. It
                // sends the current key language, and the reply arrives through writerSkipModel.
                String keyBookLanguage = writerBookInfoData.getKeyLanguage();
                mViewModel.getWriterBookSkip(keyBookLanguage);
            }
        });
        mBinding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(mBinding.rlRooViewLayout);
            }
        });

        mViewModel.writerSkipModel.observe(this, new Observer<WriterSkipModel>() {
            @Override
            public void onChanged(WriterSkipModel writerSkipModel) {
                // The skip reply carries the created book's id and name. The chapter list opens
                // for it, the click is logged, and this page closes.
                String bookId = writerSkipModel.getBookId();
                JumpPageUtils.lunchHomeChapterListActivity(CreateBookInfoActivity.this, bookId, writerSkipModel.getBookName(), 0);
                skipClick();
                finish();
            }
        });

        mViewModel.writerBookDetail.observe(this, new Observer<WriterBookDetail>() {
            @Override
            public void onChanged(WriterBookDetail writerBookDetail) {
                // Copies the loaded book into the singleton. Grade is stored both as grade and as
                // age, because the audience layout reads grade while setNextBtnClick checks age.
                WriteBookDetailInfo book = writerBookDetail.getBook();
                List<String> activityIds = writerBookDetail.getActivityIds();
                if (book != null) {
                    String bookName = book.getBookName();
                    writerBookInfoData.setBookTitle(bookName);
                    String cover = book.getCover();
                    writerBookInfoData.setCover(cover);
                    String keyLanguage = book.getLanguage();
                    writerBookInfoData.setKeyLanguage(keyLanguage);

                    String gender = book.getProtagonistGender();
                    writerBookInfoData.setSex(gender);
                    String gradeStr = book.getGrade();
                    writerBookInfoData.setGrade(gradeStr);
                    writerBookInfoData.setAge(gradeStr);

                    String noveltype = book.getNovelType();
                    writerBookInfoData.setNovelType(noveltype);

                    String synopsis = book.getIntroduction();
                    writerBookInfoData.setSynopsis(synopsis);

                    String tagIds = book.getTagIds();
                    writerBookInfoData.setTagIds(tagIds);


                    // Only the first id of each type list is kept. An empty or null list leaves
                    // the earlier value in the singleton.
                    List<Integer> bookTypeOne = book.getTypeOneIds();
                    if (bookTypeOne != null && bookTypeOne.size() > 0) {
                        int bookTypeOneId = bookTypeOne.get(0);
                        writerBookInfoData.setBookTypeOne(bookTypeOneId);
                    }

                    List<Integer> gereTypeTwoId = book.getTypeTwoIds();
                    if (gereTypeTwoId != null && gereTypeTwoId.size() > 0) {
                        int gereTypeTwoIdInfo = gereTypeTwoId.get(0);
                        writerBookInfoData.setGenreTypeId(gereTypeTwoIdInfo);
                    }

                }
                if (activityIds != null) {
                    writerBookInfoData.setActivityIds(activityIds);
                }

                // Setting the text fires afterTextChanged, which writes the title back to the
                // singleton and re-runs setNextBtnClick.
                if (!TextUtils.isEmpty(writerBookInfoData.getBookTitle())) {
                    mBinding.editText.setText(writerBookInfoData.getBookTitle());
                }

                if (!TextUtils.isEmpty(writerBookInfoData.getCover())) {
                    ImageLoaderUtils.with(CreateBookInfoActivity.this).displayImage(writerBookInfoData.getCover(), mBinding.bookCover);
                }

                String bookLanguage = writerBookInfoData.getBookLanguage();
                if (!TextUtils.isEmpty(bookLanguage)) {
                }

                // Preselects the stored grade in the audience layout; with an empty grade, the
                // layout's selection is left as it is.
                String age = writerBookInfoData.getGrade();
                if (!TextUtils.isEmpty(age)) {
                    mBinding.mWriterAgeLayout.setSelectKey(writerBookInfoData.getGrade());
                }
                // The loading dialog is shown again, and the option lists are requested now, so
                // the chip and language matching that follows sees the sex and key language just
                // loaded.
                mViewModel.setDissmissDialog(true);
                mViewModel.getWriterBookElementsData("", "");
                List<WriterActivitiesItemInfo> activityInfo = writerBookDetail.getActivityInfo();
                // Each server activity is marked selected and appended to the singleton's
                // selection list; the list is added to, not replaced.
                if (activityInfo != null && activityInfo.size() > 0) {
                    for (WriterActivitiesItemInfo info : activityInfo) {
                        info.setSelectItem(true);
                        writerBookInfoData.getActivitySelectInfo().add(info);
                    }
                }
                // The loaded book may already satisfy every requirement, so Next is re-evaluated
                // here.
                setNextBtnClick();
            }
        });

        mViewModel.writerInfoTotalData.observe(this, new Observer<WriterInfoTotalModel>() {
            @Override
            public void onChanged(WriterInfoTotalModel writerInfoTotalModel) {
                // A null result returns early and leaves all earlier lists in the singleton.
                if (writerInfoTotalModel == null) {
                    return;
                }
                List<CreateItemValueModel> genderTypes = writerInfoTotalModel.getGenderType();
                writerBookInfoData.setGenderTypeList(genderTypes);
                languages = writerInfoTotalModel.getLanguages();
                writerBookInfoData.setLanguagesList(languages);
                List<CreateItemValueModel> novelTypes = writerInfoTotalModel.getNovelTypes();
                // Looks for the option whose key is "ORIGINAL" and stores its value as the novel
                // type, replacing any type copied from the book detail. The first match ends the
                // loop.
                if (novelTypes != null && novelTypes.size() > 0) {
                    for (int i = 0; i < novelTypes.size(); i++) {
                        CreateItemValueModel novelType = novelTypes.get(i);
                        if (novelType != null) {
                            if (!TextUtils.isEmpty(novelType.getKey()) && novelType.getKey().equals("ORIGINAL")) {
                                WriterBookInfoData.getInstance().setNovelType(novelType.getValue());
                                break;
                            }
                        }

                    }
                }
                writerBookInfoData.setNovelTypesList(novelTypes);
                protagonistGender = writerInfoTotalModel.getProtagonistGender();
                // The chips are built before the list is stored; each chip is marked selected by
                // comparing its key with the sex already in the singleton.
                setSexData(protagonistGender);
                writerBookInfoData.setProtagonistGenderList(protagonistGender);
                List<CreateItemValueModel> targetAudiencesList = writerInfoTotalModel.getTargetAudiences();
                writerBookInfoData.setTargetAudiencesList(targetAudiencesList);
                List<CreateItemValueModel> writeStatusList = writerInfoTotalModel.getWriteStatus();
                writerBookInfoData.setWriteStatusList(writeStatusList);
                List<WriterActivitiesModel> activitiesList = writerInfoTotalModel.getActivities();
                writerBookInfoData.setActivitiesList(activitiesList);
                List<CreateItemValueModel> contentRatingList = writerInfoTotalModel.getContentRating();
                writerBookInfoData.setContentRatingList(contentRatingList);
                writerBookInfoData.setContentRatingListData(contentRatingList);
                // Finds the content rating whose key equals the stored grade and uses its value as
                // the displayed age. No break is taken, so if two keys match the last one wins;
                // with an empty grade nothing is set.
                if (contentRatingList != null && contentRatingList.size() > 0) {
                    for (CreateItemValueModel model : contentRatingList) {
                        if (model != null) {
                            String key = model.getKey();
                            if (!TextUtils.isEmpty(key)) {
                                String grade = writerBookInfoData.getGrade();
                                if (!TextUtils.isEmpty(grade)) {
                                    if (grade.equals(key)) {
                                        writerBookInfoData.setAgeShow(model.getValue());
                                    }
                                }
                            }
                        }
                    }
                }


                // Rebuilt only after the rating lists and ageShow are in place, since the layout
                // draws from the singleton.
                mBinding.mWriterAgeLayout.setAgeData();

                String keyBookLanguage = writerBookInfoData.getKeyLanguage();
                // The first pass looks for the stored key. If the key is not in the list, the
                // writer-center default key is stored and a second pass looks for that one. If
                // neither matches, the label keeps its text but the key stays at the default.
                if (languages != null && keyBookLanguage != null) { //获得默认的书的语言
                    boolean isSelectLanguage = false;
                    for (CreateItemValueModel model : languages) {
                        if (model != null) {
                            String key = model.getKey();
                            String value = model.getValue();
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                if (keyBookLanguage.equals(key)) {
                                    isSelectLanguage = true;
                                    // Only the label is upper-cased; all three stored values keep
                                    // the server's case. bookCurrentLanguage is set here so that
                                    // setLanguageData can later tell whether the user picked a
                                    // different language.
                                    mBinding.tvLanguage.setText(value.toUpperCase());
                                    writerBookInfoData.setBookLanguage(value);
                                    writerBookInfoData.setBookValueLanguage(value);
                                    writerBookInfoData.setBookCurrentLanguage(value);
                                    writerBookInfoData.setKeyLanguage(key);
                                    break;
                                }
                            }
                        }
                    }
                    if (!isSelectLanguage) {
                        String defautlLangeage = LanguageUtils.getWriterCenterDefaultLanguageName();
                        writerBookInfoData.setKeyLanguage(defautlLangeage);
                        for (CreateItemValueModel model : languages) {
                            if (model != null) {
                                String key = model.getKey();
                                String value = model.getValue();
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    String languageLocal = writerBookInfoData.getKeyLanguage();
                                    if (languageLocal.equals(key)) {
                                        mBinding.tvLanguage.setText(value.toUpperCase());
                                        writerBookInfoData.setBookLanguage(value);
                                        writerBookInfoData.setBookValueLanguage(value);
                                        writerBookInfoData.setBookCurrentLanguage(value);
                                        writerBookInfoData.setKeyLanguage(key);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // The title bar's right button (Skip) appears only on a new book, once the option
                // lists have arrived.
                if (!TextUtils.isEmpty(bookId)) {
                    mBinding.rlTitleLayout.setRightShow(false);
                } else {
                    mBinding.rlTitleLayout.setRightShow(true);
                }
            }
        });
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDismiss) {
                // A true value shows the loading dialog and false hides it.
                if (isDismiss) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });
        mBinding.mWriterAgeLayout.setOnWriterAgeLayoutListener(new WriterAgeLayout.WriterAgeLayoutListener() {
            @Override
            public void onItemClick(String key, int position) {
                // A tap on an audience item can complete the required fields, so the Next state is
                // re-checked.
                setNextBtnClick();
            }

            @Override
            public void onTitleTips() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_main_audience), getResources().getString(R.string.str_writer_book_audience_tips));
            }
        });
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the shared title, so Next is disabled again.
                if (!TextUtils.isEmpty(s)) {
                    // Each edit copies the full text, untrimmed, so a title of only spaces still
                    // counts as filled for setNextBtnClick.
                    String title = s.toString();
                    writerBookInfoData.setBookTitle(title);
                    setNextBtnClick();
                } else {
                    writerBookInfoData.setBookTitle("");
                    setNextBtnClick();
                }
            }
        });
        mBinding.tvNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the next creation page with the same bookId, which may be empty for a new
                // book. The fields gathered here travel through the singleton, not through the
                // call.
                JumpPageUtils.openCreateBookNext(CreateBookInfoActivity.this, bookId);
            }
        });
        // This must run after tvNextBtn's setOnClickListener above, because registering a click
        // listener makes a view clickable again and would undo the disabled state.
        setNextBtnClick();

        mBinding.bookCoverClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBookPicture();
            }
        });

        mBinding.rlLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLanguageData();
            }
        });

        mBinding.imgBookTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tips dialogs share one TipsDialog instance; only its title and text change
                // per button.
                showTipsDialog(getResources().getString(R.string.str_writer_book_title), getResources().getString(R.string.str_writer_book_title_tips));
            }
        });

        mBinding.imgBookLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDialog(getResources().getString(R.string.str_writer_book_language), getResources().getString(R.string.str_writer_book_language_tips));
            }
        });

        mBinding.imgBookSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipsDialog(getResources().getString(R.string.str_writer_book_audience), getResources().getString(R.string.str_writer_book_audience_tips));
            }
        });
    }


    /**
     * set sex
     *
     * @param protagonistGenders
     */
    private void setSexData(List<CreateItemValueModel> protagonistGenders) {
        // A null list returns early and leaves the current chip row untouched.
        if (protagonistGenders == null) {
            return;
        }
        // The row is rebuilt from scratch on every call, so selection comes only from comparing
        // each key with the singleton's sex, and at most the matching chips are marked.
        mBinding.mSexFlowLayout.removeAllViews();
        for (int i = 0; i < protagonistGenders.size(); i++) {
            CreateItemValueModel itemValueModel = protagonistGenders.get(i);
            if (itemValueModel == null) {
                // A null entry ends the loop with break, so entries after it get no chip.
                break;
            }
            String key = itemValueModel.getKey();
            BookSexItemView bookSexItemView = new BookSexItemView(this);
            String bookGender = writerBookInfoData.getSex();
            if (!TextUtils.isEmpty(bookGender) && !TextUtils.isEmpty(key)) {
                if (bookGender.equals(key)) {
                    bookSexItemView.setSelectItem(true);
                    String showSex = itemValueModel.getValue();
                    if (!TextUtils.isEmpty(showSex)) {
                        // While the row is built, the display text of the selected chip is
                        // refreshed in the singleton, so sexShow follows the server's wording.
                        writerBookInfoData.setSexShow(showSex);
                    }
                }
            }
            bookSexItemView.setBookInfo(itemValueModel, i);
            bookSexItemView.setOnBookSexViewListener(new BookSexItemView.BookSexViewListener() {
                @Override
                public void onItemClick(CreateItemValueModel model, int position) {
                    // An empty key leaves the stored sex and the Next state unchanged, but a
                    // non-empty value still replaces sexShow.
                    String key = model.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        writerBookInfoData.setSex(key);
                        setNextBtnClick();
                    }
                    String showSex = model.getValue();
                    if (!TextUtils.isEmpty(showSex)) {
                        writerBookInfoData.setSexShow(showSex);
                    }
                    // Rebuilding from the saved field moves the highlight to the clicked chip;
                    // this field holds the same list the observer passed in.
                    setSexData(protagonistGender);
                }
            });
            mBinding.mSexFlowLayout.addView(bookSexItemView);
        }

    }


    private void setLanguageData() {
        // A new dialog is built on each tap, so it always shows the singleton's current language
        // list.
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setTitle(getResources().getString(R.string.str_writer_book_language));
        List<String> languagesList = writerBookInfoData.getLanguagesList();
        novelTypeDialog.setSelectDataType(1);
        novelTypeDialog.setDataList(languagesList);
        novelTypeDialog.setOnNovelTypeDialogItemListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemClick(String name, int position) {
                if (!TextUtils.isEmpty(name)) {
                    mBinding.tvLanguage.setText(name.toUpperCase());
                    writerBookInfoData.setBookLanguage(name);
                    writerBookInfoData.setBookValueLanguage(name);
                    String currentValueLanguage = writerBookInfoData.getBookCurrentLanguage();
                    if (!TextUtils.isEmpty(currentValueLanguage)) {
                        // Choosing a language other than the current one resets the genre id,
                        // genre name, tag ids, tags, activity ids and activities. For example,
                        // going from a current value "English" to "Spanish" clears them, while
                        // picking "English" again keeps them. When no current language is stored
                        // yet, nothing is cleared and the current language is not updated.
                        if (!name.equals(currentValueLanguage)) {
                            writerBookInfoData.setBookCurrentLanguage(name);
                            writerBookInfoData.setGenreTypeId(0);
                            writerBookInfoData.setGenreType("");
                            writerBookInfoData.setTagIds("");
                            if (writerBookInfoData.getTags() != null) {
                                writerBookInfoData.getTags().clear();
                            }
                            if (writerBookInfoData.getActivityIds() != null) {
                                writerBookInfoData.getActivityIds().clear();
                            }
                            if (writerBookInfoData.getActivities() != null) {
                                writerBookInfoData.getActivities().clear();
                            }
                        }
                    }
                    setNextBtnClick();
                    // The clicked position indexes the server language list to find the matching
                    // key. A position past the list's end leaves the key unchanged.
                    if (position < languages.size()) {
                        CreateItemValueModel model = languages.get(position);
                        if (model != null) {
                            String key = model.getKey();
                            writerBookInfoData.setKeyLanguage(key);
                        }
                    }
                }
            }
        });
        novelTypeDialog.show();
        // The bottom-sheet container, when found, gets a transparent background so only the
        // dialog's own layout draws behind its content.
        FrameLayout frameLayout = novelTypeDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(android.R.color.transparent);
        }
    }

    private void showTipsInfoForSelect(String value) {
        if (value != null) {
            ToastAlone.showShort(value);
        }
    }

    private void setNextBtnClick() {
        // Either a server cover URL or a local bitmap counts as a cover.
        Boolean isOutImg = true;
        String cover = writerBookInfoData.getCover();
        Bitmap img = writerBookInfoData.getBookImg();
        if (TextUtils.isEmpty(cover) && img == null) {
            isOutImg = false;
        }
        String title = writerBookInfoData.getBookTitle();
        String language = writerBookInfoData.getBookLanguage();
        String sex = writerBookInfoData.getSex();
        String age = writerBookInfoData.getAge();
        // All five checks must pass. For example, with a title, age, language and cover set but
        // sex empty, the button stays unclickable at 30% opacity.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(age) || TextUtils.isEmpty(language)
                || TextUtils.isEmpty(sex) || !isOutImg) {
            mBinding.tvNextBtn.setClickable(false);
            mBinding.tvNextBtn.setAlpha(0.3f);
        } else {
            mBinding.tvNextBtn.setClickable(true);
            mBinding.tvNextBtn.setAlpha(1.0f);
        }
    }

    private void skipClick() {
        HashMap<String, Object> params = new HashMap<>();
        // Logs the skip click with an empty parameter map.
        GnLog.getInstance().logClick("wcbfp", "cbskip", null, params);
    }

    private void showTipsDialog(String title, String desc) {
        // A single tips dialog is created lazily and reused for every info icon.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }
        tipsDialog.setTvDesc(desc);
        tipsDialog.setTvTitle(title);
        tipsDialog.show();
    }

    private void selectPhoto() {
        if (permissionUtils == null)
            permissionUtils = new PermissionUtils();
        // Gallery access needs read-storage permission. When it is missing, it is requested with
        // code 4, and the picker opens only from the grant callback.
        if (!permissionUtils.checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionUtils.requestPermission(this, 4, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    selectPhotoFromLocal();
                }

                @Override
                public void onPermissionDenied() {
                    ToastAlone.showShort(R.string.str_phone_media_equity);
                }
            });
        } else {
            selectPhotoFromLocal();
        }
    }


    private void showBookPicture() {
        // The dialog is reused, but its listener is set again on every open. Take picture goes
        // through the camera permissions, and album goes through the storage permission.
        if (takePictureDialog == null)
            takePictureDialog = new TakePictureDialog(this);
        takePictureDialog.setOnBookControlBottomItemListener(new TakePictureDialog.BookPictureBottomItemListener() {
            @Override
            public void onTakePicture() {
                requestPermission();
            }

            @Override
            public void onAlbum() {
                selectPhoto();
            }

            @Override
            public void setCancel() {

            }
        }).show();
        FrameLayout frameLayout = takePictureDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(android.R.color.transparent);
        }
    }


    private void selectPhotoFromLocal() {
        try {
            // Asks any app that can return an openable image. If starting the activity throws, for
            // example when no app handles it, a failure toast is shown instead.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (Exception e) {
            ToastAlone.showFailure(R.string.str_fail);
        }
    }

    private void failed(String msg) {
        // Messages that are null or empty are not shown.
        if (!TextUtils.isEmpty(msg)) {
            ToastAlone.showShort(msg);
        }
    }

    /**
     * The answer to the permission request of selectPhoto / requestPermission goes to its listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // No permission request is in flight before permissionUtils exists, so a null helper means
        // there is nothing to dispatch.
        if (permissionUtils != null) {
            permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all handling. The early returns inside the switch also
        // skip the super call at the end.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // On API 29 the photo was written to the MediaStore entry made in
                    // toAndroidCamera. A null photoUri, including one that createImageUri could
                    // not insert, ends in the failure toast.
                    if (isQ) {
                        if (photoUri == null) {
                            failed("Failed to set avatar, please try again later!");
                            return;
                        }
                        path = UriUtils.getPathByUri(this, photoUri);
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        setBitmapCrop(new File(path), this);
                        return;
                    } else {
                        // Without the temp file, a RuntimeException is thrown here and is not
                        // caught in this method.
                        if (mTempImageFile == null || !mTempImageFile.isFile()) {
                            throw new RuntimeException("EasyPhotos拍照保存的图片不存在");
                        }
                        // The new name is "IMG_" plus the date and time in the yyyyMMdd_HH_mm_ss
                        // pattern. If that file already exists or renameTo fails, the temp name is
                        // kept, but newName is still stored as the file name.
                        String newName = String.format("IMG_%s.jpg", new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()));
                        File file = new File(mTempImageFile.getParentFile(), newName);
                        if (!file.exists()) {
                            if (mTempImageFile.renameTo(file)) {
                                mTempImageFile = file;
                            }
                        }
                        imageUri = UriUtils.getUri(this, mTempImageFile);
                        writerBookInfoData.setImgFile(mTempImageFile);
                        writerBookInfoData.setFileNamle(newName);
                        setBitmapCrop(mTempImageFile, this);
                    }
                    break;
                case REQUEST_CODE_ALBUM:
                    if (data != null) {
                        Uri uri = data.getData();
                        String dataPhoto = data.getDataString();
                        // Q and newer receive a content URI. After setBitmapCrop stores its scaled
                        // bitmap, a 600 by 800 thumbnail replaces it as the original book image,
                        // because setOriginalBookImg runs later.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            // 这个是uri转出string形式的，此时的uri格式如：content://media/external/images/media/63843
                            if (uri == null) {
                                return;
                            }
                            try {
                                // loadThumbnail, available from API 29, decodes a reduced bitmap
                                // that fits within the given size instead of the full image.
                                Bitmap bitmap = getApplicationContext().getContentResolver().loadThumbnail(uri, new Size(600, 800), null);//size为保留的像素
                                path = FileUtils.uriToFileApiQ(this, uri);
                                setBitmapCrop(new File(path), this);
                                writerBookInfoData.setOriginalBookImg(bitmap);
                            } catch (Exception e) {
                                ALog.printStackTrace(e);
                            }
                            return;
                        } else {
                            if (!TextUtils.isEmpty(dataPhoto) && dataPhoto.startsWith("file:///")) {
                                path = dataPhoto.replace("file:///", "");
                            } else {
                                String[] proj = {MediaStore.Images.Media.DATA};
                                @SuppressWarnings("deprecation")
                                Cursor cursor = managedQuery(data.getData(), proj, null, null, null);
                                // managedQuery may return null; that case ends in the failure
                                // toast.
                                if (cursor == null) {
                                    failed("Failed to set avatar, please try again later!");
                                    return;
                                }
                                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToFirst();
                                path = cursor.getString(column_index);
                            }
                            if (TextUtils.isEmpty(path)) {
                                return;
                            }
                            setBitmapCrop(new File(path), this);
                            LogUtils.e("path:" + path);
                        }
                    } else {
                        failed("Failed to set avatar, please try again later!");
                    }
                    break;
                case SYSTEM_CODE_CROP:
                    // Both version branches do the same thing: decode the crop output from
                    // uriCrop, keep the decode as the original image, and display the compressed
                    // copy. Unlike setBitmapCrop, this branch does not re-run setNextBtnClick.
                    try {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            if (uriCrop != null) {
                                final InputStream bitmap = getContentResolver().openInputStream(uriCrop);
                                Bitmap bitmapHoriz = BitmapFactory.decodeStream(bitmap);
                                Bitmap outImg = BitmapUtil.compressImage(bitmapHoriz);
                                writerBookInfoData.setOriginalBookImg(bitmapHoriz);
                                writerBookInfoData.setBookImg(outImg);
                                ImageLoaderUtils.with(CreateBookInfoActivity.this).displayImage(outImg, mBinding.bookCover, null);
                            }
                            return;
                        } else {
                            if (uriCrop != null) {
                                final InputStream bitmap = getContentResolver().openInputStream(uriCrop);
                                Bitmap bitmapHoriz = BitmapFactory.decodeStream(bitmap);
                                Bitmap outImg = BitmapUtil.compressImage(bitmapHoriz);
                                writerBookInfoData.setOriginalBookImg(bitmapHoriz);
                                writerBookInfoData.setBookImg(outImg);
                                ImageLoaderUtils.with(CreateBookInfoActivity.this).displayImage(outImg, mBinding.bookCover, null);
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * request permission
     */
    private void requestPermission() {
        if (permissionUtils == null)
            permissionUtils = new PermissionUtils();
        // Only storage write and camera are checked. When either is missing, all three permissions
        // are requested with code 200, and the camera opens from the grant callback.
        if (!permissionUtils.checkPermissions(permissionArrays[0], permissionArrays[1])) {
            permissionUtils.requestPermissions(this, 200, permissionArrays, new PermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    launchCamera(TAKE_PHOTO);
                }

                @Override
                public void onPermissionDenied() {
                    ToastAlone.showShort(R.string.str_phone_media_equity);
                }
            });
        } else {
            launchCamera(TAKE_PHOTO);
        }
    }

    private void launchCamera(int requestCode) {
        // Sets the photo picker's static file-provider authority before capture; it stays set for
        // every later use in the process.
        Setting.fileProviderAuthority = "com.solbeno.goodnovel.fileprovider";
        toAndroidCamera(requestCode);
    }

    /**
     * 使用系统相机
     */
    private void toAndroidCamera(int requestCode) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture goes ahead if some app resolves the capture intent, or if the device reports
        // any camera.
        if (captureIntent.resolveActivity(getPackageManager()) != null
                || getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            if (isQ) {
                // On API 29 the photo goes to a new MediaStore row, and the camera app gets read
                // and write grants on it.
                photoUri = createImageUri();
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(captureIntent, requestCode);
            } else {
                // Other versions write into a temp file. If no file could be created, an error
                // toast is shown and the camera is not started.
                createCameraTempImageFile();
                if (mTempImageFile != null && mTempImageFile.isFile()) {
                    Uri mImageUri = UriUtils.getUri(this, mTempImageFile);
                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    startActivityForResult(captureIntent, requestCode);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.camera_temp_file_error_easy_photos, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.msg_no_camera_easy_photos, Toast.LENGTH_SHORT).show();
        }
    }

    private Uri createImageUri() {
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds, and from Q on the row is placed
        // under the Pictures directory.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, String.valueOf(System.currentTimeMillis()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        Uri external = MediaStore.Images.Media.getContentUri("external");
        // Returns the new row's content URI, or null if the insert fails.
        return getContentResolver().insert(external, values);
    }

    private void createCameraTempImageFile() {
        // Falls back in order: the public Pictures directory, DCIM/Camera on external storage, the
        // app's external files directory, its internal files directory, and finally a cache path
        // under /data/data for this package. A fallback is only tried when the one before it is
        // not a directory that exists or can be created.
        File tempFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (tempFileDir == null) {
            tempFileDir = new File(Environment.getExternalStorageDirectory(), File.separator + "DCIM" + File.separator + "Camera" + File.separator);
        }
        if (!tempFileDir.isDirectory()) {
            if (!tempFileDir.mkdirs()) {
                tempFileDir = getExternalFilesDir(null);
                if (tempFileDir == null || !tempFileDir.exists()) {
                    tempFileDir = this.getFilesDir();
                    if (tempFileDir == null || !tempFileDir.exists()) {
                        tempFileDir = getFilesDir();
                        if (tempFileDir == null || !tempFileDir.exists()) {
                            tempFileDir = new File(File.separator + "data" + File.separator + "data" + File.separator + this.getPackageName() + File.separator + "cache" + File.separator);
                            if (!tempFileDir.exists()) {
                                tempFileDir.mkdirs();
                            }
                        }
                    }
                }
            }
        }
        try {
            // createTempFile inserts a unique number between "IMG" and ".jpg". On an IOException
            // the field becomes null, which makes toAndroidCamera show its temp-file error.
            mTempImageFile = File.createTempFile("IMG", ".jpg", tempFileDir);
        } catch (IOException e) {
            e.printStackTrace();
            mTempImageFile = null;
        }
    }

    /**
     * 裁剪
     */
    public void startPhotoCrop(Uri uri, File mFileTemp, int outputX, int outputY, Activity mActivity) {
        // Sends the image to the system crop activity with a 1:1 crop box and 600 by 800 output
        // extras. The result is written to uriCrop and read back under SYSTEM_CODE_CROP.
        Intent intentCrop = new Intent("com.android.camera.action.CROP");
        intentCrop.setDataAndType(uri, "image/*");
        // 设置可以裁剪
        intentCrop.putExtra("crop", "true");
        // 裁剪框的比例 1:1
        intentCrop.putExtra("aspectX", 1);
        intentCrop.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intentCrop.putExtra("outputX", 600);
        intentCrop.putExtra("outputY", 800);

        // From N on, the output is a FileProvider content URI. The read and write grant flags plus
        // ClipData let the crop app write to it; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uriCrop = FileProvider.getUriForFile(mActivity,
                    ImageFileProvider.getFileProviderName(mActivity), mFileTemp);
            intentCrop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentCrop.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, uriCrop));
        } else {
            uriCrop = Uri.fromFile(mFileTemp);
        }
        intentCrop.putExtra(MediaStore.EXTRA_OUTPUT, uriCrop);
        intentCrop.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // return-data is false so the cropped image is taken from the output URI rather than from
        // a bitmap in the result intent.
        intentCrop.putExtra("return-data", false);
        intentCrop.putExtra("noFaceDetection", true);
        mActivity.startActivityForResult(intentCrop, SYSTEM_CODE_CROP);
    }

    /**
     * 通过给的路径，生成对应的Bitmap
     *
     * @param filePath 文件
     */
    private void setBitmapCrop(File filePath, Activity activity) {
        // From N on, the file must lie under a path the provider exposes, because getUriForFile
        // throws IllegalArgumentException otherwise, and the IOException handler below does not
        // catch that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uriCrop = FileProvider.getUriForFile(activity,
                    ImageFileProvider.getFileProviderName(activity), filePath);
        } else {
            uriCrop = Uri.fromFile(filePath);
        }
        try {
            // Both version branches are identical. They decode the whole file, center-crop it to a
            // 3:4 frame with scaleBitmap, store that crop as the original image, and store and
            // display a compressed copy.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                if (uriCrop != null) {
                    final InputStream bitmap = getContentResolver().openInputStream(uriCrop);
                    Bitmap decodedBitmap = BitmapFactory.decodeStream(bitmap);
                    bitmap.close();
                    // A file that cannot be decoded as an image returns without touching the
                    // stored cover.
                    if (decodedBitmap == null) {
                        return;
                    }
                    Bitmap originalBitmap = scaleBitmap(decodedBitmap, 600.0f, 800.0f);
                    writerBookInfoData.setOriginalBookImg(originalBitmap);
                    Bitmap outImg = BitmapUtil.compressImage(originalBitmap);
                    writerBookInfoData.setBookImg(outImg);
                    ImageLoaderUtils.with(CreateBookInfoActivity.this).displayImage(outImg, mBinding.bookCover, null);
                    // Bitmap.createBitmap can return the source bitmap itself when the crop covers
                    // all of it, so the full decode is recycled only when scaleBitmap produced a
                    // separate bitmap.
                    if (decodedBitmap != null && decodedBitmap != originalBitmap) {
                        decodedBitmap.recycle();
                    }
                    setNextBtnClick();
                }
            } else {
                if (uriCrop != null) {
                    final InputStream bitmap = getContentResolver().openInputStream(uriCrop);
                    Bitmap decodedBitmap = BitmapFactory.decodeStream(bitmap);
                    bitmap.close();
                    if (decodedBitmap == null) {
                        return;
                    }
                    Bitmap originalBitmap = scaleBitmap(decodedBitmap, 600.0f, 800.0f);
                    writerBookInfoData.setOriginalBookImg(originalBitmap);
                    Bitmap outImg = BitmapUtil.compressImage(originalBitmap);
                    writerBookInfoData.setBookImg(outImg);
                    ImageLoaderUtils.with(CreateBookInfoActivity.this).displayImage(outImg, mBinding.bookCover, null);
                    if (decodedBitmap != null && decodedBitmap != originalBitmap) {
                        decodedBitmap.recycle();
                    }
                    setNextBtnClick();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 按新图的宽高比居中截取图片
     *
     * @param origin 原图
     * @param newWidth 新图的宽
     * @param newHeight 新图的高
     * @return new Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        float oldWidth = origin.getWidth();
        float oldHeight = origin.getHeight();
        float x = 0;
        float y = 0;
        // With a wider target, for example 300 by 200 (px 1.5), a 1000 by 1000 source gives
        // tempHeight 666.67, so y is 166.67 and the crop is 1000 by 666 starting at row 166.
        if (newWidth > newHeight) {
            //新图宽高比16：9,例如newWith :newHeight = 3 : 2，也就是宽度是3,高度是2
            //那么我们就按照宽度是3的比例去缩放
            float px = newWidth / newHeight;//3 / 2 = 1.5,对于宽高比相同的图片，那么除得之后应该是相等
            float tempHeight = oldWidth / px;// 宽除于比例，得到缩放比例后的高度
            if (oldHeight > tempHeight) {
                //元图高大于预期高度，当前图片不管是宽小于预期高度还是宽大于预期高度
                //我们只要上下去掉一点,移动一点而宽度不变，并且保持居中，算出移动距离就好
                y = (oldHeight - tempHeight) / 2;
                oldHeight = tempHeight;
            } else {
                //元图高小于预期高度，那么我们只能左右缩一点，但是左右一点的话又需要截取图片。
                //只要截取点就好，移动一点而高度不变，并且保持居中，算出移动距离
                float tempWidth = oldHeight * px;
                x = (oldWidth - tempWidth) / 2;
                oldWidth = tempWidth;
            }
        } else if (newWidth < newHeight) {
            // A taller target uses the height ratio instead. With 600 by 800, px is 1.333, so a
            // 1200-high source allows a width of 900.
            float px = newHeight / newWidth;
            float tempWidth = oldHeight / px;// 高除于比例，得到缩放比例后的宽度
            if (oldWidth > tempWidth) {
                //元图宽大于预期宽度，左右去掉一点而高度不变，并且保持居中
                x = (oldWidth - tempWidth) / 2;
                oldWidth = tempWidth;
            } else {
                //元图宽小于预期宽度，上下去掉一点而宽度不变，并且保持居中
                float tempHeight = oldWidth * px;
                y = (oldHeight - tempHeight) / 2;
                oldHeight = tempHeight;
            }
        } else {
            // With an equal-ratio target, the crop is the centered square whose side is the
            // shorter edge.
            if (oldWidth > oldHeight) {
                //因为是等比例宽高比相等，那么等比缩放之后的图片的宽是小于newWith的
                //只要小于就去截取
                x = (oldWidth - oldHeight) /2;
                oldWidth = oldHeight;
            }else{
                y = (oldHeight - oldWidth) /2;
                oldHeight = oldWidth;
            }
        }
        // Casting to int truncates both the offsets and the sizes, so the crop can come out one
        // pixel smaller than the exact ratio.
        int originX = (int) x;
        int originY = (int)y;
        int outWidth = (int)oldWidth;
        int outHeight = (int)oldHeight;

        try {
            // A null matrix gives an unscaled sub-bitmap. Any exception, such as bounds outside
            // the source, is printed and the method returns null.
            return Bitmap.createBitmap(origin, originX, originY, outWidth, outHeight, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 隐藏键盘
     */
    public void hideInput(View v) {
        if (v != null) {
            try {
                View view = v;
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard only when the input method reports it is active, using the
                // given view's window token. Any exception is swallowed.
                if (imm != null && imm.isActive()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this
                            .getSystemService(this.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera targets across recreation, so a capture result delivered after a
        // restore still finds its file or MediaStore row.
        if (mTempImageFile != null) {
            outState.putString("tempImageFile", mTempImageFile.getAbsolutePath());
        }
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String tempImageFile = savedInstanceState.getString("tempImageFile");
        if (tempImageFile != null) {
            // The restored file is not checked here; the TAKE_PHOTO branch tests isFile before
            // using it.
            mTempImageFile = new File(tempImageFile);
        }
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(takePictureDialog!=null){
            // Dismisses the picture dialog so its window does not outlive the activity.
            takePictureDialog.dismiss();
        }
        // Clears the shared book data, so the next time this flow opens it starts from empty
        // fields.
        WriterBookInfoData.getInstance().removeAllData();
    }
}
