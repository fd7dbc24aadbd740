/*
 * Opens the in-app review flow with the Play review API. requestReviewFlow completes
 * asynchronously, and on success launchReviewFlow runs over the given activity. onReviewCompleted
 * fires when the launch task completes, whatever its outcome. onReviewFailed fires only when the
 * request step fails. The one-argument overload supplies a listener that clears the rate-popup
 * flag in SpData in both cases.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class GooglePlayCore {

    public interface GooglePlayFlowListener {
        void onReviewCompleted();
        void onReviewFailed();
    }

    // 方法重载 - 提供默认实现
    public static void launchGooglePlay(@NonNull Activity activity) {
        launchGooglePlay(activity, new GooglePlayFlowListener() {
            @Override
            public void onReviewCompleted() {
                SpData.setRatePopUp(false);
            }
            
            @Override
            public void onReviewFailed() {
                SpData.setRatePopUp(false);
            }
        });
    }
    
    public static void launchGooglePlay(@NonNull Activity activity, GooglePlayFlowListener listener) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                // 获取评价流程信息
                ReviewInfo reviewInfo = request.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                // Runs on any completion of the launch task, success or failure. onReviewCompleted
                // therefore means the flow ended, not that a review was left.
                flow.addOnCompleteListener(task -> {
                    if (listener != null) {
                        // Set only when a listener exists. With a null listener the flag stays
                        // unchanged.
                        SpData.setGooglePraiseDialog(true);
                        listener.onReviewCompleted();

                    }
                });
            } else {
                // With a null listener, a failed request is silent.
                if (listener != null) {
                    listener.onReviewFailed();
                }
            }
        });
    }

}
