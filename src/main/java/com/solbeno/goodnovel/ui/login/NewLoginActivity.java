/*
 * Shows a one-tap sign-in screen for a known account, filling the avatar and name from either a
 * migration payload in the "action" extra or the stored credential JSON preference. If neither
 * source gives a usable account, it opens LoginActivity and closes itself. Clicking login hands
 * the chosen model to a listener. Social login results and errors return through three LiveData
 * observers. An event with code 110002 carrying UserInfo starts a Facebook social login in the
 * view model.
 */
package com.solbeno.goodnovel.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import bw.ItemClickAdapter;

import com.solbeno.goodnovel.viewmodels.LoginViewModel;

import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityNewLoginBinding;
import com.solbeno.goodnovel.model.LoginDataModel;
import com.solbeno.goodnovel.model.MigrationModel;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.model.UserInfoModel;

import du.LoginClickListener;
import du.NavClickListener;
import du.LoginObserver;

import e1.StringBuilderUtils;

import kv.JsonUtils;
import kv.ImageLoader;
import kv.EventMessage;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * 登录
 */
public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding, LoginViewModel> {

    public static final int INITIAL_VALUE = 0;

    public LoginDataModel loginModel;

    /**
     * Raw "action" extra. initData parses it as MigrationModel JSON to decide which account to
     * show.
     */
    public String action;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public final void bindListeners() {
        // The title bar's back view closes the screen directly.
        mBinding.titleCommonView.getLeftView().setOnClickListener(view -> finish());
        mBinding.tvAnotherLogin.setOnClickListener(new NavClickListener(this, 1));
    }

    @Override
    public final int getVariableId() {
        return 35;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(LoginViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Three observers share one class, with indices 0 to 2 selecting the Facebook result,
        // Google result and error handling.
        mViewModel.facebookCallBack.observe(this, new LoginObserver(this, 0));
        mViewModel.googleCallBack.observe(this, new LoginObserver(this, 1));
        mViewModel.error.observe(this, new LoginObserver(this, 2));
    }


    public final String registeredTag = "REGISTERED";
    public final String unregisteredTag = "UNREGISTERED";

    @Override
    public final void updateBottomHeight(int size, int height) {
        // Skipped when the binding is not yet created.
        if (mBinding != null) {
            mBinding.bottomView.getLayoutParams().height = height;
        }
    }

    @Override
    public final void initData() {
        action = getIntent().getStringExtra("action");
        // Moves the title bar down by the status bar height so it sits below it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.titleCommonView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        mBinding.titleCommonView.setLayoutParams(layoutParams);
        mBinding.titleCommonView.setVisibility(View.VISIBLE);
        //跳转上来的
        MigrationModel migrationModel = JsonUtils.fromJson(action, MigrationModel.class);
        // The migration payload is used only when it parses and carries a non-empty email.
        if (migrationModel != null && !TextUtils.isEmpty(migrationModel.getEmail())) {
            //有参数传递
            RequestOptions requestOptions = StringBuilderUtils.apply(new RequestOptions())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);

            ImageLoader.with(this)
                    .loadImage(migrationModel.avatarUrl, mBinding.mineAvatar, requestOptions);
            // The name falls back to the uid when the nickname is empty. The stored-account branch
            // below does the same.
            if (!TextUtils.isEmpty(migrationModel.nickname)) {
                ViewUtils.setText(mBinding.tvName, migrationModel.nickname);
            } else {
                ViewUtils.setText(mBinding.tvName, migrationModel.uid);
            }

            // The login click carries the migration model, with index 1 selecting the action in
            // ItemClickAdapter.
            mBinding.tvLogin.setOnClickListener(new ItemClickAdapter(1, this, migrationModel));

        } else {
            //界面常量存储获取
            String userInfor = ViewUtils.getSpString("sp.login.credential.store", "");
            if (userInfor != null) {
                UserInfoModel userModel = null;
                userModel = JsonUtils.fromJson(userInfor, UserInfoModel.class);
                // A stored account needs a parsed model with a non-empty login type and uid.
                // Otherwise the screen hands off to LoginActivity with this screen's tag and
                // closes.
                if (userModel == null || TextUtils.isEmpty(userModel.getLoginType()) || TextUtils.isEmpty(userModel.getUid())) {
                    LoginActivity.start(this, getTagName());
                    finish();
                } else {
                    RequestOptions requestOptions = StringBuilderUtils.apply(new RequestOptions())
                            .placeholder(R.drawable.mine_default_avatar)
                            .error(R.drawable.mine_default_avatar);

                    ImageLoader.with(this)
                            .loadImage(userModel.avatar, mBinding.mineAvatar, requestOptions);
                    if (!TextUtils.isEmpty(userModel.nickname)) {
                        ViewUtils.setText(mBinding.tvName, userModel.nickname);
                    } else {
                        ViewUtils.setText(mBinding.tvName, userModel.uid);
                    }
                    // The login click is bound to the stored account model.
                    mBinding.tvLogin.setOnClickListener(new LoginClickListener(this, userModel));
                }

            } else {
                LoginActivity.start(this, getTagName());
                finish();
            }

        }


    }


    @Override
    public final void onMessageEvent(EventMessage event) {
        // Only code 110002 with UserInfo data is handled. It calls socialLogin with "facebook",
        // the user's nickname, avatar and email, and empty strings for the other two arguments.
        if (event != null && event.code == 110002) {
            Object data = event.data;
            if (data instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) data;
                mViewModel.socialLogin(userInfo, "facebook", "", userInfo.getNickname(), userInfo.getAvatar(), userInfo.getEmail(), "");
            }
        }

    }


}
