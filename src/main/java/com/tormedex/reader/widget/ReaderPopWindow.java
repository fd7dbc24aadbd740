/*
 * Shows a bubble menu next to text on the reader page and forwards the tapped action to the
 * reader's ReaderListener. show(DzChar, DzChar) enters select mode for a fresh character
 * selection, while show(DzSelection) enters line mode for an existing stored selection, where the
 * first button reads as clear instead of underline. Each show re-measures the bubble after
 * toggling the share button, then positions it below, above or in the middle of the page relative
 * to the text. onClick dismisses the popup, collects the text and positions for the current mode,
 * reports them with an action code and clears the reader's selection.
 */
package com.tormedex.reader.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dz.reader.R;
import com.tormedex.reader.listener.ReaderListener;
import com.tormedex.reader.model.AkDocInfo;
import com.tormedex.reader.model.DzChar;
import com.tormedex.reader.model.DzSelection;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ReaderPopWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Mode values stored in mType by resetView; they decide both the first button's label and
     * where onClick takes its text from.
     */
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_LINE = 2;

    /**
     * Action codes match the literals passed to onPopClick, with ACTION_CLEAR sent for the line
     * button in line mode.
     */
    public static final int ACTION_LINE = 1;
    public static final int ACTION_SHARE = 2;
    public static final int ACTION_COPY = 3;
    public static final int ACTION_NOTE = 4;
    public static final int ACTION_CLEAR = 5;

    private BubbleLinearLayout popView;
    private int viewHeight;
    private int viewWidth;
    private DzReader mReader;
    private int mType;
    private DzSelection mSelection;
    private TextView textView_line;
    private ImageView imageView_share;
    private TextView textView_share;

    /**
     * The bubble is measured immediately so that viewWidth and viewHeight are valid for placement
     * before the first show.
     */
    public ReaderPopWindow(DzReader reader) {
        super(reader.getContext());
        this.mReader = reader;
        LayoutInflater inflater = LayoutInflater.from(reader.getContext());
        popView = (BubbleLinearLayout) inflater.inflate(R.layout.pop_select, null);
        measureView(popView);
        setContentView(popView);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        textView_line = popView.findViewById(R.id.textView_line);
        textView_share = popView.findViewById(R.id.textView_share);
        imageView_share = popView.findViewById(R.id.imageView_share);

        textView_line.setOnClickListener(this);
        textView_share.setOnClickListener(this);
        View textView_copy = popView.findViewById(R.id.textView_copy);
        textView_copy.setOnClickListener(this);
        View textView_note = popView.findViewById(R.id.textView_note);
        textView_note.setOnClickListener(this);
    }

    /**
     * Maps the clicked view id to an action code; ids that match none of the four buttons produce
     * no callback.
     */
    private void callbackReaderListener(int id, AkDocInfo document, String showText, String noteText, long sPos, long ePos) {
        ReaderListener listener = mReader.getReaderListener();
        if (listener == null) {
            return;
        }
        if (id == R.id.textView_line) {
            listener.onPopClick(document, showText, noteText, sPos, ePos, mType == TYPE_SELECT ? 1 : 5);
        } else if (id == R.id.textView_share) {
            listener.onPopClick(document, showText, noteText, sPos, ePos, 2);
        } else if (id == R.id.textView_copy) {
            listener.onPopClick(document, showText, noteText, sPos, ePos, 3);
        } else if (id == R.id.textView_note) {
            listener.onPopClick(document, showText, noteText, sPos, ePos, 4);
        }
    }

    /**
     * Measures with UNSPECIFIED specs so that the bubble's natural wrap-content size is known
     * before it is shown.
     */
    private void measureView(View popView) {
        if (popView == null) {
            return;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        popView.measure(spec, spec);
        viewHeight = popView.getMeasuredHeight();
        viewWidth = popView.getMeasuredWidth();
    }

    private void resetView(int type) {
        this.mType = type;
        if (mType != TYPE_LINE) {
            textView_line.setText(mReader.getContext().getResources().getString(R.string.reader_popup_menu_line));
        } else {
            textView_line.setText(mReader.getContext().getResources().getString(R.string.reader_popup_menu_clear));
        }
    }

    /**
     * Centres the bubble horizontally and prefers the space below the end character, then the
     * space above the start, then mid-page. For example, with a page 2000 tall and a bubble 100
     * tall, end.bottom 1800 gives 1950 < 2000, so the bubble opens below at y 1800.
     */
    private void showAtChar(DzChar start, DzChar end) {
        if (start == null || end == null) {
            return;
        }
        int x = (int) ((mReader.getViewWidth() - viewWidth) / 2);
        if (end.bottom + viewHeight * 1.5f < mReader.getViewHeight()) {
            popView.setArrowDown(false);
            showAtLocation(mReader.getMainView(), Gravity.NO_GRAVITY, x, (int) end.bottom);
        } else {
            if (start.top - viewHeight * 1.5f > 0) {
                popView.setArrowDown(true);
                // Offsets by one bubble height so that its bottom, with the downward arrow, sits
                // on the top of the start character.
                showAtLocation(mReader.getMainView(), Gravity.NO_GRAVITY, x, (int) (start.top - viewHeight));
            } else {
                popView.setArrowDown(false);
                showAtLocation(mReader.getMainView(), Gravity.NO_GRAVITY, x, mReader.getViewHeight() / 2);
            }
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dismissed before any checks, so the menu closes even when nothing is reported; every
        // return path below still records the click with the tracking helper.
        dismiss();
        int id = v.getId();

        if (mType == TYPE_SELECT) {
            List<DzChar> chars = mReader.getSelectedChars();
            if (chars.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            DzChar start = chars.get(0);
            DzChar end = chars.get(chars.size() - 1);
            StringBuilder selection = new StringBuilder();
            // Each DzChar appends its own text, which builds the selected string in selection
            // order.
            for (DzChar c : chars) {
                c.appendChar(selection);
            }
            callbackReaderListener(id, mReader.getDocument(), selection.toString(), "", start.endPosition, end.endPosition);
            mReader.clearSelect();
        } else {
            AkDocInfo document = mReader.getDocument();
            if (document == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mSelection == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            callbackReaderListener(id, document, mSelection.showText, mSelection.noteText, mSelection.startPos, mSelection.endPos);
            mReader.clearSelect();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * The share button's visibility must be settled before measureView, since hiding it changes
     * the bubble width used for centring.
     */
    public void show(DzChar start, DzChar end) {
        if (isShowing()) {
            dismiss();
        }
        ReaderListener listener = mReader.getReaderListener();
        if (listener.getShareSupport()) {
            imageView_share.setVisibility(View.VISIBLE);
            textView_share.setVisibility(View.VISIBLE);
            measureView(popView);
        } else {
            imageView_share.setVisibility(View.GONE);
            textView_share.setVisibility(View.GONE);
            measureView(popView);
        }
        resetView(TYPE_SELECT);
        showAtChar(start, end);
    }

    /**
     * The selection is stored first because onClick reads its text and positions later;
     * getDzSelectionChar supplies the start and end characters used for placement.
     */
    public void show(DzSelection selection) {
        this.mSelection = selection;
        if (isShowing()) {
            dismiss();
        }
        ReaderListener listener = mReader.getReaderListener();
        if (listener.getShareSupport()) {
            imageView_share.setVisibility(View.VISIBLE);
            textView_share.setVisibility(View.VISIBLE);
            measureView(popView);
        } else {
            imageView_share.setVisibility(View.GONE);
            textView_share.setVisibility(View.GONE);
            measureView(popView);
        }

        resetView(TYPE_LINE);
        DzChar[] dz = mReader.getDzSelectionChar(mSelection);
        showAtChar(dz[0], dz[1]);
    }
}
