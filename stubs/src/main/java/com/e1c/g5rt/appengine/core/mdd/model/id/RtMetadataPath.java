// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: the path of runtime metadata, made of segments and compared by value.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import com.e1c.g5rt.types.IG5Type;

import java.util.ArrayList;
import java.util.List;

public final class RtMetadataPath {
	private final List<String> segments;

	public RtMetadataPath(String... segments) {
		this(List.of(segments));
	}

	private RtMetadataPath(List<String> segments) {
		this.segments = segments;
	}

	public RtMetadataPath createChildPath(String segment) {
		List<String> child = new ArrayList<>(segments);
		child.add(segment);
		return new RtMetadataPath(List.copyOf(child));
	}

	/**
	 * The type's segment is its unique id.
	 */
	public RtMetadataPath createChildPath(IG5Type type) {
		return createChildPath(type.getUniqueId());
	}

	public String getSegment(int index) {
		return segments.get(index);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RtMetadataPath && segments.equals(((RtMetadataPath) o).segments);
	}

	@Override
	public int hashCode() {
		return segments.hashCode();
	}
}
