/*
 * Composes and publishes either a post (layoutType 1) or a comment (layoutType 2) made of text
 * plus attached items: photos from a picker for posts, or books chosen from a shelf view for
 * comments. Every change to the text or the attached list posts to btnColorStatusliveData, and its
 * observer recomputes whether the publish button is enabled and how it is shaded. Publishing hands
 * the adapter list and the normalized text to the view model. The result observer either paints
 * each flagged sensitive word red or, on success, leaves for the community page. Shelf queries go
 * through getShelfDataByLocal, which stores isRefresh on the view model before querying so that
 * the books observer can pass it on.
 */
package com.solbeno.goodnovel.ui.community;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CreatePostAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityCreatePostBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.PermissionUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.community.ShelfView;
import com.solbeno.goodnovel.view.photopicker.models.album.entity.Photo;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CreatePostViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreatePostActivity extends BaseActivity<ActivityCreatePostBinding, CreatePostViewModel> {
    /**
     * Both permissions are checked and requested together, by index, before the photo picker may
     * open.
     */
    private String[] permissionArrays = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private PermissionUtils permissionUtils;
    private CreatePostAdapter adapter;
    /**
     * Reused across previews; it is cleared rather than reallocated before each launch.
     */
    private ArrayList<String> photoList;
    /**
     * Set when picker results arrive so that the onResume which follows skips one page-view log;
     * onResume resets it each time.
     */
    private boolean isNotShowPv;
    /**
     * 1 means a new post and 2 means a new comment; see initView for how it is derived.
     */
    private int layoutType;

    @Override
    public void initViewObservable() {
        // The loading dialog is dismissed whatever the result, including a null model.
        mViewModel.createPostliveData.observe(this, createPostModel -> {
            dismissLoadingDialog();
            if (createPostModel != null) {
                // Each word is quoted so that regex metacharacters in it match literally, and
                // every occurrence gets its own span; for example, content "ab ab" with word "ab"
                // gets red spans over [0,2) and [3,5).
                if (createPostModel.hasSensitiveWord) {
                    List<String> sensitiveWords = createPostModel.sensitiveWords;
                    int color = ContextCompat.getColor(this, R.color.color_100_FF000);
                    String content = mBinding.content.getText().toString();
                    SpannableString spannableString = new SpannableString(content);
                    for (String word : sensitiveWords) {
                        Pattern pattern = Pattern.compile(Pattern.quote(word));
                        Matcher matcher = pattern.matcher(content);
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                            spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // Replacing the text with the spanned copy also fires the TextWatcher, which
                    // refreshes the counter and the button state.
                    mBinding.content.setText(spannableString);
                    ToastAlone.showShort(getString(R.string.str_community_sensitive_words));
                } else if (createPostModel.publishResult) {
                    hideInput(mBinding.content);
                    // On success, deletes the file at the app user profile-picture path before
                    // opening the community page and closing.
                    FileUtils.delete(FileUtils.getAppUserPfpPath());
                    JumpPageUtils.lunchCommunity(this, 1);
                    finish();
                }
            }
        });

        // The posted value is ignored and the state is recomputed from the current text and
        // adapter list. A comment needs both non-blank text and at least one item, while a post
        // needs either one. For example, blank text with one item enables a post but disables a
        // comment.
        mViewModel.btnColorStatusliveData.observe(this, isEnable -> {
            if (layoutType == 2) {
                if (!StringUtil.isEmpty(mBinding.content.getText().toString().trim()) && !ListUtils.isEmpty(adapter.getList())) {
                    mBinding.createPost.setShapeGradientStartColor(ContextCompat.getColor(this, R.color.color_100_FF73BE))
                            .setShapeGradientEndColor(ContextCompat.getColor(this, R.color.color_100_FF3BA4)).setUseShape();
                    mBinding.createPost.setEnabled(true);
                } else {
                    mBinding.createPost.setShapeGradientStartColor(ContextCompat.getColor(this, R.color.color_50_FF73BE))
                            .setShapeGradientEndColor(ContextCompat.getColor(this, R.color.color_50_FF3BA4)).setUseShape();
                    mBinding.createPost.setEnabled(false);
                }
            } else {
                if (StringUtil.isEmpty(mBinding.content.getText().toString().trim()) && ListUtils.isEmpty(adapter.getList())) {
                    mBinding.createPost.setShapeGradientStartColor(ContextCompat.getColor(this, R.color.color_50_FF73BE))
                            .setShapeGradientEndColor(ContextCompat.getColor(this, R.color.color_50_FF3BA4)).setUseShape();
                    mBinding.createPost.setEnabled(false);
                } else {
                    mBinding.createPost.setShapeGradientStartColor(ContextCompat.getColor(this, R.color.color_100_FF73BE))
                            .setShapeGradientEndColor(ContextCompat.getColor(this, R.color.color_100_FF3BA4)).setUseShape();
                    mBinding.createPost.setEnabled(true);
                }
            }
        });

        // isRefresh was set on the view model by getShelfDataByLocal just before the query that
        // produced this list.
        mViewModel.localBooksLiveData.observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> books) {
                mBinding.shelfView.bindShelfData((mViewModel).isRefresh, books);
            }
        });

        // Ends any pull-to-load-more in progress before choosing between the empty view and the
        // content.
        mViewModel.getIsNoData().observe(this, isNoData -> {
            mBinding.shelfView.getRecyclerView().setPullLoadMoreCompleted();
            dismissLoadingDialog();
            if (isNoData) {
                mBinding.shelfView.getStatusView().showEmpty(getString(R.string.str_community_search_empty), ContextCompat.getDrawable(this, R.drawable.ic_community_srarch_empty),
                        ContextCompat.getDrawable(this, R.color.color_100_ffffff), 40, 18);
            } else {
                mBinding.shelfView.getStatusView().showSuccess();
            }
        });
        mViewModel.getHasMore().observe(this, hasMore -> mBinding.shelfView.setHasMore(hasMore));
        // Undoes the button disabling done by the publish click when the view model reports that
        // loading should stop.
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                mBinding.createPost.setEnabled(true);
            }
        });
    }

    @Override
    public CreatePostViewModel initViewModel() {
        return getActivityViewModel(CreatePostViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_create_post;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // An absent extra or 0 gives 1 (post), and 1 gives 2 (comment); only 1 selects the post
        // title and hint.
        layoutType = getIntent().getIntExtra("layoutType", 0) + 1;
        TextViewUtils.setTextWithSTIX(mBinding.title, getString(layoutType == 1 ? R.string.str_new_post : R.string.str_new_comment));
        mBinding.content.setHint(getString(layoutType == 1 ? R.string.str_create_post_hint : R.string.str_new_comment_hint));
        adapter = new CreatePostAdapter(this, new ArrayList<>(), layoutType);
        // Two dp on the left and right of every cell, so adjacent grid cells sit four dp apart.
        int space = DimensionPixelUtil.dip2px(this, 2);
        mBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(space, 0, space, 0);
            }
        });
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The avatar and name are filled only when logged in and the stored value is non-empty.
        if (!StringUtil.isEmpty(SpData.getUserPfp()) && SpData.getLoginStatus()) {
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(this).displayImage(SpData.getUserPfp(), mBinding.avatar, options);
        }
        if (!StringUtil.isEmpty(SpData.getUserName()) && SpData.getLoginStatus()) {
            mBinding.name.setText(SpData.getUserName());
        }
        // onResume calls initData, so this also runs on every resume.
        mViewModel.initPublishSubject();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up a login or a profile change made on another screen.
        initData();
        if (!isNotShowPv) {
            logPv();
        }
        isNotShowPv = false;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new CreatePostAdapter.OnItemClickListener() {
            @Override
            public void itemLick(List<Photo> list, int position) {
                hideInput(mBinding.content);
                // An empty list, or a tap at the position just past the last item, is treated as
                // the add action; any other position previews that item.
                if (ListUtils.isEmpty(list) || position == list.size()) {
                    // In comment mode, "add" opens the shelf and loads local books as a refresh,
                    // without clearing earlier data.
                    if (layoutType == 2){
                        mBinding.shelfView.setShelfVisibility(View.VISIBLE);
                        getShelfDataByLocal(null, 0,true,false);
                        return;
                    }
                    if (permissionUtils == null) {
                        permissionUtils = new PermissionUtils();
                    }
                    boolean checkPermissions = permissionUtils.checkPermissions(permissionArrays[0], permissionArrays[1]);
                    // Slots left out of three; with one photo attached, the picker allows two
                    // more, and with three, it does not open.
                    final int count = 3 - list.size();
                    if (!checkPermissions) {
                        // Request code 200; the answer reaches this listener through
                        // onRequestPermissionsResult below.
                        permissionUtils.requestPermissions(CreatePostActivity.this, 200, permissionArrays, new PermissionUtils.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                if (count > 0) {
                                    JumpPageUtils.launchPhotosPickerPage(CreatePostActivity.this, count);
                                }
                            }

                            @Override
                            public void onPermissionDenied() {
                                ToastAlone.showShort(R.string.str_phone_media_equity);
                            }
                        });
                    } else {
                        if (count > 0) {
                            JumpPageUtils.launchPhotosPickerPage(CreatePostActivity.this, count);
                        }
                    }
                } else {
                    // Copies the item paths into photoList and opens the detail page at the tapped
                    // position.
                    if (!ListUtils.isEmpty(list)) {
                        if (photoList == null) {
                            photoList = new ArrayList<>();
                        } else {
                            photoList.clear();
                        }
                        for (Photo photo : list) {
                            photoList.add(photo.path);
                        }
                        JumpPageUtils.lunchPictureDetail(CreatePostActivity.this, photoList, position, layoutType);
                    }
                }
            }

            @Override
            public void itemDelete() {
                // After a deletion, only the button state needs to be recomputed.
                mViewModel.btnColorStatusliveData.setValue(true);
            }
        });

        mBinding.back.setOnClickListener(v -> onBackPressed());
        // Applies the same emptiness rules as the button observer, because a click can arrive
        // before the observer has updated. The button stays disabled until a result or a dismiss
        // event comes back.
        mBinding.createPost.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(this);
                return;
            }
            String content = mBinding.content.getText().toString().trim();
            if (ListUtils.isEmpty(adapter.getList()) && StringUtil.isEmpty(content)) {
                return;
            }
            if (StringUtil.isEmpty(content)&&layoutType==2){
                return;
            }
            // Runs of blank lines collapse to one line break before sending; see replaceBreaks.
            content = replaceBreaks(content);
            showLoadingDialog();
            mBinding.createPost.setEnabled(false);
            mViewModel.setAddFollowing(adapter.getList(), content, layoutType);
        });

        mBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 5000; this code only displays the limit.
                mBinding.inputCount.setText(s.toString().length()+"/ 5000");
                mViewModel.btnColorStatusliveData.setValue(true);
            }
        });

        mBinding.shelfView.setOnItemClickListener(new ShelfView.OnItemClickListener() {
            @Override
            public void onShelfItemClick(List<Photo> list) {
                // Appends the chosen shelf items to the adapter, then refreshes the button state.
                adapter.addItems(list,true,false);
                mViewModel.btnColorStatusliveData.setValue(true);
            }
        });

        mBinding.avatar.setOnClickListener(v -> JumpPageUtils.launchAuthorPage(this, SpData.getUserId()));

        // A tap on the name behaves exactly like a tap on the avatar.
        mBinding.name.setOnClickListener(view -> {
            mBinding.avatar.performClick();
        });

        // While the editor can scroll, the parent is told not to intercept the gesture so that the
        // editor scrolls itself; the parent is released on ACTION_UP. Returning false lets the
        // EditText still handle the event.
        mBinding.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.content) {
                    if (canVerticalScroll(mBinding.content)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * status 0 loads the local shelf, 1 runs an associative lookup by name, and 2 searches the
     * network; any other value only sets the flag and optionally clears. isClear empties the view
     * model's data first.
     */
    public void getShelfDataByLocal(String bookName, int status, boolean isRefresh,boolean isClear) {
        mViewModel.isRefresh = isRefresh;
        if (isClear){
            mViewModel.clear();
        }
        if (status == 0) {
            mViewModel.getBooksByLocal();
        } else if (status == 1) {
            mViewModel.getAssociativeBook(bookName);
        } else if (status == 2) {
            mViewModel.getSearchBookByNet(bookName, isRefresh);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open shelf. With nothing entered, the screen closes at once;
        // otherwise a dialog asks first, where cancel closes the screen and confirm keeps editing.
        if (mBinding.shelfView.getVisibility()== View.VISIBLE) {
            mBinding.shelfView.setShelfVisibility(View.GONE);
        } else if (StringUtil.isEmpty(mBinding.content.getText().toString().trim()) && ListUtils.isEmpty(adapter.getList())) {
            finish();
        } else {
            CenterCommonDialog buyLastDialog = new CenterCommonDialog(this, "onFollow", 1);
            buyLastDialog.setDialogName("LanguageTipDialog");
            buyLastDialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                @Override
                public void cancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                }
            });
            buyLastDialog.show("", getString(R.string.str_dialog_tip), getString(R.string.str_dialog_confirm), getString(R.string.str_dialog_cancel));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 carries the picker result. Since onActivityResult runs before onResume, the flag
        // suppresses that resume's page-view log.
        if (requestCode == 101 && data != null) {
            isNotShowPv = true;
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (ListUtils.isEmpty(photos)) {
                return;
            }
            // Adds the picked photos to the adapter, then refreshes the button state.
            adapter.addItems(photos,false,true);
            mViewModel.btnColorStatusliveData.setValue(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer to "Add picture"'s request opens the picker through the listener it registered.
        if (permissionUtils == null)
            permissionUtils = new PermissionUtils();
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 判断当前EditText是否可竖向滚动
     *
     * @return true可滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // True when the editor is already scrolled, or when the content overflows the visible
        // height by more than one pixel. For example, 800 px of content in 500 px of space gives
        // 300, so scrollY 0 returns true; content that fits gives zero or a negative difference
        // and returns false at scrollY 0.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput(View v) {
        // A null view is ignored and any exception is swallowed; the keyboard is hidden only when
        // the input method is active.
        if (v != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (imm.isActive()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public static String replaceBreaks(String data) {
        if (data != null) {
            // 连续的空行合并为一个换行
            Pattern p = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
            Matcher m = p.matcher(data);
            return m.replaceAll("\r\n");
        }
        return "";
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    /**
     * This screen's page views are logged by logPv from onResume, gated by isNotShowPv.
     */
    @Override
    protected boolean isCustomPv() {
        return true;
    }


    private void logPv() {
        GnLog.getInstance().logPv(this, null);
    }
}
