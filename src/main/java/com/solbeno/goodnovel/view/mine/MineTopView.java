/*
 * Renders the profile header: it inflates a data-binding layout, fills it through setters for
 * name, id, avatar and button text, and switches between two layouts with setViewStyle. Taps on
 * the edit button, avatar, name and arrow go to onEditListener, taps on the id and copy icon go to
 * onCopyListener, and the back icon goes to onBackListener. All of these go through
 * mineTopViewListener, which stays null until setMineTopViewListener is called, so taps before
 * then do nothing. A static helper logs a membership event that does not depend on any view state.
 */
package com.solbeno.goodnovel.view.mine;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;


import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineTopLayoutBinding;



import java.util.HashMap;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;



public class MineTopView extends ConstraintLayout {

    public final ViewMineTopLayoutBinding binding;
    /**
     * Starts at 1, but the constructor never applies it, so the views keep their layout defaults
     * until setViewStyle is called. DEFAULT_STYLE (0) has no branch there.
     */
    public int viewStyle = 1;
    public static final int DEFAULT_STYLE = 0;
    public Boolean member = false;


    public void setAvatarLabelShow(boolean show) {
        if (show) {
            binding.imgAvatarLabel.setVisibility(VISIBLE);
        } else {
            binding.imgAvatarLabel.setVisibility(GONE);
        }
    }

    public void setCopyIdShow(boolean show) {
        if (show) {
            binding.imgCopy.setVisibility(VISIBLE);
        } else {
            binding.imgCopy.setVisibility(GONE);
        }
    }

    public MineTopView(Context context) {
        this(context, null);
    }

    public MineTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes a child of this view. Every
        // listener and style call below reads the binding, so they must run after this line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_top_layout, this, true);
        // Each handler checks for a null listener because the listener is set after construction
        // and may never be set.
        binding.tvLoginOrEdit.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onEditListener();
            }
        });
        binding.mineAvatar.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onEditListener();
            }
        });
        binding.tvAvatarName.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onEditListener();
            }
        });

        binding.tvAvatarId.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onCopyListener();
            }
        });
        binding.imgCopy.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onCopyListener();
            }
        });
        binding.imgBack.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onBackListener();
            }
        });
        binding.imgArrow.setOnClickListener(view -> {
            if (mineTopViewListener != null) {
                mineTopViewListener.onEditListener();
            }
        });

        TextViewUtils.setPopBoldStyle(binding.tvAvatarName);
        TextViewUtils.setPopRegularStyle(binding.tvAvatarId);
        // setPadding takes left, top, right, bottom, so the 12dp goes to the left edge only.
        // Bottom is 1dp, or 2dp when the language is "ko" or "ja".
        int left = DimensionPixelUtil.dip2px(getContext(), 12);
        int right = DimensionPixelUtil.dip2px(getContext(), 4);
        int bottom = DimensionPixelUtil.dip2px(getContext(), 1);
        if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), "ko") || TextUtils.equals(LanguageUtils.getCurrentLanguage(), "ja")) {
            bottom = DimensionPixelUtil.dip2px(getContext(), 2);
        }
        binding.tvMembership.setPadding(left, 0, right, bottom);
    }


    /**
     * A null or empty id leaves the previous text unchanged. For an Arabic locale the label is
     * mirrored: id "123" shows "123 :ID" instead of "ID: 123".
     */
    public void setUserId(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (CheckUtils.isArabic()) {
                binding.tvAvatarId.setText(id + " :ID");
            } else {
                binding.tvAvatarId.setText("ID: " + id);
            }
        }
    }


    public void setMember(Boolean member) {
        this.member = member;
    }

    /**
     * A null or empty name keeps whatever text the view already shows.
     */
    public void setUserName(String name) {
        if (!TextUtils.isEmpty(name)) {
            binding.tvAvatarName.setText(name);
        }
    }

    public void setUserPic(String url) {
        // The placeholder and the error image are the same default avatar, so the user sees it
        // both while the image loads and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(url, binding.mineAvatar, options);
    }

    public void setRightBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvLoginOrEdit.setText(text);
        }
    }

    public MineTopViewListener mineTopViewListener;

    /**
     * Actions of the header: edit profile, copy the user id, back.
     */
    public interface MineTopViewListener {
        void onEditListener();

        void onCopyListener();

        void onBackListener();
    }

    /**
     * Replaces any earlier listener. Passing null turns off every callback.
     */
    public void setMineTopViewListener(MineTopViewListener mineTopViewListener) {
        this.mineTopViewListener = mineTopViewListener;
    }

    /**
     * Style 1 shows the id and copy icon, hides back, and places the name 74dp from the top with a
     * 50dp right margin. Style 2 does the reverse and moves the name to 102dp and the avatar to
     * 98dp. Style 1 does not reset the avatar margins, padding or badge that style 2 sets, so
     * going from 2 back to 1 keeps them. Any other value is only stored in the field.
     */
    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
        if (viewStyle == 1) {
            binding.tvAvatarId.setVisibility(View.VISIBLE);
            binding.imgCopy.setVisibility(View.VISIBLE);
            binding.imgBack.setVisibility(View.GONE);
            // The layout params object is edited in place and then reassigned, because
            // setLayoutParams is what makes the view lay out again with the new margins.
            MarginLayoutParams mlp1 = (MarginLayoutParams) binding.tvAvatarName.getLayoutParams();
            mlp1.topMargin = DimensionPixelUtil.dip2px(getContext(), 74);
            mlp1.rightMargin = DimensionPixelUtil.dip2px(getContext(), 50);
            binding.tvAvatarName.setLayoutParams(mlp1);
        } else if (viewStyle == 2) {
            binding.tvAvatarId.setVisibility(View.GONE);
            binding.imgCopy.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.VISIBLE);
            MarginLayoutParams mlp1 = (MarginLayoutParams) binding.tvAvatarName.getLayoutParams();
            mlp1.topMargin = DimensionPixelUtil.dip2px(getContext(), 102);
            mlp1.rightMargin = DimensionPixelUtil.dip2px(getContext(), 2);
            binding.tvAvatarName.setLayoutParams(mlp1);

            MarginLayoutParams mlp = (MarginLayoutParams) binding.mineAvatar.getLayoutParams();
            mlp.topMargin = DimensionPixelUtil.dip2px(getContext(), 98);
            mlp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 6);
            binding.mineAvatar.setLayoutParams(mlp);

            styleAvatar();
        }
    }

    /**
     * Hides the member badge and adds 2dp of padding on every side, so the avatar image sits
     * inside the circle background drawn behind it.
     */
    public final void styleAvatar() {
        binding.imgMember.setVisibility(View.GONE);
        binding.mineAvatar.setPadding(DimensionPixelUtil.dip2px(getContext(), 2),
                DimensionPixelUtil.dip2px(getContext(), 2),
                DimensionPixelUtil.dip2px(getContext(), 2),
                DimensionPixelUtil.dip2px(getContext(), 2));
        binding.mineAvatar.setBackgroundResource(R.drawable.shape_mine_avatar_bg_circle);
    }

    /**
     * isSelf controls the edit button and responseFlag controls the arrow, one independent of the
     * other. Both of them fire onEditListener when tapped.
     */
    public final void updateActionVisibility(boolean isSelf, boolean responseFlag) {
        if (isSelf) {
            binding.tvLoginOrEdit.setVisibility(VISIBLE);
        } else {
            binding.tvLoginOrEdit.setVisibility(GONE);
        }
        if (responseFlag) {
            binding.imgArrow.setVisibility(VISIBLE);
        } else {
            binding.imgArrow.setVisibility(GONE);
        }
    }

    /**
     * Static and independent of any view. It puts memberAction, fromType and durationMemberType
     * into the map under three keys and sends them with a fixed event name.
     */
    public static void reportDurationMember(int fromType, int durationMemberType, String memberAction) {
        HashMap<String, Object> mPointParams = new HashMap<>();
        mPointParams.put("action", memberAction);
        mPointParams.put("durationMember", fromType);
        mPointParams.put("durationMemberStatus", durationMemberType);
        GnLog.getInstance().logEvent("schybq", mPointParams);
    }
}
