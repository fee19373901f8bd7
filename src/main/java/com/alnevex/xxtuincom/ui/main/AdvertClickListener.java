/*
 * Opens an advert tapped in the main fragment's marquee. Only adverts of type 2 with a non-empty
 * url react. They open either in another app through a VIEW intent or in the in-app Html5Activity,
 * and the advert id is then reported through MainFragment.sendAdClick.
 */
package com.alnevex.xxtuincom.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.alnevex.xxtuincom.data.resultData.AdvertisementResult;
import com.alnevex.xxtuincom.ui.Html5Activity;
import com.alnevex.xxtuincom.widget.MarqueenTextView.MarqueeFactory;

final class AdvertClickListener implements MarqueeFactory.OnItemClickListener<TextView, AdvertisementResult> {
   final MainFragment fragment;

   AdvertClickListener(MainFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(MarqueeFactory.ViewHolder<TextView, AdvertisementResult> holder) {
      if (!TextUtils.isEmpty(holder.data.url) && holder.data.type == 2) {
         // Any nonzero isBrowser hands the url to another app, while zero keeps it inside the app
         // and shows the advert title.
         if (holder.data.isBrowser != 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(holder.data.url);
            intent.setData(uri);
            fragment.startActivity(intent);
         } else {
            Html5Activity.startWithCode(fragment.getContext(), holder.data.url, holder.data.title, "");
         }

         MainFragment.sendAdClick(String.valueOf(holder.data.id));
      }

   }
}
