/*
 * Fills the home page's saved-route card from the first entry of the user's route collection,
 * which CollectionUtil loads when the fragment is shown. The count field picks the text: a
 * positive count shows minutes and stations away, 0 shows that the vehicle has entered the
 * station, and any negative count shows not yet departed. type_id 4 then blanks all three wait
 * fields. The card becomes visible only after a non-empty list; an error hides it, and an empty
 * list leaves it as it was.
 */
package com.alnevex.xxtuincom.ui.main;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alnevex.xxtuincom.data.resultData.GetRouteCollectionResult;
import com.alnevex.xxtuincom.tool.CollectionUtil;

import java.util.List;

final class RouteCollectionCallback implements CollectionUtil.CollectionCallback {

    final MainFragment fragment;

    RouteCollectionCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNotLoggedIn() {
        // ignore
    }

    @Override
    public void onError(Throwable throwable) {
        // On failure the whole card is hidden.
        fragment.binding.collectLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCollectionsLoaded(List<GetRouteCollectionResult> collectionResultList) {
        if (collectionResultList == null || collectionResultList.isEmpty()) {
            return;
        }
        GetRouteCollectionResult result = collectionResultList.get(0);

        fragment.binding.routeNameText.setText(result.title);
        fragment.binding.waitTimeMinText.setText(result.time + "");
        fragment.binding.busToText.setText("开往：" + result.dName);
        if (result.count > 0) {
            String counts = "距您" + result.count + "站";
            SpannableString ss = new SpannableString(counts);
            // Colours only the number. For count 12 the text 距您12站 has length 5, so the span
            // covers indices 2 and 3, the digits 12, and leaves the two-character prefix and the
            // final character plain.
            ss.setSpan(new ForegroundColorSpan(Color.RED), 2, counts.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.binding.waitStationsCountText.setText(ss);
            fragment.binding.fenText.setText("分");
        } else if (result.count == -1) {
            fragment.binding.waitTimeMinText.setText("--");
            fragment.binding.fenText.setText("");
            // type_id 1 gets the bus wording for not yet departed; any other type gets the boat
            // wording.
            fragment.binding.waitStationsCountText.setText(result.type_id == 1 ? "尚未发车" : "尚未发船");
        } else if (result.count == 0) {
            fragment.binding.waitTimeMinText.setText("-");
            fragment.binding.fenText.setText("");
            fragment.binding.waitStationsCountText.setText("已进站");
        } else {
            fragment.binding.waitTimeMinText.setText("-");
            fragment.binding.fenText.setText("");
            fragment.binding.waitStationsCountText.setText(result.type_id == 1 ? "尚未发车" : "尚未发船");
        }

        // Type 4 entries show no wait data at all, overriding what the branches above set.
        if (result.type_id == 4) {
            fragment.binding.waitTimeMinText.setText("");
            fragment.binding.fenText.setText("");
            fragment.binding.waitStationsCountText.setText("");
        }

        fragment.binding.collectRelativeLayout.setOnClickListener(new RouteItemClickListener(this, result));
        // Replaces the listener set in onCreateView with one that also opens RealTimeBusActivity
        // at position 1.
        fragment.binding.allCollectText.setOnClickListener(new RouteCollectionClickListener(this));

        fragment.binding.collectLayout.setVisibility(View.VISIBLE);
        if (fragment.firstLoad) {
            fragment.binding.scrollView.scrollTo(0, 0);
            fragment.firstLoad = false;
        }
    }
}
