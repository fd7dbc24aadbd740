/*
 * Shows an author's note in a dialog-style screen. initData reads the note text and book language
 * from the launching Intent, limits the panel's height, fills in the note and picks a localized
 * "author says" label. initView sets the text colours and panel background from the reader's night
 * mode or, outside night mode, the reader style. The close icon finishes the activity, and the
 * other close area hands off to a separate listener.
 */
package com.solbeno.goodnovel.ui.reader;

import ae0.ReaderSettingManager;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import bx.BottomNoteViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityBottomNoteDialogBinding;

import hu.BottomNoteClickListener;

import i3.ResourcesCompatHelper;

import java.util.Locale;

import kv.DensityUtils;
import kv.EventMessage;
import kv.LocaleUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * The binding and view model types given to BaseActivity fix which layout binding and view model
 * the base class wires up through the overrides below.
 */
public class BottomNoteMoreDialogActivity extends BaseActivity<ActivityBottomNoteDialogBinding, BottomNoteViewModel> {

    public static final int initialIndex = 0;
    /**
     * Starts empty and is replaced by the "text" extra in initData, which leaves it null when the
     * Intent carries no such extra.
     */
    public String noteText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bottom_note_dialog;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel(BottomNoteViewModel.class);
    }

    @Override
    public void initListener() {
        binding.imgClose.setOnClickListener(view -> finish());
        // The click is handled by BottomNoteClickListener, which is built with this activity and
        // the selector 1.
        binding.relClose.setOnClickListener(new BottomNoteClickListener(this, 1));
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void setBottomHeight(int index, int bottomHeight) {
        // The null check covers calls that arrive before the binding has been inflated. The height
        // is written straight onto bottomView's existing LayoutParams object.
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = binding.bottomView.getLayoutParams();
            layoutParams.height = bottomHeight;
        }
    }

    @Override
    public void initData() {
        noteText = getIntent().getStringExtra("text");
        String bookLanguage = getIntent().getStringExtra("bookLanguage");
        int height = ScreenUtils.getScreenHeight(this);
        // Keep the note panel no taller than 530dp by pushing it down on tall screens
        if (height > DensityUtils.dip2px(this, 530) ){
            // Worked example: if 530dp converts to 1590px and the screen is 2400px tall, topMargin
            // becomes 810px, so 1590px are left below it for the panel. On screens at or below the
            // threshold the layout's own margin stays.
            RelativeLayout.LayoutParams rootLayouParams =  (RelativeLayout.LayoutParams)binding.noteRootLayout.getLayoutParams();
            rootLayouParams.topMargin = height - DensityUtils.dip2px(this, 530);
            binding.noteRootLayout.setLayoutParams(rootLayouParams);
        }

        ViewUtils.setContentText(binding.noteContent, noteText);

        setFullScreen(false);
        CharSequence authorText;
        // A null language is mapped to "" because switching on a null String throws
        // NullPointerException. Unknown or missing languages fall through to default. "ARABIC" and
        // "ARAB" both resolve to the Arabic locale.
        switch (bookLanguage == null ? "" : bookLanguage) {
            case "ARABIC":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("ar"));
                break;
            case "FILIPINO":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("fil", "PH"));
                break;
            case "TRADITIONAL_CHINESE":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("zh", "TW"));
                break;
            case "PORTUGUESE":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("pt"));
                break;
            case "SPANISH":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("es"));
                break;
            case "DEUTSCH":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, Locale.GERMAN);
                break;
            case "KOREAN":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, Locale.KOREAN);
                break;
            case "JAPANESE":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, Locale.JAPANESE);
                break;
            case "ENGLISH":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, Locale.ENGLISH);
                break;
            case "ARAB":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("ar"));
                break;
            case "THAI":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("th", "TH"));
                break;
            case "FRENCH":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, Locale.FRENCH);
                break;
            case "BAHASA_INDONESIA":
                authorText = LocaleUtils.getLocaleString(this, R.string.str_author_say, new Locale("id", "ID"));
                break;
            default:
                // Uses the activity's current locale rather than one tied to the book's language.
                authorText = getString(R.string.str_author_say);
                break;
        }

        binding.noteAuthor.setText(authorText);
    }


    @Override
    public void onEventMessage(EventMessage eventMessage) {
    }

    @Override
    public void initView() {
        boolean isNightMode = ReaderSettingManager.getInstance().isNightMode();
        // A negative skew slants the glyphs to the right, which gives the note a faux italic look
        // without needing an italic font.
        binding.noteContent.getPaint().setTextSkewX(-0.2f);

        // Night mode takes precedence: its branch returns early, so the reader style is checked
        // only in day mode.
        if (isNightMode) {
            binding.noteAuthor.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.noteContent.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.noteRootLayout.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
            ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.color_100_202020));
            return;
        }
        binding.noteAuthor.setTextColor(getResources().getColor(R.color.color_100_222222));
        binding.noteContent.setTextColor(getResources().getColor(R.color.color_100_555555));
        int readerBgIndex = ReaderSettingManager.getInstance().getReaderStyle();
        // Only style indexes 0, 1 and 2 set a background, so any other index keeps the background
        // defined in the layout.
        switch (readerBgIndex) {
            case 0:
                binding.noteRootLayout.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
                ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.white));
                break;
            case 1:
                binding.noteRootLayout.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
                ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.color_100_FEEED2));
                break;
            case 2:
                binding.noteRootLayout.setBackground(ResourcesCompatHelper.getDrawable(getResources(), R.drawable.shape_authorization_reader_style1_bg, null));
                ((GradientDrawable) binding.noteRootLayout.getBackground()).setColor(getResources().getColor(R.color.color_100_DEEDD6));
                break;

        }
    }


}
