/*
 * Handles the reply to the banner ad request that MainFragment sends in onViewCreated, and fills
 * the fragment's roll pager with the ads it returns. It writes through fragment.binding, which
 * onCreateView sets.
 */
package com.alnevex.xxtuincom.ui.main;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.nutil.widget.adrollpage.adapter.ColorPointHintView;
import com.alnevex.xxtuincom.R;
import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.widget.DefaultAdLoadAdapter;

import java.util.List;

final class AdBannerCallback extends HttpBaseCallBack {
  final MainFragment fragment;

  AdBannerCallback(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onStart() {

  }

  @Override public void onSuccess(Object object) {
    // The object is the list parsed with the type from AdvertisementListToken; a null result
    // leaves the pager untouched.
    List<AdvertisementResult> list = (List<AdvertisementResult>) object;
    if (list != null) {
      // Each page stays two seconds: 1000 ms times 2 gives 2000 ms.
      fragment.binding.rollPager.setPlayDelay(1000 * 2);
      DefaultAdLoadAdapter adLoadAdapter = new DefaultAdLoadAdapter(fragment.binding.rollPager, fragment.getContext(), list);
      fragment.binding.rollPager.setAdapter(adLoadAdapter);
      // The dot indicator is added only for two or more ads, so a single ad or an empty list gets
      // no hint view.
      if (list.size() >= 2) {
        fragment.binding.rollPager.setHintView(new ColorPointHintView(fragment.getContext(), fragment.getResources().getColor(R.color.background_gray)));
      }
    }
  }

  @Override public boolean handleNoNetwork() {
    return false;
  }

  @Override public void onFailure(Exception e) {
    e.printStackTrace();
  }

  @Override public void onFinish() {

  }
}
