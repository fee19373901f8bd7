/*
 * Handles the channel list returned by an HTTP request for the main fragment. Every returned
 * module is marked as default and the list is saved as local channels under the given type. A
 * blank GetModuleResult is then appended, and the list is shown in a three-column grid. A null
 * result changes nothing, and a failure only prints the stack trace.
 */
package com.alnevex.xxtuincom.ui.main;

import android.support.v7.widget.GridLayoutManager;

import com.alnevex.nutil.http.app.HttpBaseCallBack;
import com.alnevex.xxtuincom.adapter.ChanelAdapter;
import com.alnevex.xxtuincom.data.resultData.GetModuleResult;
import com.alnevex.xxtuincom.tool.DataHelper;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.List;

final class ChannelListCallBack extends HttpBaseCallBack {
	final int type;
	final MainFragment fragment;

	ChannelListCallBack(MainFragment fragment, int type) {
		this.fragment = fragment;
		this.type = type;
	}

	@Override
	public void onSuccess(Object result) {
		List list = (List) result;
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				((GetModuleResult) list.get(i)).isDefault = true;
			}

			// Saving happens before the blank item is appended, so the stored list holds only the
			// real modules.
			DataHelper.saveLocalChannels(fragment.getContext(), type, list);
			GetModuleResult item = new GetModuleResult();
			list.add(item);
			// Taps on the grid go to a shared handler that does nothing.
			fragment.chanelAdapter = new ChanelAdapter(fragment.getActivity(), EmptyChannelClickListener.INSTANCE);
			fragment.chanelAdapter.mList = list;
			GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 3);
			fragment.binding.recycler.setLayoutManager(gridLayoutManager);
			fragment.binding.recycler.setAdapter(fragment.chanelAdapter);
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFailure(Exception e) {
		ThrowableExtension.printStackTrace(e);
	}

	@Override
	public void onFinish() {
	}

	@Override
	public boolean handleNoNetwork() {
		return true;
	}
}
