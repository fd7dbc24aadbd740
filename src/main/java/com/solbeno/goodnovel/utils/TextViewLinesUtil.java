/*
 * Estimates the pixel height of a TextView's text by laying it out off-screen in a StaticLayout.
 * The layout is as wide as the screen minus a gap on each side and copies the view's paint,
 * spacing and wrapping settings. The resulting line count is capped by the view's maxLines and
 * multiplied by 16dp. The API 23+ builder path and the older constructor path differ only in which
 * settings they copy.
 */
package com.solbeno.goodnovel.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.solbeno.goodnovel.config.Global;

public class TextViewLinesUtil {


    /**
     * 根据TextView的行数（不超过最大行数）计算高度，每行按16dp计
     *
     * @param targetTextView    需要判断的TextView对象
     * @param constraintSmallDp 文字与target的boxStroke中间的间距 dp值
     * @return 行数乘以16dp对应的像素高度
     */
    public static int getTextViewLines(TextView targetTextView, int constraintSmallDp) {
        // The gap is subtracted once for each side. With a 1080px screen, 16dp and density 3, the
        // width is 1080 − 2×48 = 984px.
        int maxWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.
                dip2px(Global.getApplication(), constraintSmallDp) * 2;
        StaticLayout staticLayout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(targetTextView, maxWidth);
        } else {
            staticLayout = getStaticLayout(targetTextView, maxWidth);
        }
        int lineCount = staticLayout.getLineCount();
        int maxLines = targetTextView.getMaxLines();
        // A negative maxLines means no line limit, so the laid-out count is used. For example, 5
        // lines with maxLines 3 gives 3 × 48 = 144px at density 3. Equal counts fall to the else
        // branch with the same result.
        if (maxLines < 0 || maxLines > lineCount) {
            return DimensionPixelUtil.dip2px(Global.getApplication(), 16) * lineCount;
        }
        else {
            return DimensionPixelUtil.dip2px(Global.getApplication(), 16) * maxLines;
        }
    }

    /**
     * Used on API 23 and later. The unset maxLines value of -1 is replaced by Integer.MAX_VALUE so
     * the layout is not capped.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView targetTextView, int maxWidth) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(targetTextView.getText(), 0,
                targetTextView.getText().length(), targetTextView.getPaint(), maxWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(targetTextView.getLineSpacingExtra(),
                        targetTextView.getLineSpacingMultiplier())
                .setIncludePad(targetTextView.getIncludeFontPadding())
                .setBreakStrategy(targetTextView.getBreakStrategy())
                .setHyphenationFrequency(targetTextView.getHyphenationFrequency())
                .setMaxLines(targetTextView.getMaxLines() == -1 ? Integer.MAX_VALUE :
                        targetTextView.getMaxLines());
        // getJustificationMode and setJustificationMode exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(targetTextView.getJustificationMode());
        }
        // Ellipsizing is applied only when the view has an ellipsize mode and no key listener,
        // using maxWidth as the ellipsized width.
        if (targetTextView.getEllipsize() != null && targetTextView.getKeyListener() == null) {
            builder.setEllipsize(targetTextView.getEllipsize()).setEllipsizedWidth(maxWidth);
        }
        return builder.build();
    }

    /**
     * Fallback for API levels below 23. This constructor takes the spacing multiplier before the
     * extra, and it has no maxLines argument. The line count is therefore uncapped here and is
     * limited afterwards in getTextViewLines.
     */
    private static StaticLayout getStaticLayout(TextView targetTextView, int maxWidth) {
        return new StaticLayout(targetTextView.getText(), 0,
                targetTextView.getText().length(), targetTextView.getPaint(),
                maxWidth, Layout.Alignment.ALIGN_NORMAL,
                targetTextView.getLineSpacingMultiplier(),
                targetTextView.getLineSpacingExtra(),
                targetTextView.getIncludeFontPadding(),
                targetTextView.getEllipsize(), maxWidth);
    }


}
