package reader.goodnovel.widget.guesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that passes touch events to an optional TouchHelper.
 */
public class ReaderRecyclerView extends RecyclerView implements TouchAble{
    private TouchHelper touchHelper;
    public ReaderRecyclerView(Context context) {
        super(context);
    }

    public ReaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: the helper only sees events RecyclerView itself consumed. The result is
        // true only when both handle it, or when RecyclerView handles it and no helper is set.
        return super.onTouchEvent(event) && (touchHelper == null || processTouchEvent(event));
    }

    @Override
    public boolean processTouchEvent(MotionEvent event) {
        if(touchHelper != null){
            return touchHelper.onTouchEvent(event);
        }
        else{
            return false;
        }
    }

    @Override
    public void setTouchHelper(TouchHelper helper) {
        this.touchHelper = helper;
    }
}
