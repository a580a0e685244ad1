// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: the id of metadata of one class at a path, compared by value.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import com.e1c.g5rt.types.IG5Type;

import java.util.Objects;

public final class MdId<T> {
	private final Class<T> mdClass;
	private final RtMetadataPath path;

	public MdId(Class<T> mdClass, String classKey) {
		this(mdClass, new RtMetadataPath(classKey));
	}

	private MdId(Class<T> mdClass, RtMetadataPath path) {
		this.mdClass = mdClass;
		this.path = path;
	}

	/**
	 * The id of the same class one level down, for the given type.
	 */
	public MdId<T> resolve(IG5Type type) {
		return new MdId<>(mdClass, path.createChildPath(type));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MdId && mdClass.equals(((MdId<?>) o).mdClass) && path.equals(((MdId<?>) o).path);
	}

	@Override
	public int hashCode() {
		return Objects.hash(mdClass, path);
	}
}
