/*
 * Overlay with three states: a spinner and tip while loading, a failure image with a prompt and
 * retry text, or nothing once loaded. The state field starts at an internal invalid value, so the
 * first setLoadingState, made during construction with the loaded state, always applies. Later
 * calls with the current state return early. A retry listener set beforehand is attached to the
 * retry text when the failed state is entered.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.sdk.util.Logger;

public class LoadingView extends RelativeLayout {

    private Context context;
    private View rootView;
    private ProgressBar progressBar;
    private TextView tipText;
    private ImageView failedImg;
    private TextView failedPrompt;
    private TextView reloadText;

    /**
     * BaseActivity compares against these values to skip redundant switches.
     */
    public static final int LOADING_FAILED = 2;
    public static final int LOADING = 1;
    public static final int LOADING_SUCCESS = 0; // 加载完成

    /**
     * INVALID is a compile-time constant and is inlined here, so its later declaration does not
     * matter.
     */
    private int loadingState = INVALID;
    private static final int INVALID = -1;   // 还未加载任何视图
    private View.OnClickListener retryListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null context skips inflation and leaves every child view unset.
        if (context == null) {
            return;
        }
        this.context = context;
        context.getResources();
        initViews();
    }

    public int getLoadingState() {
        return loadingState;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Logger.debug("LoadingView", "onLayout");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Logger.debug("LoadingView", "onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initViews() {
        // Inflated without a parent, so match-parent params are set by hand before it is added.
        rootView = LayoutInflater.from(context).inflate(R.layout.common_loading_view, null);
        progressBar = rootView.findViewById(R.id.loading_process);
        tipText = rootView.findViewById(R.id.tv_loading_tip);
        failedImg = rootView.findViewById(R.id.img_loading_failed);
        failedPrompt = rootView.findViewById(R.id.tv_load_failed_prompt);
        reloadText = rootView.findViewById(R.id.tv_network_reload);

        LayoutParams params =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);
        addView(rootView);
        // Starts hidden, because the loaded state sets GONE.
        setLoadingState(LOADING_SUCCESS);
    }

    public void setInfoTip(String tip) {
        failedPrompt.setText(tip);
    }

    public void setLoadingFailed(int id) {
        failedImg.setImageResource(id);
    }

    public void setLoadingFailed(Drawable drawable) {
        failedImg.setImageDrawable(drawable);
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void setRetryLoading(String text) {
        reloadText.setText(text);
    }

    /**
     * Callers such as BaseActivity read getLoadingState to avoid needless switches; the early
     * return below also guards against them.
     */
    public void setLoadingState(int state) {
        Logger.debug("LoadingView", "update loading state, loadingState=" + state);
        // Repeating the current state is a no-op, so the retry listener is not re-read either.
        if (loadingState == state) {
            return;
        }
        // clear last state
        progressBar.setVisibility(View.INVISIBLE);
        tipText.setVisibility(View.INVISIBLE);
        failedImg.setVisibility(View.INVISIBLE);
        failedPrompt.setVisibility(View.INVISIBLE);
        reloadText.setVisibility(View.INVISIBLE);

        loadingState = state;
        switch (state) {
            // Loaded and loading both clear any click listener on the overlay itself.
            case LOADING_SUCCESS:
                setVisibility(View.GONE);
                setOnClickListener(null);
                break;
            case LOADING:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                setOnClickListener(null);
                break;
            case LOADING_FAILED:
                setVisibility(View.VISIBLE);
                failedImg.setVisibility(View.VISIBLE);
                failedPrompt.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
                // The listener is read at this moment. A setRetryClickListener call after this
                // point takes effect only on the next entry into the failed state.
                reloadText.setOnClickListener(retryListener);
                break;
            // An unknown value is still stored and still hides every child, but the overlay's own
            // visibility is left unchanged.
            default:
                break;
        }
    }


}
