package com.solbeno.goodnovel.view.discretescrollview.transform;

import android.view.View;

import androidx.annotation.FloatRange;

/**
 * A [DiscreteScrollItemTransformer] that applies scale to items.
 * [pivotX] and [pivotY] define the center of the scale operation,
 * [minScale] is the minimal scale value for the side views.
 *
 * @see [Builder]
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer{

    public Pivot pivotX = Pivot.X.CENTER.create();
    public Pivot pivotY = Pivot.Y.CENTER.create();
    public float minScale = .8f;//最小缩放比例
    public float scaleDiff = .2f;

    public static float getMinScale(ScaleTransformer scaleTransformer) {
        return scaleTransformer.minScale;
    }

    public static void setScaleDiff(ScaleTransformer scaleTransformer, float v) {
        scaleTransformer.scaleDiff = v;
    }

    public static void setMinScale(ScaleTransformer scaleTransformer, float v) {
        scaleTransformer.minScale = v;
    }

    @Override
    public void transformItem(View item, float position) {
        pivotX.applyTo(item);
        pivotY.applyTo(item);
        // With the defaults (0.8 and 0.2), position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8.
        // Beyond ±1 the scale drops below minScale, e.g. ±2 gives 0.6.
        float scale = minScale + scaleDiff * (1 - Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /**
     * The Builder of the [ScaleTransformer]
     */
    public static class Builder {

        public ScaleTransformer transformer = new ScaleTransformer();
        public float baseScale = 1.0f;

        /**
         * Derives scaleDiff so the centered item lands on baseScale. setMinScale(0.6) yields
         * scaleDiff 0.4. Call build after setMinScale; every call returns the same transformer
         * instance.
         */
        public ScaleTransformer build() {
            float scaleDiff = baseScale - getMinScale(transformer);
            setScaleDiff(transformer,scaleDiff);
            return transformer;
        }

        /**
         * Specify minimal scale for the side views
         */
        public Builder setMinScale(@FloatRange(from = 0.01f) float minScale) {
            ScaleTransformer.setMinScale(transformer,minScale);
            return this;
        }

    }
}
