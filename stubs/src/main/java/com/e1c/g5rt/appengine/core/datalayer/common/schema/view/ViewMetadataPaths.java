// Stand-in for the platform module com.e1c.g5rt.appengine.core.datalayer.common: the paths of view metadata.
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public final class ViewMetadataPaths {
	private ViewMetadataPaths() {
	}

	/**
	 * "Goods" gives View / Goods.
	 */
	public static RtMetadataPath viewPath(String viewName) {
		return new RtMetadataPath("View", viewName);
	}
}
