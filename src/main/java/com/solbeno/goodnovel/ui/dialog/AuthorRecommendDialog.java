/*
 * Bottom-anchored popup that recommends a book from an author. bindModel takes the first book in a
 * PopBookInfosModel and fills in the author name, the recent book title, the avatar, the blurb and
 * the first-chapter excerpt. It then logs an exposure and wires the action button. initView
 * mirrors two images for Arabic and posts a DelayedInitTask 10 ms later. initWindow sizes the
 * window; from API 35 it also moves the card and background above the system bars through
 * applyInsets. The close icon, the outer container and the card each get their own click listener,
 * and dismiss() cancels and clears the shared animator.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.animation.ObjectAnimator;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import recommend.RecommendClickListener;

import listener.NoopClickListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogAuthorRecommendBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PopBookInfosModel;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import tasks.AvatarLoadTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dialoghelper.DelayedInitTask;
import dialoghelper.DialogClickListener2;
import dialoghelper.WindowInsetsListener;

import utils.DensityUtils;
import utils.LocaleUtils;
import utils.ViewUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

import tracking.EventTracker;

public class AuthorRecommendDialog extends BaseDialog {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Inflated once in the constructor; every method reaches its views through this binding.
     */
    public final DialogAuthorRecommendBinding binding;
    /**
     * Null until assigned. dismiss() cancels it and resets it to null, so a second dismiss skips
     * the cancel.
     */
    public ObjectAnimator animator = null;

    public AuthorRecommendDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.dialog_author_recommend);
        binding = DialogAuthorRecommendBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // from is inherited from BaseDialog and marks which dialog this is.
        from = "author_recommend";
        boolean isLangAr = TextUtils.equals(LocaleUtils.getLanguage(), "ar");
        if (isLangAr) {
            // A scaleX of -1 mirrors the scroll icon and header band horizontally for the Arabic
            // layout.
            binding.ivArScrollIcon.setScaleX(-1.0f);
            binding.ivArHeaderBand.setScaleX(-1.0f);
        }

        // Posted to the button's message queue, so the task runs on the UI thread about 10 ms
        // later rather than inside initView.
        binding.tvArBtnText.postDelayed(new DelayedInitTask(this,DEFAULT_FLAG) , 10);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Sends a book exposure event with "zztk" in the fixed position fields; bindModel passes "1"
     * as isDisplay. The promotion type becomes a string through + "", and it stays empty when the
     * book has no promotion info.
     */
    public static void trackExposure(Book book, String isDisplay) {
        String type = "";
        if (book.getPromotionInfo() != null)
            type = book.getPromotionInfo().getPromotionType() + "";
        EventTracker.getInstance().trackBook("zztk", isDisplay,
                "zztk", "zztk",
                "zztk", "zztk",
                "zztk", "0",
                book.getBookId(), book.getBookName(),
                "0", "READER",
                "", ViewUtils.getReaderSource(),
                book.layerId, book.getBookId(), book.moduleId,
                book.getRecommendSource(), book.sessionId, book.experimentId,
                type, book.ext);
    }

    @Override
    public final void initListener() {
        binding.ivArClose.setOnClickListener(new DialogClickListener2(this, 0));

        binding.consLayoutAll.setOnClickListener(new DialogClickListener2(this, 1));

        // setOnClickListener makes the card clickable, so a tap on the card is taken by the card
        // and never reaches consLayoutAll's listener.
        binding.consLayout.setOnClickListener(new NoopClickListener(5));
    }

    @Override
    public final void initWindow() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width comes from ScreenUtils for this window, height fills the screen, and gravity
            // pins the content to the bottom.
            layoutParams.width = ScreenUtils.getDialogWidth(window);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        // Only on API 35 and above are margins adjusted from insets. requestApplyInsets makes the
        // listener run now instead of waiting for the next inset change.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ConstraintLayout.LayoutParams layoutCardContent = (ConstraintLayout.LayoutParams) binding.cardArContent.getLayoutParams();
            ConstraintLayout.LayoutParams layoutBg = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
            binding.consLayout.setOnApplyWindowInsetsListener(new WindowInsetsListener(this, layoutCardContent, layoutBg));
            binding.consLayout.requestApplyInsets();
        }
    }

    public static WindowInsets applyInsets(AuthorRecommendDialog authorRecommendDialog, final ConstraintLayout.LayoutParams layoutParamsCardContent, final ConstraintLayout.LayoutParams layoutParamsBg, WindowInsets insets) {
        // Only the bottom edge of the system-bar insets is used. For example, if dp_12 resolves to
        // 36 px and the bottom inset is 48 px, the card's bottom margin becomes 84 px and the
        // background's becomes 48 px.
        Insets navigationBarsInsets = insets.getInsets(WindowInsets.Type.systemBars());
        layoutParamsCardContent.bottomMargin = (int) (authorRecommendDialog.getContext().getResources().getDimension(R.dimen.dp_12) + navigationBarsInsets.bottom);
        authorRecommendDialog.binding.cardArContent.setLayoutParams(layoutParamsCardContent);
        layoutParamsBg.bottomMargin = navigationBarsInsets.bottom;
        authorRecommendDialog.binding.viewBg.setLayoutParams(layoutParamsBg);
        // Returning CONSUMED stops the insets from being dispatched further down to child views.
        return WindowInsets.CONSUMED;
    }

    public final void bindModel(PopBookInfosModel popBookInfosModel, BaseActivity activity) {
        // Returns without binding anything when the model is null or its book list is missing or
        // empty.
        if (popBookInfosModel == null || !DensityUtils.isNotEmpty(popBookInfosModel.getPopBookInfoList())) {
            return;
        }
        // Only the first list entry is shown, and the cast expects that entry to be a Book.
        Book book = (Book) popBookInfosModel.getPopBookInfoList().get(0);
        if (book == null) {
            return;
        }

        if (popBookInfosModel.getAuthorInfo() != null) {
            // The author name, recent book title and avatar are bound only when author info
            // exists.
            ViewUtils.setText(binding.tvArAuthorName, popBookInfosModel.getAuthorInfo().getPseudonym());
            ViewUtils.setText(binding.tvArBookTitle, popBookInfosModel.getRecentReadBookName());

            String avatar = popBookInfosModel.getAuthorInfo().getAvatar();
            if (avatar != null && !avatar.isEmpty()) {
                // The avatar is loaded through ApiEventRegistry only for a non-empty avatar
                // string.
                final AvatarLoadTask avatarLoadTask = new AvatarLoadTask(this, 14, avatar, popBookInfosModel);
                ApiEventRegistry.instance.execute(avatarLoadTask);
            }
        }

        // When both the book name and the blurb have text, the first occurrence of the book name
        // in the blurb is set in the pop_semi_bold font; otherwise the blurb is shown plain.
        if (!ViewUtils.isNullOrEmpty(book.bookName) && !ViewUtils.isNullOrEmpty(popBookInfosModel.getAuthorBlurb())) {
            String searchText = book.bookName;
            String text = popBookInfosModel.getAuthorBlurb();
            SpannableString spannableString = new SpannableString(text);
            Typeface boldTypeface = ResourcesCompat.getFont(getContext(), R.font.pop_semi_bold);

            // Any exception leaves the spannable unstyled, but it is still shown below.
            try {
                // 书名按普通文本匹配
                Pattern pattern = Pattern.compile(Pattern.quote(searchText));
                Matcher matcher = pattern.matcher(popBookInfosModel.getAuthorBlurb());

                if (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    // The TypefaceSpan(Typeface) constructor exists only from API 28, so older
                    // devices show the blurb without the bold span.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannableString.setSpan(
                                new TypefaceSpan(boldTypeface),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                }
            } catch (Exception ignored) {}

            binding.tvArIntro.setText(spannableString);
        } else {
            ViewUtils.setText(binding.tvArIntro, popBookInfosModel.getAuthorBlurb());
        }

        ViewUtils.setText(binding.tvArExcerpt, popBookInfosModel.getFirstChapterContent());

        // An exposure is logged on every successful bind, marked "1".
        trackExposure(book, "1");

        // The action button's listener receives this dialog, code 3, the bound book and the
        // activity.
        binding.tvArBtnText.setOnClickListener(new RecommendClickListener(this,3 ,book,activity));
    }
}
