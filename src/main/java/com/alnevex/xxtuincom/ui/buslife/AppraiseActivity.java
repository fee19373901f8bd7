/*
 * Feedback screen where a user scores a bus trip on three rating bars and writes a comment. Each
 * bar has its own listener that writes its score into a shared three-slot list and marks that bar
 * as rated. The submit listener reads those flags and the scores, the scores through
 * getRatingScore. The submit callback drives the loading state on the submit button through
 * loadingDrawable.
 */
package com.alnevex.xxtuincom.ui.buslife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.model.AppRaiseModel;
import com.alnevex.xxtuincom.databinding.ActivityAppraiseBinding;
import com.alnevex.xxtuincom.ui.AppActivity;
import com.alnevex.xxtuincom.widget.LoadingDrawableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：意见反馈
 */
public class AppraiseActivity extends AppActivity {
    ActivityAppraiseBinding appraiseBinding;
    /**
     * The extra key must match the one read in onCreate. The model supplies the company, route and
     * driver fields sent with the feedback.
     */
    public static void startAppraise(Context context, AppRaiseModel feedbackModel) {
        Intent intent = new Intent(context, AppraiseActivity.class);
        intent.putExtra("feedbackdata", feedbackModel);
        context.startActivity(intent);
    }

    /**
     * Slot 0 holds the rbBusService bar, slot 1 the rbBusComfort bar and slot 2 the rbBusHealth
     * bar. The slots are seeded in onCreate.
     */
    List<Integer> ratingScores = new ArrayList<>();
    /**
     * Set by the matching rating listener; the submit listener refuses to send until all three
     * flags are true.
     */
    boolean firstRatingChanged;
    boolean secondRatingChanged;
    boolean thirdRatingChanged = false;
    LoadingDrawableUtil loadingDrawable;
    AppRaiseModel feedbackModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appraiseBinding = bindContentView(this, R.layout.activity_appraise);
        setToolbarTitle("意见反馈", 2);
        setStatusBarColor(R.color.color_ffffff);
        setNavigationIcon(R.drawable.back_orange_24);
        Intent intent = getIntent();
        feedbackModel = intent.getParcelableExtra("feedbackdata");
        appraiseBinding.edAppraise.setSingleLine(false);
        appraiseBinding.edAppraise.setHorizontallyScrolling(false);
        loadingDrawable = new LoadingDrawableUtil(appraiseBinding.btnSubmit);
        // The three zeros must be added before the listeners can fire, because each listener
        // removes and re-inserts at a fixed index and that slot must already exist.
        ratingScores.add(0);
        ratingScores.add(0);
        ratingScores.add(0);
        appraiseBinding.rbBusService.onRatingChangeListener = new AppraiseFirstRatingListener(this);
        appraiseBinding.rbBusComfort.onRatingChangeListener = new AppraiseSecondRatingListener(this);
        appraiseBinding.rbBusHealth.onRatingChangeListener = new AppraiseThirdRatingListener(this);
        appraiseBinding.btnSubmit.setOnClickListener(new AppraiseSubmitClickListener(this));
    }



    /**
     * Maps type 0 to slot 2, type 1 to slot 1 and type 2 to slot 0; any other type returns 1.
     * Example: with scores [4, 3, 5], type 0 gives 5.
     */
    public final int getRatingScore(int type) {
        int score = 1;
        if (type == 0) {
            score = ratingScores.get(2);
        }else if (type == 1) {
            score = ratingScores.get(1);
        }else if (type == 2) {
            score = ratingScores.get(0);
        }

        return score;
    }


    public final void hideLoading() {
        loadingDrawable.restore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loading drawable created in onCreate, after the base teardown.
        loadingDrawable.destroy();
    }
}
