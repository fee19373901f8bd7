package com.alnevex.nutil.meadia;

import com.alnevex.nutil.base.BaseMyList;

/**
 * Used to check if the provided Integer corresponds to the given id
 */
final class MediaIdSearchList extends BaseMyList<MediaModel, Integer> {
	MediaIdSearchList(GciMediaManager manager) {
		this.manager = manager;
	}

	@Override
	protected final boolean matches(MediaModel item, Integer id) {
		return (item.id == id);
	}

	final GciMediaManager manager;
}
