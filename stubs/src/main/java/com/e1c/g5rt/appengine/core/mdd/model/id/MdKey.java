// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: the key of a metadata class, with an optional identifier; compared by value.
package com.e1c.g5rt.appengine.core.mdd.model.id;

import java.util.Objects;

public final class MdKey<T> {
	private final Class<T> mdClass;
	private final String classKey;
	private final String identifier;

	public MdKey(Class<T> mdClass, String classKey) {
		this(mdClass, classKey, null);
	}

	public MdKey(Class<T> mdClass, String classKey, String identifier) {
		this.mdClass = mdClass;
		this.classKey = classKey;
		this.identifier = identifier;
	}

	/**
	 * The class key, then the identifier when there is one.
	 */
	public RtMetadataPath toPath() {
		return identifier == null ? new RtMetadataPath(classKey) : new RtMetadataPath(classKey, identifier);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MdKey && mdClass.equals(((MdKey<?>) o).mdClass) && classKey.equals(((MdKey<?>) o).classKey)
				&& Objects.equals(identifier, ((MdKey<?>) o).identifier);
	}

	@Override
	public int hashCode() {
		return Objects.hash(mdClass, classKey, identifier);
	}
}
