/*
 * Passes a page click to BannerView4.handleClick with the creative at the stored index, which the
 * adapter has already reduced modulo the page count.
 */
package com.ly.adpoymer.view;

import android.view.View;

class PageClickListener implements View.OnClickListener {
	final BannerView4.BannerPagerAdapter adapter;
	final int position;
	PageClickListener (BannerView4.BannerPagerAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	public void onClick(View view) {
		adapter.banner.handleClick(adapter.banner.creatives.get(position));
	}
}
