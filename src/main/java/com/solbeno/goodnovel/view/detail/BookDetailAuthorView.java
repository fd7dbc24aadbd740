/*
 * Shows the author card on a book detail page: avatar, name, a story and follower summary, and a
 * follow control. The constructor inflates the layout, installs AuthorClickListener on the card
 * with code 0 and on the follow button with code 1, and sets the fonts. bindData fills the card
 * and records userId. updateFollowState later compares userId to decide whether a follow change
 * applies to this card. Every follow-state change goes through setFollowSuccess, which posts a
 * FollowStateRunnable through ApiEventRegistry rather than touching the views directly.
 */
package com.solbeno.goodnovel.view.detail;

import com.solbeno.goodnovel.utils.TextViewUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import follow.FollowStateRunnable;

import detailview.AuthorClickListener;
import detailview.DetailAuthorListener;

import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookDetailAuthorLayoutBinding;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import helpers.StringBuilderUtils;

import utils.ImageLoader;
import utils.ViewUtils;

import format.TextFormatUtils;

public class BookDetailAuthorView extends ConstraintLayout {
    public DetailAuthorListener listener;
    public final ViewBookDetailAuthorLayoutBinding binding;
    /**
     * Null until bindData runs, so updateFollowState ignores every id before the first bind.
     */
    public String userId;
    public BookDetailAuthorView(@NonNull Context context) {
        this(context,null);
    }

    public BookDetailAuthorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Full width, with height following the content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_detail_author_layout, this, true);
        setOnClickListener(new AuthorClickListener(this,0));
        binding.llFollow.setOnClickListener(new AuthorClickListener(this,1));

        TextViewUtils.setPopSemiBoldStyle(binding.authorAbout);
        TextViewUtils.setPopMediumStyle(binding.authorName);
        TextViewUtils.setPopRegularStyle(binding.authorStory);
    }

    public final void bindData(boolean isFollow, boolean isFirstFlag,double fansCount,String useId,String useHead,int bookCount,String userName, boolean isChrt){
        binding.authorAbout.setVisibility(View.VISIBLE);
        binding.authorName.setText(userName);
        // The placeholder and the error image are both the default avatar, so a slow or failed
        // avatar load shows it.
        RequestOptions options = StringBuilderUtils.applyDefaults(new RequestOptions())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoader.with(getContext()).loadImage(useHead,binding.authorImg,options);

        this.userId = useId;
        // The button shows as followed when the author is the current user (id read from the
        // stored "sp.user.id" value) or when isFirstFlag is set; otherwise it uses isFollow. For
        // example, your own author card shows followed even if isFollow is false.
        if (TextUtils.equals(userId, ViewUtils.getSpString("sp.user.id"))) {
            setFollowSuccess(true);
        } else if (isFirstFlag){
            setFollowSuccess(true);
        } else {
            setFollowSuccess(isFollow);
        }
        StringBuilder storyBuilder = new StringBuilder();
        // Only counts above 1 use the plural string; for example, both 0 and 1 use str_all_story.
        if(bookCount > 1){
            storyBuilder.append(String.format(getContext().getString(R.string.str_all_stories),
                    TextFormatUtils.joinNumber(bookCount,"")));
        } else {
            storyBuilder.append(String.format(getContext().getString(R.string.str_all_story),
                    TextFormatUtils.joinNumber(bookCount,"")));
        }
        storyBuilder.append("  |  ");

        // The follower count formatted by ViewUtils.formatCount, with a leading space to separate
        // it from the label.
        String fansString = " " + ViewUtils.formatCount(fansCount);
        if(!TextUtils.isEmpty(fansString)){
            storyBuilder.append(getResources().getString(R.string.str_mine_followers)+fansString);
        }

        binding.authorStory.setText(storyBuilder.toString());

        if (isChrt) {
            binding.authorAvatarChristmas.setVisibility(View.VISIBLE);
        } else {
            binding.authorAvatarChristmas.setVisibility(View.GONE);
        }
    }

    /**
     * Applies only when authorId is non-empty and equals the id from the last bindData; for
     * example, a follow update for another author leaves this card unchanged.
     */
    public final void updateFollowState(String authorId, boolean isFollow) {
        if(!TextUtils.isEmpty(authorId) &&
                authorId.equals(userId)){
            setFollowSuccess(isFollow);
        }
    }

    public void setDetailAuthorListener(DetailAuthorListener listener) {
        this.listener = listener;
    }

    public void setFollowSuccess(boolean isSubscribe) {
        // Code 2 together with this view and the flag are wrapped in a FollowStateRunnable and
        // handed to ApiEventRegistry.post instead of being applied here.
        ApiEventRegistry.post(new FollowStateRunnable(2, this, isSubscribe));
    }
}
