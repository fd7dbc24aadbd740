/*
 * Shows a book's introduction, collapsing it to three lines behind an arrow when it is longer.
 * setBindData normalizes line breaks and sets the text, then after layout reads the line count and
 * collapses if it exceeds three. toggleExpand, wired to both the arrow and the less view, switches
 * between full and three-line display. It uses the arrow's visibility as the current state and
 * lineCount as the gate.
 */
package com.solbeno.goodnovel.view.detail;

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



import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookIntroduceLayoutBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;

public class BookIntroduceView extends ConstraintLayout {
    public final ViewBookIntroduceLayoutBinding binding;

    public BookIntroduceView(@NonNull Context context) {
        this(context,null);
    }

    public BookIntroduceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_introduce_layout, this, true);

        TextViewUtils.setPopRegularStyle(binding.tvArrow);

        binding.tvArrow.setOnClickListener(v -> toggleExpand());
        binding.tvLess.setOnClickListener(v -> toggleExpand());
    }

    public String rawText;
    public String trimmedText = "";
    public String formattedText = "";
    public String fullText = "";
    /**
     * Set in the posted callback after layout; it stays 0 until then, so toggleExpand does nothing
     * before measurement.
     */
    public int lineCount;
    public int expandCount;

    public static void showArrow(BookIntroduceView view) {
        view.setShowArrow(true);
    }

    /**
     * The arrow and the less view are exclusive: exactly one of them is visible after each call.
     */
    private void setShowArrow(boolean show) {
        if (show) {
            binding.tvArrow.setVisibility(View.VISIBLE);
            binding.tvLess.setVisibility(View.GONE);
        } else {
            binding.tvArrow.setVisibility(View.GONE);
            binding.tvLess.setVisibility(View.VISIBLE);
        }
    }

    public final void toggleExpand() {
        // Three lines or fewer never collapsed, so there is nothing to toggle.
        if (lineCount <= 3) {
            return;
        }
        // A visible arrow means the text is collapsed, so this branch expands it with no line
        // limit.
        if (binding.tvArrow.getVisibility() == View.VISIBLE) {
            setShowArrow(false);
            binding.tvIntroduction.setMaxLines(Integer.MAX_VALUE);
            TextViewUtils.setText(binding.tvIntroduction, formattedText);
        } else {
            setShowArrow(true);
            binding.tvIntroduction.setMaxLines(3);
            // Collapsing prefers fullText and uses formattedText when fullText is empty.
            if (!TextUtils.isEmpty(fullText)) {
                TextViewUtils.setText(binding.tvIntroduction, fullText);
            } else {
                TextViewUtils.setText(binding.tvIntroduction, formattedText);
            }
        }
    }


    public void setBindData(String content) {
        // content must not be null, because trim is called on it directly.
        trimmedText = content.trim();
        if (!TextUtils.isEmpty(trimmedText)) {
            // First "\n\r" pairs become "\n", then one pass turns "\n\n" into "\n". The replace
            // works left to right without overlaps, so "a\n\n\nb" becomes "a\n\nb".
            formattedText = trimmedText.replace("\n\r", "\n");
            if (!TextUtils.isEmpty(formattedText)) {
                formattedText = formattedText.replace("\n\n", "\n");
            }
        }

        TextViewUtils.setText(this.binding.tvIntroduction, formattedText);
        // Posting waits until the view has been laid out with the new text, so getLineCount
        // reflects it.
        binding.tvIntroduction.post(() -> {
            // Once laid out, text longer than 3 lines collapses to 3 behind the arrow.
            lineCount = binding.tvIntroduction.getLineCount();
            if (lineCount > 3) {
                binding.tvIntroduction.setMaxLines(3);
                showArrow(this);
            }
        });
    }
}
