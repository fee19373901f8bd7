/*
 * Forwards row taps to each registered OnGciAdapterItemClick with the row object, then to the
 * adapter's onItemClicked.
 */
package com.alnevex.nutil.base;

import android.view.View;
import android.widget.AdapterView;

import com.alnevex.nutil.base.callbackinterface.OnGciAdapterItemClick;

/**
 * 行项目点击事件
 *
 */
final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
	final BaseGciAdapter adapter;
		AdapterItemClickListener(BaseGciAdapter adapter)
		{
			this.adapter=adapter;
		}
		@Override
		public final void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			int p=position;
			// With a header, view positions run one ahead of item indexes: tapping position 3
			// delivers item 2, while onItemClicked still receives 3.
			if(adapter.hasHeader)
				p=position-1;
			// 取出点击的行对象
			for(Object listener:adapter.itemClickListeners){
				((OnGciAdapterItemClick) listener).onItemClick(adapter.items.get(p));
			}
			adapter.items.get(p);
			adapter.onItemClicked(position);
		}

	}
