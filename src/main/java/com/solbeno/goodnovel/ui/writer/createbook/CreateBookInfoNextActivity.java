/*
 * Drives the second step of a book-creation form: it restores novel type, genre, synopsis and tags
 * from the shared WriterBookInfoData singleton, asks the view model for genre, tag and activity
 * data, and handles the LiveData results in observers registered in initListener. Choices made in
 * the dialogs are written back into the singleton, and setNextBtnClick re-reads the singleton
 * after each change to decide whether the complete button is enabled. The setTagData flag decides
 * whether a tags response opens the tag picker or silently rebuilds the selection from saved tag
 * ids. A global layout listener, added in initData and removed in onDestroy, pads and scrolls the
 * synopsis view while the visible window frame is shrunk, as it is while the soft keyboard is
 * shown.
 */
package com.solbeno.goodnovel.ui.writer.createbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityCreateBookNextBinding;
import com.solbeno.goodnovel.ui.writer.dialog.NovelTypeDialog;
import com.solbeno.goodnovel.ui.writer.dialog.SelectBookTagDialog;
import com.solbeno.goodnovel.ui.writer.dialog.TipsDialog;
import com.solbeno.goodnovel.ui.writer.view.BookTapView;
import com.solbeno.goodnovel.ui.writer.view.GenreView;
import com.solbeno.goodnovel.ui.writer.view.NovelTypeView;
import com.solbeno.goodnovel.ui.writer.view.ParticipateView;
import com.solbeno.goodnovel.ui.writer.view.SynopsisView;
import com.solbeno.goodnovel.ui.writer.view.TagsView;
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ChapterSupport;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CreateBookNextModel;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesInfo;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesItemInfo;
import com.solbeno.goodnovel.viewmodels.WriterBookGenreInfo;
import com.solbeno.goodnovel.viewmodels.WriterBookGenreSubTypes;
import com.solbeno.goodnovel.viewmodels.WriterGenreInfo;
import com.solbeno.goodnovel.viewmodels.WriterTagItemInfo;
import com.solbeno.goodnovel.viewmodels.WriterTagsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CreateBookInfoNextActivity extends BaseActivity<ActivityCreateBookNextBinding, CreateBookNextModel> {

    /**
     * Created on first use and reused; each call to showTipsDialog only swaps its title and
     * description.
     */
    private TipsDialog tipsDialog;
    /**
     * Shared by the novel type picker and the genre picker, and replaced with a new instance every
     * time either one opens.
     */
    private NovelTypeDialog novelTypeDialog;

    /**
     * Created once and reused, so it is handed the current selection and labels again on each
     * opening.
     */
    private SelectBookTagDialog selectBookTagDialog;
    /**
     * List handed to the participate view; the activities observer rebuilds it from the saved
     * selection plus new server items on each response.
     */
    private List<WriterActivitiesItemInfo> activityTotalItems = new ArrayList<>();
    /**
     * Genre sub-types of the first book type in the genre response; a position chosen in the genre
     * dialog is used as an index into this list.
     */
    private List<WriterBookGenreSubTypes> subTypesList;
    private String bookId = "";
    private String novelTypeName = "";
    private String twoTypeName = "";
    /**
     * True means the next tags response opens the tag picker; false means the response is used to
     * rebuild SelectTag from the saved tag id string.
     */
    private boolean setTagData = true;
    /**
     * Tag lists from the latest tags response, keyed by string; every list is searched when
     * restoring saved ids.
     */
    private Map<String, List<WriterTagItemInfo>> labels;
    /**
     * Holds the id of the current genre sub-type, not a list position; -1 until the genre observer
     * matches a saved id. The genre dialog compares against it to decide whether tags must be
     * cleared.
     */
    private int currentSelectedIndex = -1;
    /**
     * Current tag selection shown in the tags view; every change to it is also pushed to the
     * singleton with setTags.
     */
    private List<WriterTagItemInfo> SelectTag = new ArrayList<>();

    /**
     * Visible frame height seen on the first layout pass; later passes compare against this
     * baseline.
     */
    private int mWindowHeight = 0;
    /**
     * How much shorter the visible frame currently is than the baseline.
     */
    private int keyHeight = 0;
    /**
     * True while no extra bottom padding is applied to the synopsis view; it makes padding be
     * added once per shrink and removed once per restore.
     */
    private boolean isRemove = true;

    /**
     * Reused buffer for getLocationInWindow so no array is allocated on every layout pass.
     */
    private int[] locations = new int[2];

    /**
     * Starts this screen with the book id under the "bookId" extra, which initData reads back.
     */
    public static void lunch(Context mContext,String id) {
        Intent intent = new Intent(mContext, CreateBookInfoNextActivity.class);
        intent.putExtra("bookId", id);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create_book_next;
    }

    @Override
    public int initVariableId() {
        return 43;
    }

    @Override
    public CreateBookNextModel initViewModel() {
        return getActivityViewModel(CreateBookNextModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // A missing extra gives null; TextUtils.isEmpty treats null and "" alike, so both take the
        // new-book branch below.
        bookId = getIntent().getStringExtra("bookId");
        mBinding.rlTitleLayout.setRightShow(false);

        // Existing book: restore the saved novel type, fetch tags in restore mode, and fetch
        // activities for the saved genre.
        if (!TextUtils.isEmpty(bookId)) {
            List<String> novelTypes = WriterBookInfoData.getInstance().getNovelTypesList();
            // Only an exact match against the type list is shown; if none matches, the view stays
            // empty and novelTypeName stays "".
            for (String novelType : novelTypes) {
                if (!TextUtils.isEmpty(novelType)) {
                    if (novelType.equals(WriterBookInfoData.getInstance().getNovelType())) {
                        novelTypeName = novelType;
                        mBinding.mNovelTypeView.setContent(novelType);
                        break;
                    }
                }
            }
            // Set before the tags request so that its response rebuilds SelectTag from saved ids
            // instead of opening the picker.
            setTagData = false;

            // A genre id of 0 means no genre is chosen yet; tags and activities are both requested
            // per genre, so neither is fetched.
            if (WriterBookInfoData.getInstance().getGenreTypeId() != 0) {
                mViewModel.getWriterTagsData("", WriterBookInfoData.getInstance().getKeyLanguage()
                        , "", WriterBookInfoData.getInstance().getGenreTypeId());
                mViewModel.getWriterActivitiesData(bookId
                        , WriterBookInfoData.getInstance().getKeyLanguage(), "",
                        WriterBookInfoData.getInstance().getGenreTypeId());
            }
            String data = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(data)) {
                mBinding.mSynopsisView.setTextSynopsis(data);
            }
        } else {
            // New book with a previously chosen type: show it if it is still in the list.
            if (!TextUtils.isEmpty(WriterBookInfoData.getInstance().getNovelType())) {
                List<String> novelTypes = WriterBookInfoData.getInstance().getNovelTypesList();
                for (String novelType : novelTypes) {
                    if (!TextUtils.isEmpty(novelType)) {
                        if (novelType.equals(WriterBookInfoData.getInstance().getNovelType())) {
                            novelTypeName = novelType;
                            mBinding.mNovelTypeView.setContent(novelType);
                            break;
                        }
                    }
                }
            } else {
                // No type chosen yet: default to the first entry equal to "ORIGINAL", ignoring
                // case, and store it in the singleton so setNextBtnClick sees a novel type.
                // novelTypeName is left unset on this path.
                List<String> novelTypes = WriterBookInfoData.getInstance().getNovelTypesList();
                for (int i = 0; i < novelTypes.size(); i++) {
                    String novelType = novelTypes.get(i);
                    if (!TextUtils.isEmpty(novelType)) {
                        if (novelType.toUpperCase().equals("ORIGINAL")) {
                            mBinding.mNovelTypeView.setContent(novelType);
                            WriterBookInfoData.getInstance().setNovelType(novelType);
                            break;
                        }
                    }
                }
            }

            // Tags for an already chosen genre are fetched only to restore the saved ids, so the
            // picker must not open.
            if (WriterBookInfoData.getInstance().getGenreTypeId() != 0) {
                setTagData = false;
                mViewModel.getWriterTagsData("", WriterBookInfoData.getInstance().getKeyLanguage()
                        , "", WriterBookInfoData.getInstance().getGenreTypeId());
            }

            String data = WriterBookInfoData.getInstance().getSynopsis();
            if (!TextUtils.isEmpty(data)) {
                mBinding.mSynopsisView.setTextSynopsis(data);
            }

            // Tags already held as objects in the singleton are shown at once, without waiting for
            // the tags response.
            if (WriterBookInfoData.getInstance().getTags() != null) {
                SelectTag = WriterBookInfoData.getInstance().getTags();

                if (SelectTag != null && SelectTag.size() > 0) {
                    mBinding.mTagsView.setTagsData(SelectTag, CreateBookInfoNextActivity.this);
                }
            }
            if (WriterBookInfoData.getInstance().getGenreTypeId() != 0) {
                mViewModel.getWriterActivitiesData(bookId
                        , WriterBookInfoData.getInstance().getKeyLanguage(), "",
                        WriterBookInfoData.getInstance().getGenreTypeId());
            }
        }
        // Triggers the loading dialog through the observer registered in initListener.
        mViewModel.setDissmissDialog(true);
        // Requested in both branches; the genre observer then matches the saved genre id against
        // the returned sub-types.
        mViewModel.getWriterGenreData(bookId, WriterBookInfoData.getInstance().getKeyLanguage(), "");
        WriterBookInfoData.getInstance().setActivityPageList(this);
        // Removed again in onDestroy.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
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
        // Tapping the page background hides the soft keyboard.
        mBinding.rlRooViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(mBinding.rlRooViewLayout);
            }
        });
        // Uses only the first book type of the response. It stores that type's id and its
        // sub-types, then looks for the sub-type whose id equals the saved genre id. Example:
        // saved id 7 and sub-type ids [3, 7, 9] select the second entry, show its name, and set
        // currentSelectedIndex to 7.
        mViewModel.writerGenreInfo.observe(this, new Observer<WriterGenreInfo>() {
            @Override
            public void onChanged(WriterGenreInfo writerGenreInfo) {
                if (writerGenreInfo == null) {
                    return;
                }

                List<WriterBookGenreInfo> mBookTypeBeans = writerGenreInfo.getBookType();
                // An empty response leaves the genre unset and the button state unchanged.
                if (mBookTypeBeans == null || mBookTypeBeans.size() == 0) {
                    return;
                }

                subTypesList = mBookTypeBeans.get(0).getSubTypes();
                WriterBookInfoData.getInstance().setBookTypeOne(mBookTypeBeans.get(0).getId());
                if (subTypesList != null) {
                    WriterBookInfoData.getInstance().setGenreTypeList(subTypesList);
                }
                int genreId = WriterBookInfoData.getInstance().getGenreTypeId();

                // A null sub-type list is iterated as an empty one, so nothing is matched.
                for (WriterBookGenreSubTypes subTypeInfo : subTypesList != null ? subTypesList : new ArrayList<WriterBookGenreSubTypes>()) {
                    String subTypeName = subTypeInfo.getName();
                    int subTypeId = subTypeInfo.getId();
                    if (subTypeId == genreId) {
                        currentSelectedIndex = genreId;
                        if (!TextUtils.isEmpty(subTypeName)) {
                            mBinding.mGenreView.setContent(subTypeName);
                            WriterBookInfoData.getInstance().setGenreType(subTypeName);
                            twoTypeName = subTypeName;
                        }
                        break;
                    }
                }
                setNextBtnClick();
            }
        });
        mViewModel.writerTagsInfo.observe(this, new Observer<WriterTagsInfo>() {
            @Override
            public void onChanged(WriterTagsInfo writerTagsInfo) {

                labels = writerTagsInfo.getLabels();

                // The picker opens only when the user asked for tags, which sets setTagData to
                // true.
                if (labels != null && setTagData) {
                    showSelectBookTag();
                }

                if (!setTagData) {
                    // Restore mode: the saved ids are a comma-separated string, e.g. "12,40"
                    // splits into ["12", "40"]. Every tag in every label list whose id, as text,
                    // is in that list is added. The match is on exact strings, so an entry such as
                    // " 40" would not match.
                    String bookTagIds = WriterBookInfoData.getInstance().getTagIds();
                    if (!TextUtils.isEmpty(bookTagIds) && labels != null) {
                        SelectTag.clear();
                        final List<String> tagIds = Arrays.asList(bookTagIds.split(","));
                        for (String list : labels.keySet()) {
                            List<WriterTagItemInfo> listItems = labels.get(list);
                            for (WriterTagItemInfo tagItemInfo : listItems) {
                                if (tagIds.contains("" + tagItemInfo.getId())) {
                                    SelectTag.add(tagItemInfo);
                                }
                            }
                        }
                    }

                    // When no ids are saved, SelectTag is not cleared here, so whatever it already
                    // holds is written back and shown.
                    WriterBookInfoData.getInstance().setTags(SelectTag);
                    mBinding.mTagsView.setTagsData(SelectTag, CreateBookInfoNextActivity.this);
                    setNextBtnClick();
                }
            }
        });
        // Shows the user's saved activities first, then appends server activities not already
        // among them. If any saved item has mutexType 1, server items with mutexType 1 are left
        // out. Example: saved [id 5, mutex 1] and server [5/m1, 6/m1, 8/m0] give [5, 8].
        mViewModel.writerActivitiesItemInfo.observe(this, new Observer<WriterActivitiesInfo>() {
            @Override
            public void onChanged(WriterActivitiesInfo invitationActivityInfo) {
                activityTotalItems.clear();
                if (WriterBookInfoData.getInstance().getActivitySelectInfo().size() > 0) {
                    activityTotalItems.addAll(WriterBookInfoData.getInstance().getActivitySelectInfo());
                }
                if (invitationActivityInfo != null) {
                    final List<WriterActivitiesItemInfo> vos = invitationActivityInfo.getInvitationActivityVos();
                    boolean isContainSystemActivity = false;
                    for (WriterActivitiesItemInfo item : activityTotalItems) {
                        if (item == null) {
                            continue;
                        }
                        if (item.getMutexType() == 1) {
                            isContainSystemActivity = true;
                            break;
                        }
                    }
                    // Keyed by id, so a server item reached from several saved items is kept only
                    // once.
                    Map<String, WriterActivitiesItemInfo> map = new ArrayMap<>();
                    List<WriterActivitiesItemInfo> list = new ArrayList<>();
                    if (activityTotalItems.size() > 0) {
                        for (WriterActivitiesItemInfo item : activityTotalItems) {
                            if (item == null) {
                                continue;
                            }
                            int selectId = item.getId();
                            if (vos != null && vos.size() > 0) {
                                for (int index = 0; index < vos.size(); index++) {
                                    WriterActivitiesItemInfo itemInfo = vos.get(index);
                                    if (itemInfo != null && selectId != itemInfo.getId()) {
                                        if (isContainSystemActivity) {
                                            if (itemInfo.getMutexType() != 1) {
                                                map.put(String.valueOf(itemInfo.getId()), itemInfo);
                                            }
                                        } else {
                                            map.put(String.valueOf(itemInfo.getId()), itemInfo);
                                        }
                                    }
                                }
                            } else {
                                // The server sent nothing, so only the saved selection is shown.
                                break;
                            }
                        }
                        // With several saved items, one iteration can add an id that another saved
                        // item owns; this pass removes every saved id again.
                        for (WriterActivitiesItemInfo item : activityTotalItems) {
                            if (item != null) {
                                map.remove(String.valueOf(item.getId()));
                            }
                        }
                        // Items are appended in the map's key order, not in the server's list
                        // order.
                        for (String id : map.keySet()) {
                            list.add(map.get(id));
                        }
                        activityTotalItems.addAll(list);
                    } else if (vos != null) {
                        activityTotalItems.addAll(vos);
                    }
                }
                mBinding.mParticipateView.setParticipateData(activityTotalItems, CreateBookInfoNextActivity.this);
                // An empty result also clears whatever the participate view showed before.
                if (activityTotalItems == null || activityTotalItems.size() == 0) {
                    mBinding.mParticipateView.clearActivityData();
                }
            }
        });
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });

        mBinding.tvBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Whether this does anything depends on setNextBtnClick, which toggles clickability.
        mBinding.tvCompleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.openCreateBookLast(CreateBookInfoNextActivity.this, bookId);
            }
        });

        mBinding.mNovelTypeView.setOnNovelTypeViewListener(new NovelTypeView.NovelTypeViewListener() {
            @Override
            public void onShowDialog() {
                showNovelTypeDialog();
            }

            @Override
            public void onTips() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_novel_type)
                        , getResources().getString(R.string.str_writer_book_novel_type_tips));
            }
        });

        // Genre has no tips entry, so the tips icon is hidden and onTips does nothing.
        mBinding.mGenreView.setTipsShow(false);
        mBinding.mGenreView.setOnGenreViewListener(new GenreView.GenreViewListener() {
            @Override
            public void onShowDialog() {
                showGenreDialog();
            }

            @Override
            public void onTips() {
            }
        });

        mBinding.mTagsView.setOnTagsViewListener(new TagsView.TagsViewListener() {
            @Override
            public void onRemoveItem(int position) {
                // Positions beyond the current selection are ignored.
                if (position < SelectTag.size()) {
                    SelectTag.remove(position);
                    mBinding.mTagsView.setTagsData(SelectTag, CreateBookInfoNextActivity.this);
                    WriterBookInfoData.getInstance().setTags(SelectTag);
                    // Rebuilds the saved id string from the remaining tags, e.g. ids 12 and 40
                    // give "12,40". An empty selection leaves tagCodes null, so "" is stored
                    // instead.
                    String tagCodes = null;
                    for (WriterTagItemInfo info : SelectTag) {
                        int tagCode = info.getId();
                        String tagStringCode = "" + tagCode;
                        if (tagCodes == null) {
                            tagCodes = tagStringCode;
                        } else {
                            tagCodes += "," + tagStringCode;
                        }
                    }
                    if (SelectTag.size() == 0) {
                        WriterBookInfoData.getInstance().setTagIds("");
                    } else {
                        WriterBookInfoData.getInstance().setTagIds(tagCodes);
                    }
                    setNextBtnClick();
                }
            }

            @Override
            public void onShowDialog() {
                // Tags are fetched per genre, so a genre name must be chosen first; otherwise a
                // toast is shown and nothing is fetched.
                if (TextUtils.isEmpty(WriterBookInfoData.getInstance().getGenreType())) {
                    showTipsInfoForSelect(getResources().getString(R.string.str_writer_book_no_genre_click_tips));
                    return;
                }
                mViewModel.setDissmissDialog(true);
                // Makes the coming tags response open the picker instead of restoring ids.
                setTagData = true;
                mViewModel.getWriterTagsData("", WriterBookInfoData.getInstance().getKeyLanguage()
                        , "", WriterBookInfoData.getInstance().getGenreTypeId());
            }

            @Override
            public void onTips() {
                showTipsDialog(getResources().getString(R.string.str_writer_book_tags)
                        , getResources().getString(R.string.str_writer_book_tags_tips));
            }
        });

        mBinding.mSynopsisView.setOnSynopsisViewListener(new SynopsisView.SynopsisViewListener() {
            @Override
            public void afterTextChanged(String text) {
                setNextBtnClick();
            }
        });

        mBinding.mParticipateView.setOnParticipateViewListener(new ParticipateView.ParticipateViewListener() {
            @Override
            public void activityChanged(List<WriterActivitiesItemInfo> list) {

            }
        });
    }

    /**
     * Reads every value from the singleton, not from the views, so each change must reach the
     * singleton before this is called. The button is enabled only with a novel type, a genre, at
     * least one tag and a synopsis of at least 20 as counted by ChapterSupport.getWordSize; 19
     * keeps it disabled. A disabled button is dimmed to alpha 0.3.
     */
    private void setNextBtnClick() {
        WriterBookInfoData data = WriterBookInfoData.getInstance();
        String novelType = data.getNovelType();
        String genreType = data.getGenreType();
        List<WriterTagItemInfo> tagsName = data.getTags();
        String synopsis = data.getSynopsis();
        boolean isOk = ChapterSupport.getWordSize(synopsis) >= 20L;
        boolean tagNameShow = false;

        if (tagsName != null && tagsName.size() != 0) {
            tagNameShow = true;
        }
        if (!TextUtils.isEmpty(novelType)
                && !TextUtils.isEmpty(genreType)
                && isOk
                && tagNameShow) {
            mBinding.tvCompleteBtn.setClickable(true);
            mBinding.tvCompleteBtn.setAlpha(1.0f);
        } else {
            mBinding.tvCompleteBtn.setClickable(false);
            mBinding.tvCompleteBtn.setAlpha(0.3f);
        }
    }

    /**
     * 显示提示类型
     */
    private void showTipsInfoForSelect(String tips) {
        // A null message shows nothing.
        if (tips != null) {
            ToastAlone.showShort(tips);
        }
    }


    /**
     * 显示提示dialog
     */
    private void showTipsDialog(String title, String desc) {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(this);
        }
        tipsDialog.setTvDesc(desc);
        tipsDialog.setTvTitle(title);
        tipsDialog.show();
    }

    /**
     * 显示小说类型dialog
     */
    private void showNovelTypeDialog() {
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setTitle(getResources().getString(R.string.str_writer_book_novel_type));

        // Copied so that removing entries leaves the singleton's list intact.
        List<String> novelTypes = new ArrayList<>(WriterBookInfoData.getInstance().getNovelTypesList());

        // Drops every non-empty entry not equal to "ORIGINAL", ignoring case; empty or null
        // entries stay. The i-- re-checks the slot a removal shifted into, e.g. ["A", "B",
        // "Original"] removes "A", tests "B" at index 0 again, removes it, and ends with
        // ["Original"].
        for (int i = 0; i < novelTypes.size(); i++) {
            String type = novelTypes.get(i);
            if (!TextUtils.isEmpty(type)) {
                if (!type.toUpperCase().equals("ORIGINAL")) {
                    novelTypes.remove(i--);
                }
            }
        }
        // novelTypeName is set only when initData matched a saved type, so this is "" on the other
        // paths.
        novelTypeDialog.selectItemValue(novelTypeName);
        novelTypeDialog.setDataList(novelTypes);
        novelTypeDialog.setOnNovelTypeDialogItemListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemClick(String name, int position) {
                mBinding.mNovelTypeView.setContent(name);
                WriterBookInfoData.getInstance().setNovelType(name);
                setNextBtnClick();
            }
        });
        novelTypeDialog.show();
        // Clears the bottom sheet container's background so that only the dialog content's own
        // drawing shows; the lookup is skipped when no such container exists.
        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(com.solbeno.goodnovel.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * 显示Genre类型dialog
     */
    private void showGenreDialog() {
        novelTypeDialog = new NovelTypeDialog(this);
        novelTypeDialog.setTitle(getResources().getString(R.string.str_writer_book_genre));
        List<String> genreType = WriterBookInfoData.getInstance().getGenreTypeList();
        novelTypeDialog.setSelectDataType(2);
        novelTypeDialog.selectItemValue(twoTypeName);
        novelTypeDialog.setDataList(genreType);
        novelTypeDialog.setOnNovelTypeDialogItemListener(new NovelTypeDialog.NovelTypeDialogItemListener() {
            @Override
            public void onItemClick(String name, int position) {
                if (name == null) {
                    return;
                    }
                twoTypeName = name;
                mBinding.mGenreView.setContent(name);
                // position indexes subTypesList; an out-of-range position updates only the name,
                // keeping the previous genre id.
                if (subTypesList != null && position < subTypesList.size()) {
                    int genreId = subTypesList.get(position).getId();
                    // Tags belong to a genre, so picking a different genre clears the tag
                    // selection and the saved ids; picking the same genre keeps them.
                    if (genreId != currentSelectedIndex) {
                        SelectTag.clear();
                        WriterBookInfoData.getInstance().setTags(SelectTag);
                        mBinding.mTagsView.setTagsData(SelectTag, CreateBookInfoNextActivity.this);
                        WriterBookInfoData.getInstance().setTagIds("");
                        setNextBtnClick();
                    }
                    currentSelectedIndex = genreId;
                    WriterBookInfoData.getInstance().setGenreTypeId(genreId);
                }
                WriterBookInfoData.getInstance().setGenreType(name);
                // Activities are fetched per genre, so they are reloaded for the new choice, with
                // the loading dialog shown.
                mViewModel.setDissmissDialog(true);
                mViewModel.getWriterActivitiesData(bookId
                        , WriterBookInfoData.getInstance().getKeyLanguage(), "",
                        WriterBookInfoData.getInstance().getGenreTypeId());
            }
        });
        novelTypeDialog.show();
        FrameLayout bottomSheet = novelTypeDialog.getWindow().findViewById(com.solbeno.goodnovel.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Tag的选择框
     */
    private void showSelectBookTag() {
        if (selectBookTagDialog == null) {
            selectBookTagDialog = new SelectBookTagDialog(this);
        }
        selectBookTagDialog.setTitle(getResources().getString(R.string.str_writer_book_tags));
        // The picker starts from the current selection and the labels from the latest tags
        // response.
        selectBookTagDialog.setSelectData(SelectTag);
        selectBookTagDialog.setDataList(labels);
        selectBookTagDialog.setOnSelectBookTagDialogItemListener(new SelectBookTagDialog.SelectBookTagDialogItemListener() {
            @Override
            public void onItemClick(List<WriterTagItemInfo> list) {
                // Replaces the selection's contents in place. The saved id string is cleared
                // because the selection is now held as objects through setTags.
                SelectTag.clear();
                SelectTag.addAll(list);
                mBinding.mTagsView.setTagsData(SelectTag, CreateBookInfoNextActivity.this);
                WriterBookInfoData.getInstance().setTags(SelectTag);
                WriterBookInfoData.getInstance().setTagIds("");
                setNextBtnClick();
            }
        });
        selectBookTagDialog.show();
        FrameLayout bottomSheet = selectBookTagDialog.getWindow().findViewById(com.solbeno.goodnovel.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideInput(View mBinding) {
        // Any view attached to the window supplies the token needed to hide the keyboard; a null
        // view does nothing, and any exception is swallowed.
        if (mBinding == null) {
            return;
        }
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mBinding.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in initData so the decor view stops calling into this finished
        // activity.
        if (mGlobalLayoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    /**
     * The first layout pass records the baseline height. After that, a shorter frame that would
     * cover the synopsis view adds bottom padding and scrolls by the overlap, and a return to the
     * baseline height undoes both. Example: baseline 2000 and frame 1200 give keyHeight 800. With
     * the synopsis at y 1500 and 300 tall, space is 200, so the padding and the scroll are 600.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect rect = new Rect();
                    CreateBookInfoNextActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    int newHeight = rect.height();

                    if (mWindowHeight == 0) {
                        mWindowHeight = newHeight;
                    } else {
                        mBinding.mSynopsisView.getLocationInWindow(locations);
                        int mSynopsisHeight = mBinding.mSynopsisView.getMeasuredHeight();
                        int mSynopsisLocationY = locations[1];

                        int space = mWindowHeight - mSynopsisLocationY - mSynopsisHeight;
                        if (mWindowHeight != newHeight) {
                            keyHeight = mWindowHeight - newHeight;
                            int difference = keyHeight - space;
                            // If the shrink does not reach the synopsis view's bottom, nothing is
                            // changed.
                            if (keyHeight > space) {
                                // Padding was already applied for this shrink, so later layout
                                // passes while the frame stays short do nothing.
                                if (!isRemove) {
                                    return;
                                }
                                isRemove = false;
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.mSynopsisView.getLayoutParams();
                                // This also sets left, top and right padding to 0. Re-setting the
                                // unchanged params requests a new layout for the new padding.
                                mBinding.mSynopsisView.setPadding(0, 0, 0, difference);
                                mBinding.mSynopsisView.setLayoutParams(params);
                                mBinding.mScrollView.scrollTo(0, difference);
                            }
                        } else {
                            // Nothing was applied, so there is nothing to undo.
                            if (isRemove) {
                                return;
                            }
                            isRemove = true;
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.mSynopsisView.getLayoutParams();
                            mBinding.mSynopsisView.setPadding(0, 0, 0, 0);
                            mBinding.mSynopsisView.setLayoutParams(params);
                            mBinding.mScrollView.scrollTo(0, 0);
                        }
                    }
                }
            };

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

}
