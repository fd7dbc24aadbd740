/*
 * Centred dialog that shows a provider notice and a terms notice with accept and decline buttons,
 * and outside taps do not close it. initData wraps the provider name inside the first slogan in a
 * GradientSpan. It then builds the second slogan from a format string and makes the terms and
 * privacy phrases tappable spans. The two buttons both use AgreementClickListener, told apart by
 * flags 0 and 1, and the terms and privacy spans use AgreementSpanClickListener with the same pair
 * of flags.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import dialoghelper.AgreementClickListener;
import dialoghelper.AgreementSpanClickListener;
import dialoghelper.DialogListener;
import dialoghelper.GradientSpan;

import utils.DensityUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

public class PrivonorUserAgreementDialog extends BaseDialog {
    public TextView providerText;
    public TextView termsText;
    public TextView acceptButton;
    public TextView declineButton;

    public DialogListener clickListener;
    public final static int DEFAULT_FLAG = 0;
    public String termsKey;
    public String privacyKey;

    public PrivonorUserAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void initView() {
        setCanceledOnTouchOutside(false);
        providerText = findViewById(R.id.tvProvider);
        termsText = findViewById(R.id.tvTerms);
        acceptButton = findViewById(R.id.tvAccept);
        declineButton = findViewById(R.id.tvDecline);
        // In right-to-left layouts the header image is turned 180 degrees about its vertical axis,
        // which mirrors it.
        if (DensityUtils.isRtl()) {
            findViewById(R.id.ivHeader).setRotationY(180.0f);
        }
    }

    @Override
    public final void initData() {
        String sloganStr1 = getContext().getString(R.string.str_privonor_dialog_slogan1);
        String sloganGradientText = "privonor GmbH";
        // If the localized slogan does not contain this name, startIndex is -1 and providerText
        // keeps its layout text.
        int startIndex = sloganStr1.indexOf(sloganGradientText);
        if (startIndex >= 0){
            int gradientStartColor = getContext().getResources().getColor(R.color.color_100_FFF0F0);
            int gradientEndColor = getContext().getResources().getColor(R.color.color_100_FF454B);

            float horizontalPadding = getContext().getResources().getDimension(R.dimen.dp_6);
            float verticalPadding = getContext().getResources().getDimension(R.dimen.dp_12);
            float cornerRadius = getContext().getResources().getDimension(R.dimen.dp_26);
            // Resources turn the dimens into pixels for the current density before they are handed
            // to GradientSpan.
            float gradientDx = getContext().getResources().getDimension(R.dimen.dp_6);

            SpannableString spannableString = new SpannableString(sloganStr1);
            // The span covers exactly the name, from startIndex to startIndex plus the name's
            // length.
            spannableString.setSpan(new GradientSpan(gradientStartColor,gradientEndColor,
                            horizontalPadding,verticalPadding,cornerRadius,gradientDx), startIndex,
                    startIndex + sloganGradientText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            providerText.setText(spannableString);
        }

        try {
            String terms = getContext().getString(R.string.str_privonor_dialog_terms);
            String privacy = getContext().getString(R.string.str_privonor_dialog_privacy);
            String fullText = getContext().getString(R.string.str_privonor_dialog_slogan2);
            // The format string takes terms and then privacy. If formatting throws, the catch
            // below leaves termsText unchanged.
            String content = String.format(fullText, terms, privacy);

            int termsStart = content.indexOf(terms);
            int termsEnd = termsStart + terms.length();

            // Privacy is searched from termsEnd onward, so a privacy phrase is never matched
            // inside or before the terms phrase. Example: in "Read Terms and Privacy", "Terms"
            // spans 5 to 10, and the search for "Privacy" starts at 10 and finds it spanning 15 to
            // 22.
            int privacyStart = content.indexOf(privacy, termsEnd);
            int privacyEnd = privacyStart + privacy.length();

            // Spans are added only when both phrases are found; otherwise the formatted text is
            // shown plain.
            if (termsStart > -1 && privacyStart > -1) {
                SpannableString ss = new SpannableString(content);
                ss.setSpan(new AgreementSpanClickListener(this , DEFAULT_FLAG), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AgreementSpanClickListener(this , 1), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                termsText.setText(ss);
                // LinkMovementMethod passes taps on the text through to the span listeners;
                // without it the phrases would not respond.
                termsText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                termsText.setText(content);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void initListener() {
        // Flag 0 is for accept and 1 is for decline.
        acceptButton.setOnClickListener(new AgreementClickListener(this,DEFAULT_FLAG));
        declineButton.setOnClickListener(new AgreementClickListener(this,1));
    }

    @Override
    public final void initWindow() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width comes from ScreenUtils with centre gravity, and the height is left as it was.
            layoutParams.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(layoutParams);
        }
    }
}
