/*
 * A full-height sheet at the bottom of the screen, over a dimmed background, that lists
 * recommended books. The constructor inflates the binding and keeps the action listener, and
 * bindRecommendData fills in the title and the book list. The close icon goes to
 * RecommendClickListener code 0 and the outer area to code 1. dismiss drops the action listener.
 * On API 35 and above, an insets listener and onApplyBottomInsets pad the list above the system
 * bars.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import noop.NoopClickListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogListRecommendBinding;
import com.solbeno.goodnovel.model.PopBookInfosModel;

import recommend.RecommendCallback;

import dialogsupport.RecommendActionListener;
import dialogsupport.RecommendBooksAdapter;
import dialogsupport.RecommendClickListener;
import dialogsupport.RecommendInsetsListener;

import utils.DensityUtils;
import utils.LocaleUtils;
import utils.ViewUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class ListRecommendDialog extends BaseDialog {
    public final static int DEFAULT_MODE = 0;

    public final DialogListRecommendBinding binding;
    public RecommendActionListener actionListener;
    public RecommendBooksAdapter booksAdapter;

    public ListRecommendDialog(BaseActivity context, RecommendActionListener listener) {
        // The dialog_full_with_white_navbar style is passed with the host activity when the base
        // dialog is built.
        super(context, R.style.dialog_full_with_white_navbar);
        binding = DialogListRecommendBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        actionListener = listener;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // This gives the list a default layout manager; bindRecommendData replaces it with its own
        // once data arrives.
        binding.rvLrBooks.setLayoutManager(new LinearLayoutManager(getContext()));
        tag = "list_recommend";
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Clearing the reference after dismiss means nothing that reads actionListener later can
        // reach the listener of a closed dialog.
        actionListener = null;
    }

    @Override
    public final void initListeners() {
        binding.ivLrClose.setOnClickListener(new RecommendClickListener(this, 0));
        binding.consLayoutAll.setOnClickListener(new RecommendClickListener(this, 1));
        // A click handler on the inner panel makes taps inside the panel go to it, so they do not
        // reach the outer area's handler.
        binding.consLayout.setOnClickListener(new NoopClickListener(6));
    }

    @Override
    public final void applyWindowParams() {
        Window window = getWindow();
        if (window != null) {
            // The color_75_000000 color fills the window background behind the content and dims
            // the screen.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_75_000000)));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = ScreenUtils.getScreenWidth(window);
            // A full-height, full-width window with bottom gravity covers the whole screen, so the
            // dimmed background sits behind the sheet.
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.consLayout.setOnApplyWindowInsetsListener(new RecommendInsetsListener(this, 0));
            // requestApplyInsets asks the system to send insets again, so the newly set listener
            // receives them without waiting for a layout change.
            binding.consLayout.requestApplyInsets();
        }
    }

    /**
     * The list's bottom padding is the system bar bottom inset plus dp_2 converted to pixels,
     * truncated to an int. For example, 126 + 5.25 = 131.25, which gives 131. Returning CONSUMED
     * stops the insets from being passed on to child views.
     */
    public static WindowInsets onApplyBottomInsets(ListRecommendDialog dialog, WindowInsets rootInsets) {
        float bottom = rootInsets.getInsets(WindowInsets.Type.systemBars()).bottom;
        bottom += dialog.getContext().getResources().getDimension(R.dimen.dp_2);
        int paddingBottom = (int) bottom;

        dialog.binding.rvLrBooks.setPadding(0, 0, 0, paddingBottom);

        return WindowInsets.CONSUMED;
    }

    public final void bindRecommendData(PopBookInfosModel model, BaseActivity activity) {
        // A null model leaves the dialog as it is; the title and list are not touched.
        if (model == null) {
            return;
        }
        ViewUtils.setTitle(binding.tvLrTitle, model.getListPopBookTitle());
        // Both colors are fully opaque ARGB values, and the title is drawn with a gradient from
        // the first to the second.
        ViewUtils.setGradientColors(binding.tvLrTitle, 0xFF5E2000, 0xFFAA5A00);
        // With an empty book list, the title is still set but the RecyclerView keeps whatever
        // adapter it had before.
        if (DensityUtils.isNotEmpty(model.getPopBookInfoList())) {
            // The adapter receives whether the app language is Portuguese.
            final boolean isPT = TextUtils.equals(LocaleUtils.getLanguage(), "pt");
            // A new adapter is built on every call, wired to a RecommendCallback created with 15,
            // this dialog and the host activity.
            booksAdapter = new RecommendBooksAdapter(model.getPopBookInfoList(), new RecommendCallback(15, this, activity), isPT);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rvLrBooks.setLayoutManager(layoutManager);
            binding.rvLrBooks.setAdapter(booksAdapter);
        }
    }
}
