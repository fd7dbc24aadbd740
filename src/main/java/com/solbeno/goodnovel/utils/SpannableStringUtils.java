package com.solbeno.goodnovel.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: getBuilder(text) starts the first piece, append starts the
 * next; the set* calls style the current piece.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private static final int NONE = Integer.MIN_VALUE;
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private int foregroundColor = NONE;
        private int fontSize = NONE;
        private int style = NONE;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        /** Text size of the current piece in dp. */
        public Builder setFontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder setBold() {
            this.style = Typeface.BOLD;
            return this;
        }

        public Builder setNormal() {
            this.style = Typeface.NORMAL;
            return this;
        }

        public Builder append(CharSequence text) {
            applyLast();
            this.text = text == null ? "" : text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return builder;
        }

        private void applyLast() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != NONE) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (fontSize != NONE) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize, true), start, end, flag);
            }
            if (style != NONE) {
                builder.setSpan(new StyleSpan(style), start, end, flag);
            }
            text = "";
            foregroundColor = NONE;
            fontSize = NONE;
            style = NONE;
        }
    }
}
