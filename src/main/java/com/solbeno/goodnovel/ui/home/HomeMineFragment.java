package com.solbeno.goodnovel.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.cache.BookObserver;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentHomeMineBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.BasicUserInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.SocialInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.detail.UserPageActivity;
import com.solbeno.goodnovel.ui.dialog.RateUsDialog;
import com.solbeno.goodnovel.ui.dialog.RewardDialog;
import com.solbeno.goodnovel.ui.setting.SettingActivity;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ClipboardUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;
import com.solbeno.goodnovel.viewmodels.HomeMineViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.ZCSobotApi;

public class HomeMineFragment extends BaseFragment<FragmentHomeMineBinding, HomeMineViewModel> implements View.OnClickListener {
    private BasicUserInfo userInfo;
    private int sobotUnReadNum;
    private int gemCounnt;

    private SocialInfo socialInfo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home_mine;
    }

    @Override
    public int initVariableId() {
        return 57;
    }

    @Override
    public HomeMineViewModel initViewModel() {
        return getFragmentViewModel(HomeMineViewModel.class);
    }

    @Override
    public void initData() {
        // Cached values are shown first so the page is filled before the network reply. The
        // visitor name stays unless the stored login flag is set and an avatar is cached.
        TextViewUtils.setText(mBinding.mineUserName, StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
        TextViewUtils.setText(mBinding.walletTvCoins, SpData.getUserCoins());
        TextViewUtils.setText(mBinding.walletTvBonus, SpData.getUserBonus());
        String userPfp = SpData.getUserPfp();
        if (!TextUtils.isEmpty(userPfp) && SpData.getLoginStatus()) {
            RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);

            ImageLoaderUtils.with(this).displayImage(userPfp, mBinding.mineAvatar, requestOptions);
            TextViewUtils.setText(mBinding.mineUserName, SpData.getUserName());
            TextViewUtils.setText(mBinding.description, SpData.getUserDes());
        }
        // With no stored id this shows just "ID: ". The copy button is only turned on here, never
        // hidden.
        TextViewUtils.setText(mBinding.mineId, "ID: " + SpData.getUserId());
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            mBinding.copyId.setVisibility(View.VISIBLE);
        }
        mViewModel.getUserInfo();
        if (SpData.getWriteState()) {
            mBinding.tvAuthorText.setText(getResources().getString(R.string.str_mine_writer));
        } else {
            mBinding.tvAuthorText.setText(getResources().getString(R.string.str_author_center_title));
        }
        TextViewUtils.setText(mBinding.gemsCount, String.valueOf(SpData.getUserGem()));
    }

    @Override
    public void initViewObservable() {
        mViewModel.userInfoLiveData.observe(this, new Observer<BasicUserInfo>() {
            @Override
            public void onChanged(BasicUserInfo info) {
                // Kept even when null; click handlers check it before using profile fields.
                userInfo = info;
                if (info != null) {
                    if (isLogin()) {
                        if (!TextUtils.isEmpty(info.getAvatar())) {
                            RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);

                            ImageLoaderUtils.with(HomeMineFragment.this).displayImage(info.getAvatar(), mBinding.mineAvatar, requestOptions);
                            SpData.setUserPfp(info.getAvatar());
                        }
                        // An empty about text shows the self-description prompt, but the empty
                        // value is still stored below.
                        if (TextUtils.isEmpty(info.getAbout())) {
                            TextViewUtils.setText(mBinding.description, getString(R.string.str_describe_yourself));
                        } else {
                            TextViewUtils.setText(mBinding.description, StringUtil.replaceLine(info.getAbout()));
                        }
                        SpData.setUserName(info.getNickname());
                        SpData.setUserDes(info.getAbout());
                        SpData.setUserEmail(info.getEmail());
                        SpData.setUserUid(info.getUId());
                        TextViewUtils.setText(mBinding.mineUserName, info.getNickname());
                        TextViewUtils.setText(mBinding.gemsCount, String.valueOf(info.getGemCount()));

                        // Forcing the id to 0 when the stored login flag is false keeps the
                        // notification dot checks below from ever matching.
                        if (!SpData.getLoginStatus()) {
                            info.setLastNotificationsId(0);
                        }
                        // The profile dot turns on when notifications are supported and the
                        // server's last notification id is positive and differs from the stored
                        // one, or when community is supported and has unread notices. Because of
                        // the reset above, the notification half is always false for a logged-out
                        // state.
                        if ((CheckUtils.isSupportNotify() && info.getLastNotificationsId() != SpData.getLastnotificationsid() && info.getLastNotificationsId() > 0) || (CheckUtils.isSupportCommunity() && info.getNewNoticeNewsCount() > 0)) {
                            SpData.setProfileVisible(true);
                        } else {
                            SpData.setProfileVisible(false);
                        }
                        // The host must be MainActivity; this cast throws for any other host.
                        if (getContext() != null) {
                            ((MainActivity) getContext()).showProfileDot();
                        }

                        SpData.setNewnoticenewscount( info.getNewNoticeNewsCount());

                        refreshUnreadCommunityDot(userInfo.getNewNoticeNewsCount());
                        refreshUnreadNotifyDot(userInfo.getLastNotificationsId());

                    } else {
                        if(getContext() != null){
                            ((MainActivity) getContext()).showProfileDot();
                        }
                        TextViewUtils.setText(mBinding.mineUserName, StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
                        mBinding.tabDot.setVisibility(View.GONE);
                        mBinding.communityDot.setVisibility(View.GONE);
                    }
                    TextViewUtils.setText(mBinding.mineId, "ID: " + info.getUId());
                    if (!StringUtil.isEmpty(info.getRole())) {
                        SpData.setUserRole(info.getRole());

                        SensorLog.getInstance().updateRole(info.getRole());
                    }
                    // An empty coin value is stored as "0", so the wallet text is never blank.
                    if (!StringUtil.isEmpty(info.getCoins())) {

                        SpData.setUserCoins(info.getCoins());
                    } else {
                        SpData.setUserCoins("0");
                    }
                    if (!StringUtil.isEmpty(info.getBonus())) {
                        SpData.setUserBonus(info.getBonus());
                    } else {
                        SpData.setUserBonus("0");
                    }
                    // The stored id is rewritten only when the text form of getUid differs. The ID
                    // label above uses getUId, a separate getter.
                    if (!TextUtils.equals(SpData.getUserId(), info.getUid() + "")) {
                        SpData.setUserId(info.getUid() + "");
                    }
                    TextViewUtils.setText(mBinding.walletTvCoins, SpData.getUserCoins());
                    TextViewUtils.setText(mBinding.walletTvBonus, SpData.getUserBonus());

                    SensorLog.getInstance().profileSet();

                    // When the avatar-pic flag is set, the frame view is shown with its layout
                    // size and image left unchanged. Only the headwear path resizes it to 104dp
                    // square with a 2dp top margin and loads the headwear image.
                    if (userInfo.getAvatarPicStatus()) {
                        mBinding.mineAvatarChristmas.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(userInfo.getHeadwear())) {
                            mBinding.mineAvatarChristmas.setVisibility(View.VISIBLE);
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.mineAvatarChristmas.getLayoutParams();
                            params.width = DimensionPixelUtil.dip2px(getContext(), 104);
                            params.height = DimensionPixelUtil.dip2px(getContext(), 104);
                            params.topMargin = DimensionPixelUtil.dip2px(getContext(), 2);
                            mBinding.mineAvatarChristmas.setLayoutParams(params);
                            ImageLoaderUtils.with(HomeMineFragment.this).displayImage(info.getHeadwear(), mBinding.mineAvatarChristmas);
                            mBinding.mineAvatarChristmas.setVisibility(View.VISIBLE);
                            SpData.setChristmasMineStatus(true);
                        } else {
                            mBinding.mineAvatarChristmas.setVisibility(View.GONE);
                        }
                    }
                    // The popup needs four things: it was never opened or closed (both clicks set
                    // the status), a Christmas URL is set, no headwear is worn, and a popup image
                    // exists. Showing headwear also sets the status, so the popup stays hidden
                    // from then on.
                    if (!SpData.getChristmasMineStatus() && !TextUtils.isEmpty(SpData.getChristmasUrl()) && TextUtils.isEmpty(userInfo.getHeadwear())&&!TextUtils.isEmpty(userInfo.getHeadwearPopImg())) {
                        ImageLoaderUtils.with(HomeMineFragment.this).displayImage(info.getHeadwearPopImg(), mBinding.imgPop);
                        mBinding.layoutPop.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.layoutPop.setVisibility(View.GONE);
                    }

                    if(userInfo.isFbSwitch()){
                        mBinding.fbPageLayout.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.fbPageLayout.setVisibility(View.GONE);
                    }
                    TextViewUtils.setText(mBinding.gemsCount, String.valueOf(info.getGemCount()));
                    SpData.setUserGem(info.getGemCount());

                    if (!TextUtils.isEmpty(SpData.getUserId())) {
                        mBinding.copyId.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.copyId.setVisibility(View.GONE);
                    }
                    gemCounnt = info.getGemCount();

                    // Posted only after every SpData write above, so subscribers to this event
                    // read the values just stored.
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_WALLET));

                } else {
                    // With no user info, the wallet falls back to the cached values.
                    TextViewUtils.setText(mBinding.walletTvCoins, SpData.getUserCoins());
                    TextViewUtils.setText(mBinding.walletTvBonus, SpData.getUserBonus());
                }
            }
        });
        mViewModel.rewardInfo.observe(this, info -> {
            // A reward is shown once per id, because the id is recorded before the dialog opens.
            // If the fragment is not visible, nothing is recorded, so the same reward can still
            // show on a later emission.
            if (isVisible && !SpData.getRewardStatus().contains(info.getId())) {
                SpData.setRewardStatus(info.getId());
                showRewardDialog(info);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event.action == Constants.CODE_REFRESH_USER_INFO || event.action == Constants.CODE_RECHARGE_SUCCESS) {
            mViewModel.getUserInfo();
        } else if (event.action == Constants.CODE_LOGOUT_SUCCESS) {
            resetUserInfo();
        } else if (event.action == Constants.CODE_SET_UNREAD_DOT) {
            // The 10031 payload must be a non-null Integer; unboxing a null throws here.
            sobotUnReadNum = (Integer) event.getObject();
            refreshUnreadDot(sobotUnReadNum);
        } else if (event.action == Constants.CODE_SOCIAL_PAGE) {
            setFBLayoutUI();
        } else if (event.action == Constants.CODE_DIALOG_MINE_REWARD_SHOW) {
            // Unlike the rewardInfo observer, this path does not record the reward id, so the same
            // reward can show again.
            if (isVisible) {
                showRewardDialog((DialogActivityModel.Info) event.getObject());
            }
        } else if (event.action == Constants.CODE_CALLBACK_WEB) {
            mBinding.tvAuthorText.setText(getResources().getString(R.string.str_mine_writer));
        }
    }

    @Override
    public void initListener() {
        mBinding.setting.setOnClickListener(this);
        mBinding.settingLayout.setOnClickListener(this);
        mBinding.userPfp.setOnClickListener(this);
        mBinding.mineUserName.setOnClickListener(this);
        mBinding.walletLayout.setOnClickListener(this);
        mBinding.switchAccountLayout.setOnClickListener(this);
        mBinding.viewedLayout.setOnClickListener(this);
        mBinding.rewardsLayout.setOnClickListener(this);
        mBinding.writerLayout.setOnClickListener(this);
        mBinding.description.setOnClickListener(this);
        mBinding.walletRechargeBtn.setOnClickListener(this);
        mBinding.momentsLayout.setOnClickListener(this);
        mBinding.mineId.setOnClickListener(this);
        mBinding.mineWalletInfo.setOnClickListener(this);
        mBinding.imgPop.setOnClickListener(this);
        mBinding.imgPopClose.setOnClickListener(this);
        mBinding.fbPageLayout.setOnClickListener(this);
        mBinding.copyId.setOnClickListener(this);
        mBinding.gemsLayout.setOnClickListener(this);
        mBinding.communityLayout.setOnClickListener(this);
        mBinding.mineNotify.setOnClickListener(this);
        mBinding.userArrow.setOnClickListener(this);
        // This listener bypasses onClick, so it tracks the click itself.
        mBinding.viewedExchangeLayout.setOnClickListener((v)-> {
            JumpPageUtils.launchExchangePage(getActivity());

            GnLog.getInstance().logClick("wd","dhmrk",null,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void lazyLoad() {
        setFBLayoutUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info and the return reward are requested on every resume, not only on first load.
        mViewModel.getUserInfo();
        mViewModel.getReturnReward();
        // The flag is cleared before the dialog is scheduled, so the rate dialog appears only once
        // for each time the flag is set.
        if (SpData.getMineRateDialogStatus()) {
            SpData.setMineRateDialogStatus(false);
            showDialog();
        }
        // Community and notification entries are re-evaluated on each resume. Hiding notifications
        // also hides their dot.
        if (CheckUtils.isSupportCommunity()) {
            mBinding.communityLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.communityLayout.setVisibility(View.GONE);
        }

        if(CheckUtils.isSupportNotify()){
            mBinding.mineNotify.setVisibility(View.VISIBLE);
        } else{
            mBinding.mineNotify.setVisibility(View.GONE);
            mBinding.tabDot.setVisibility(View.GONE);
        }

        mBinding.viewedExchangeLayout.setVisibility(SpData.isOpenExchange()?View.VISIBLE:View.GONE);


        // The first SKU's currency code is used for preloading recharge info. Without SKU details,
        // "-1" is sent instead.
        if (getActivity() instanceof MainActivity) {
            AppViewModel appViewModel = ((MainActivity) getActivity()).getAppViewModel();
            LogUtils.d("rechargeInfo preloading...");
            if (appViewModel != null && appViewModel.getSkuDetails().getValue() != null && appViewModel.getSkuDetails().getValue().size() > 0) {
                mViewModel.preloadRechargeInfo(appViewModel.getSkuDetails().getValue().get(0).getPriceCurrencyCode());
            }else{
                mViewModel.preloadRechargeInfo("-1");
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The chat connection is closed when the fragment is destroyed, not when its view goes
        // away.
        ZCSobotApi.closeIMConnection(Global.getApplication());
    }

    private boolean isLogin() {
        return SpData.getLoginStatus();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
            case R.id.settingLayout:
                SettingActivity.lunch(getActivity());
                break;
            case R.id.wallet_recharge_btn:
                GnLog.getInstance().logExposure("wd", "2", "wd", "MinePage", "0", "czdj", "Recharge", "0", "czdj", "Recharge", "0", "RECHARGE_LIST", TimeUtils.getFormatDate(), "", "", "");
                JumpPageUtils.launchRecharge(getActivity(), "");
                break;
            case R.id.walletLayout:
            case R.id.mine_wallet_info:
                JumpPageUtils.launchWallet(getActivity());

                GnLog.getInstance().logClick("wd","wallet",null,null);
                break;
            case R.id.switchAccountLayout:
                JumpPageUtils.lunchLogin((BaseActivity) getActivity(), "Switch");
                break;
            case R.id.viewedLayout:
                JumpPageUtils.openReadRecord(getActivity());
                break;
            case R.id.user_arrow:
            case R.id.userPfp:
            case R.id.mine_id:
                // Profile navigation needs loaded user info, no rapid double tap and a stored user
                // id. A logged-out user is sent to login instead.
                if (userInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (TextUtils.isEmpty(SpData.getUserId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (CheckUtils.isSupportCommunity()) {
                    UserPageActivity.launch((BaseActivity) getContext(), SpData.getUserId());
                    break;
                }else{
                    if (userInfo == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    JumpPageUtils.lunchEditProfile(getActivity(), userInfo.getNickname(), String.valueOf(userInfo.getUid()), userInfo.getAbout(), userInfo.getAvatar(), userInfo.getEmail());
                }
                break;
            case R.id.rewardsLayout:
                GnLog.getInstance().logExposure("wd", "2", "wd", "MinePage", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "wd");

                SensorLog.getInstance().buttonAction("wd",2,"sign");
                break;
            case R.id.writerLayout:
                if (SpData.getWriteState()) {
                    JumpPageUtils.launchWritePage((BaseActivity) getActivity());
                } else {
                    JumpPageUtils.openWriterCenter((BaseActivity) getActivity());
                }
                break;
            case R.id.mine_userName:
                // Forwards to the avatar's handler so the name follows the same checks. Tracking
                // then runs once for each of the two views.
                mBinding.userPfp.performClick();
                break;
            case R.id.copy_id:
                ClipboardUtils.copyText(getContext(), SpData.getUserId());
                ToastAlone.showSuccess(R.string.str_copy_id_success);
                break;
            case R.id.momentsLayout:
                goMomentsPage();
                break;
            case R.id.img_pop:
                SpData.setChristmasMineStatus(true);
                JumpPageUtils.launchChristmasPage(getActivity(),"wd");

                GnLog.getInstance().logClick("wd","christmasPop","",null);
                break;
            case R.id.img_pop_close:
                SpData.setChristmasMineStatus(true);
                mBinding.layoutPop.setVisibility(View.GONE);
                GnLog.getInstance().logClick("wd","christmasPopClose","",null);
                break;
            case R.id.fbPageLayout:
                if(socialInfo!=null){
                    // Types outside 1–7 open nothing, but the click is still logged below. With no
                    // cached social info, the Instagram page opens with null id and URL.
                    switch (socialInfo.getSocialType()) {
                        case 1:
                            IntentUtils.openFBPage(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 2:
                            IntentUtils.openInsPage(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 3:
                            IntentUtils.openTwitter(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 4:
                            IntentUtils.openWhatsApp(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 5:
                            IntentUtils.openYoutube(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 6:
                            IntentUtils.openQuora(getActivity(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
                            break;
                        case 7:
                            IntentUtils.openBrowser(getActivity(),socialInfo.getSocialDefUrl(),false);
                            break;
                    }
                }else{
                    IntentUtils.openInsPage(getActivity(), null, null);
                }

                GnLog.getInstance().logClick("wd","fbPage","",null);
                SensorLog.getInstance().buttonAction("wd",2,"profileFB");
                break;
            case R.id.gemsLayout:
                // Stays 0 until the first non-null user info arrives.
                JumpPageUtils.lunchGemsDetail(getActivity(), gemCounnt);
                break;
            case R.id.mineNotify:
                // Needs both the login flag and loaded info; either one missing leads to login.
                if (!isLogin() || userInfo == null) {
                    JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                } else {
                    JumpPageUtils.lunchNotifyMessage(getActivity());
                }
                break;
            case R.id.communityLayout:
                JumpPageUtils.lunchCommunity(getActivity());
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void resetUserInfo() {
        TextViewUtils.setText(mBinding.mineUserName, StringUtil.getStrWithResId(getActivity(), R.string.str_visitor));
        TextViewUtils.setText(mBinding.mineId, "ID: " + SpData.getUserId());
        TextViewUtils.setText(mBinding.description, getString(R.string.str_sign_tip));
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(this).displayImage("", mBinding.mineAvatar, requestOptions);
    }

    /**
     * Only zero and positive counts change the dot; a negative count leaves it as it is.
     */
    private void refreshUnreadDot(int num) {
        if (num > 0 && mBinding.momentsDot.getVisibility() == View.GONE) {
            mBinding.momentsDot.setVisibility(View.VISIBLE);
        } else if (num == 0 && mBinding.momentsDot.getVisibility() == View.VISIBLE) {
            mBinding.momentsDot.setVisibility(View.GONE);
        }
    }
    private void refreshUnreadCommunityDot(int num){
        if(!CheckUtils.isSupportCommunity()){
            mBinding.communityDotCount.setText("");
            mBinding.communityDot.setVisibility(View.GONE);
            return;
        }
        // Counts from 1 to 99 show as digits, e.g. 42 shows "42"; anything above shows "99+", e.g.
        // 150.
        if(num <= 0){
            mBinding.communityDotCount.setText("");
            mBinding.communityDot.setVisibility(View.GONE);
        }else if(num > 0 && num <= 99){
            mBinding.communityDot.setVisibility(View.VISIBLE);
            mBinding.communityDotCount.setText(num+"");
        }else{
            mBinding.communityDotCount.setText("99+");
            mBinding.communityDot.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUnreadNotifyDot(int num){
        if(!CheckUtils.isSupportNotify()){
            mBinding.tabDot.setVisibility(View.GONE);
            return;
        }
        // The dot shows while the server id is positive and differs from the stored last id.
        // Neither this method nor the observer updates that stored id.
        if(SpData.getLastnotificationsid() != num && num > 0 && CheckUtils.isSupportNotify()){
            mBinding.tabDot.setVisibility(View.VISIBLE);
        }else {
            mBinding.tabDot.setVisibility(View.GONE);
        }
    }

    /**
     * The current count is passed to the page before it is cleared. Posting 10031 with 0 comes
     * back through dealWithAction, which hides the moments dot. Nothing is posted while the dot is
     * hidden.
     */
    private void goMomentsPage() {
        JumpPageUtils.launchMomentsPage(getActivity(), sobotUnReadNum);
        if (mBinding.momentsDot.getVisibility() == View.VISIBLE) {
            sobotUnReadNum = 0;
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_UNREAD_DOT, sobotUnReadNum));
        }
    }

    private void showDialog() {
        // Runs one second later on the main thread. The activity is read and cast only when the
        // delay ends.
        GnSchedulers.mainDelay(() -> new RateUsDialog((BaseActivity) getActivity(), "wd").show(), 1000);

    }
    private void setFBLayoutUI(){
        // A null cache result leaves the social entry as it is. A cache error switches it to the
        // Instagram icon and text.
        DBCache.getInstance().getCache("socialA", new CacheObserver() {
            @Override
            protected void success(Cache dbResult) {
                if(dbResult == null){
                    return;
                }
                // socialInfo is replaced only when the JSON parses; it drives the social-type
                // switch in onClick.
                SocialInfo info = GsonUtils.fromJson(dbResult.getData(), SocialInfo.class);
                if(info != null){
                    socialInfo = info;
                    String icon = info.getSocialImg();
                    RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.ic_social_def).error(R.drawable.ic_social_def);

                    ImageLoaderUtils.with(HomeMineFragment.this).displayImage(icon, mBinding.fbImg, requestOptions);
                    setSocialTip(info);
                }
            }

            @Override
            protected void error(int errorId, String errorMsg) {
                mBinding.fbImg.setImageResource(R.drawable.mine_ins);
                mBinding.fbTip.setText(R.string.str_instagram_page);
            }
        });
    }

    private void showRewardDialog(DialogActivityModel.Info info) {
        if(info == null){
            return;
        }
        BookManager.getInstance().getFirstBook(new BookObserver() {
            @Override
            protected void success(Book book) {
                // The first book's id goes into the dialog. If the lookup fails, the dialog shows
                // with an empty book id instead.
                RewardDialog rewardDialog = new RewardDialog(((BaseActivity) getActivity()), "wd");
                rewardDialog.bindData(book.getBookId(),info.getName(), info.getBonus() + getString(R.string.str_bonus), info.getDescription());
                rewardDialog.show();
            }

            @Override
            protected void error(int errorId, String errorMsg) {
                RewardDialog rewardDialog = new RewardDialog(((BaseActivity) getActivity()), "wd");
                rewardDialog.bindData("",info.getName(), info.getBonus() + getString(R.string.str_bonus), info.getDescription());
                rewardDialog.show();
            }
        });


    }

    private void setSocialTip(SocialInfo info){
        String current = LanguageUtils.getCurrentLanguage();
        String tip = null;
        // Only these language codes have their own tips. Any other code, including a null one,
        // uses the English tip.
        if ("fr".equals(current)) {
            tip = info.getSocialTipsFr();
        } else if ("in".equals(current)) {
            tip = info.getSocialTipsIn();
        } else if ("ru".equals(current)) {
            tip = info.getSocialTipsRu();
        } else if ("fil".equals(current)) {
            tip = info.getSocialTipsFil();
        } else if ("th".equals(current)) {
            tip = info.getSocialTipsTh();
        } else {
            tip = info.getSocialTipsEn();
        }

        mBinding.fbTip.setText(tip);
    }
}
