/*
 * Declares the abstract binding for the home mine fragment layout: one final public field per
 * mapped view, a protected view-model field, and static methods that inflate or bind the layout.
 * The constructor passes the component, root and observed-field count to ViewDataBinding and
 * stores each view it is given, so which view lands in which field depends only on the caller's
 * argument order. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_home_mine. The view-model setter is left to a subclass.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.HomeMineViewModel;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {
    
    /**
     * Protected so the subclass setter can assign it directly. getMineViewModel returns whatever
     * was last assigned, or null before any assignment.
     */
    @Bindable
    protected HomeMineViewModel mMineViewModel;
    // View Bindings
    @NonNull
    public final android.widget.RelativeLayout bonusLayout;
    /**
     * Every view field is final and is set once in the constructor. FragmentHomeMineBindingImpl
     * fills coinsLayout from bindings[14], the slot that R.id.coinsLayout maps to in its id table.
     */
    @NonNull
    public final android.widget.RelativeLayout coinsLayout;
    @NonNull
    public final android.widget.ImageView communityArrow;
    @NonNull
    public final android.widget.ImageView communityDot;
    @NonNull
    public final android.widget.TextView communityDotCount;
    @NonNull
    public final android.widget.ImageView communityImg;
    @NonNull
    public final android.widget.RelativeLayout communityLayout;
    @NonNull
    public final android.widget.TextView communityName;
    /**
     * Filled from bindings[3], the slot assigned to R.id.contentLayout.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView copyId;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.ImageView fbArrow;
    @NonNull
    public final android.widget.ImageView fbImg;
    @NonNull
    public final android.widget.RelativeLayout fbPageLayout;
    @NonNull
    public final android.widget.TextView fbTip;
    @NonNull
    public final android.widget.ImageView gemsArrow;
    @NonNull
    public final android.widget.TextView gemsCount;
    @NonNull
    public final android.widget.ImageView gemsImg;
    @NonNull
    public final android.widget.RelativeLayout gemsLayout;
    @NonNull
    public final android.widget.ImageView imgPop;
    @NonNull
    public final android.widget.ImageView imgPopClose;
    @NonNull
    public final android.widget.ImageView ivBonus;
    @NonNull
    public final android.widget.ImageView ivCoins;
    @NonNull
    public final android.widget.LinearLayout layoutId;
    @NonNull
    public final android.widget.FrameLayout layoutPop;
    /**
     * mineAvatar and mineAvatarChristmas come from slots 5 and 6. Their enclosing userPfp frame
     * comes from slot 4.
     */
    @NonNull
    public final android.widget.ImageView mineAvatar;
    @NonNull
    public final android.widget.ImageView mineAvatarChristmas;
    @NonNull
    public final android.widget.TextView mineId;
    @NonNull
    public final android.widget.ImageView mineNotify;
    /**
     * Receives slot 0, the root view passed to the Impl constructor. That constructor also clears
     * this view's tag right after calling super.
     */
    @NonNull
    public final android.widget.FrameLayout mineRoot;
    @NonNull
    public final android.widget.TextView mineUserName;
    @NonNull
    public final android.widget.RelativeLayout mineWalletInfo;
    @NonNull
    public final android.widget.ImageView momentsArrow;
    /**
     * Typed as plain View, as tabDot is, so callers get only base View methods unless they cast.
     * The Impl casts bindings[53] to View to match.
     */
    @NonNull
    public final android.view.View momentsDot;
    @NonNull
    public final android.widget.ImageView momentsImg;
    @NonNull
    public final android.widget.RelativeLayout momentsLayout;
    @NonNull
    public final android.widget.ImageView rewardsArrow;
    @NonNull
    public final android.widget.ImageView rewardsImg;
    @NonNull
    public final android.widget.RelativeLayout rewardsLayout;
    /**
     * Comes from bindings[1], the first id slot after the root.
     */
    @NonNull
    public final android.widget.ScrollView scrollview;
    @NonNull
    public final android.widget.ImageView setting;
    @NonNull
    public final android.widget.ImageView settingArrow;
    @NonNull
    public final android.widget.ImageView settingImg;
    @NonNull
    public final android.widget.RelativeLayout settingLayout;
    /**
     * A type from the com.lihang library. The Impl's cast of bindings[22] throws
     * ClassCastException if the layout puts a different class under that id.
     */
    @NonNull
    public final com.lihang.ShadowLayout shadowlayout;
    @NonNull
    public final android.widget.ImageView signImg;
    @NonNull
    public final android.widget.RelativeLayout switchAccountLayout;
    @NonNull
    public final android.widget.ImageView switchArrow;
    @NonNull
    public final android.widget.ImageView switchImg;
    @NonNull
    public final android.view.View tabDot;
    @NonNull
    public final android.widget.ImageView topBg;
    @NonNull
    public final android.widget.TextView tvAuthorText;
    @NonNull
    public final android.widget.TextView tvBonus;
    @NonNull
    public final android.widget.TextView tvCoins;
    @NonNull
    public final android.widget.ImageView userArrow;
    @NonNull
    public final android.widget.FrameLayout userPfp;
    @NonNull
    public final android.widget.ImageView viewedArrow;
    @NonNull
    public final android.widget.TextView viewedExchange;
    @NonNull
    public final android.widget.RelativeLayout viewedExchangeLayout;
    @NonNull
    public final android.widget.ImageView viewedImg;
    @NonNull
    public final android.widget.RelativeLayout viewedLayout;
    @NonNull
    public final android.widget.LinearLayout walletLayout;
    /**
     * The only Button-typed field, cast from bindings[23].
     */
    @NonNull
    public final android.widget.Button walletRechargeBtn;
    @NonNull
    public final android.widget.TextView walletTvBonus;
    @NonNull
    public final android.widget.TextView walletTvCoins;
    @NonNull
    public final android.widget.ImageView writerArrow;
    @NonNull
    public final android.widget.ImageView writerImg;
    @NonNull
    public final android.widget.RelativeLayout writerLayout;

    /**
     * Parameters are positional and many share a type. Swapping two ImageView arguments in a
     * subclass call still compiles but wires the wrong views to the fields. _localFieldCount goes
     * straight to ViewDataBinding; the Impl passes 0.
     */
    protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bonusLayout
        , android.widget.RelativeLayout coinsLayout
        , android.widget.ImageView communityArrow
        , android.widget.ImageView communityDot
        , android.widget.TextView communityDotCount
        , android.widget.ImageView communityImg
        , android.widget.RelativeLayout communityLayout
        , android.widget.TextView communityName
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView copyId
        , android.widget.TextView description
        , android.widget.ImageView fbArrow
        , android.widget.ImageView fbImg
        , android.widget.RelativeLayout fbPageLayout
        , android.widget.TextView fbTip
        , android.widget.ImageView gemsArrow
        , android.widget.TextView gemsCount
        , android.widget.ImageView gemsImg
        , android.widget.RelativeLayout gemsLayout
        , android.widget.ImageView imgPop
        , android.widget.ImageView imgPopClose
        , android.widget.ImageView ivBonus
        , android.widget.ImageView ivCoins
        , android.widget.LinearLayout layoutId
        , android.widget.FrameLayout layoutPop
        , android.widget.ImageView mineAvatar
        , android.widget.ImageView mineAvatarChristmas
        , android.widget.TextView mineId
        , android.widget.ImageView mineNotify
        , android.widget.FrameLayout mineRoot
        , android.widget.TextView mineUserName
        , android.widget.RelativeLayout mineWalletInfo
        , android.widget.ImageView momentsArrow
        , android.view.View momentsDot
        , android.widget.ImageView momentsImg
        , android.widget.RelativeLayout momentsLayout
        , android.widget.ImageView rewardsArrow
        , android.widget.ImageView rewardsImg
        , android.widget.RelativeLayout rewardsLayout
        , android.widget.ScrollView scrollview
        , android.widget.ImageView setting
        , android.widget.ImageView settingArrow
        , android.widget.ImageView settingImg
        , android.widget.RelativeLayout settingLayout
        , com.lihang.ShadowLayout shadowlayout
        , android.widget.ImageView signImg
        , android.widget.RelativeLayout switchAccountLayout
        , android.widget.ImageView switchArrow
        , android.widget.ImageView switchImg
        , android.view.View tabDot
        , android.widget.ImageView topBg
        , android.widget.TextView tvAuthorText
        , android.widget.TextView tvBonus
        , android.widget.TextView tvCoins
        , android.widget.ImageView userArrow
        , android.widget.FrameLayout userPfp
        , android.widget.ImageView viewedArrow
        , android.widget.TextView viewedExchange
        , android.widget.RelativeLayout viewedExchangeLayout
        , android.widget.ImageView viewedImg
        , android.widget.RelativeLayout viewedLayout
        , android.widget.LinearLayout walletLayout
        , android.widget.Button walletRechargeBtn
        , android.widget.TextView walletTvBonus
        , android.widget.TextView walletTvCoins
        , android.widget.ImageView writerArrow
        , android.widget.ImageView writerImg
        , android.widget.RelativeLayout writerLayout
    ) {
        // Java requires the superclass to be initialised before any field is assigned. The
        // assignments that follow have no order dependence among themselves.
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusLayout = bonusLayout;
        this.coinsLayout = coinsLayout;
        this.communityArrow = communityArrow;
        this.communityDot = communityDot;
        this.communityDotCount = communityDotCount;
        this.communityImg = communityImg;
        this.communityLayout = communityLayout;
        this.communityName = communityName;
        this.contentLayout = contentLayout;
        this.copyId = copyId;
        this.description = description;
        this.fbArrow = fbArrow;
        this.fbImg = fbImg;
        this.fbPageLayout = fbPageLayout;
        this.fbTip = fbTip;
        this.gemsArrow = gemsArrow;
        this.gemsCount = gemsCount;
        this.gemsImg = gemsImg;
        this.gemsLayout = gemsLayout;
        this.imgPop = imgPop;
        this.imgPopClose = imgPopClose;
        this.ivBonus = ivBonus;
        this.ivCoins = ivCoins;
        this.layoutId = layoutId;
        this.layoutPop = layoutPop;
        this.mineAvatar = mineAvatar;
        this.mineAvatarChristmas = mineAvatarChristmas;
        this.mineId = mineId;
        this.mineNotify = mineNotify;
        this.mineRoot = mineRoot;
        this.mineUserName = mineUserName;
        this.mineWalletInfo = mineWalletInfo;
        this.momentsArrow = momentsArrow;
        this.momentsDot = momentsDot;
        this.momentsImg = momentsImg;
        this.momentsLayout = momentsLayout;
        this.rewardsArrow = rewardsArrow;
        this.rewardsImg = rewardsImg;
        this.rewardsLayout = rewardsLayout;
        this.scrollview = scrollview;
        this.setting = setting;
        this.settingArrow = settingArrow;
        this.settingImg = settingImg;
        this.settingLayout = settingLayout;
        this.shadowlayout = shadowlayout;
        this.signImg = signImg;
        this.switchAccountLayout = switchAccountLayout;
        this.switchArrow = switchArrow;
        this.switchImg = switchImg;
        this.tabDot = tabDot;
        this.topBg = topBg;
        this.tvAuthorText = tvAuthorText;
        this.tvBonus = tvBonus;
        this.tvCoins = tvCoins;
        this.userArrow = userArrow;
        this.userPfp = userPfp;
        this.viewedArrow = viewedArrow;
        this.viewedExchange = viewedExchange;
        this.viewedExchangeLayout = viewedExchangeLayout;
        this.viewedImg = viewedImg;
        this.viewedLayout = viewedLayout;
        this.walletLayout = walletLayout;
        this.walletRechargeBtn = walletRechargeBtn;
        this.walletTvBonus = walletTvBonus;
        this.walletTvCoins = walletTvCoins;
        this.writerArrow = writerArrow;
        this.writerImg = writerImg;
        this.writerLayout = writerLayout;
    }
    /**
     * FragmentHomeMineBindingImpl implements this by assigning mMineViewModel only; it does not
     * touch its dirty flags.
     */
    public abstract void setMineViewModel(@Nullable HomeMineViewModel MineViewModel);
    @Nullable
    public HomeMineViewModel getMineViewModel() {
        // Returns null until a setter has run, because the field has no initializer.
        return mMineViewModel;
    }
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. root and attachToRoot keep their
        // LayoutInflater meaning: when attachToRoot is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false. The caller must add the binding's root view to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeMineBinding bind(@NonNull android.view.View view) {
        // For a view that was already inflated from fragment_home_mine. Uses the default
        // component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes R.layout.fragment_home_mine so ViewDataBinding can choose the binding for that
        // layout. The result is then cast to this type.
        return (FragmentHomeMineBinding) bind(component, view, R.layout.fragment_home_mine);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next overload, and both call inflateInternal with
        // the same layout id.
        return androidx.databinding.ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentHomeMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
    }
}
