/*
 * Builds a small set of linked entity objects and a UUID reference for the tests in this package.
 * Constructing an Entity creates its Metadata, and that Metadata creates its RefType, so each of
 * the three objects can reach the others. All names are created in the shared NS namespace. The
 * layout helper and UuidRef give a reference whose single field, Ref, holds a UUID.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataType;
import com.e1c.g5rt.appengine.core.mdd.common.types.RuntimeEntityType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.List;
import java.util.UUID;

/**
 * What the platform hands in to this module: an entity's type, its metadata and reference type,
 * and the layout of a reference.
 */
public final class Fixtures {
	public static final NamespaceTerm NS = new NamespaceTerm("Ns", "Пи");

	private Fixtures() {
	}

	public static final class Entity implements EntityType, RuntimeEntityType {
		private final QNames qNames;
		public final Metadata metadata;

		/**
		 * qNames must be assigned before metadata is created: the RefType constructor reads the
		 * names back through the metadata and the entity while this constructor is still running.
		 */
		public Entity(String nameEn, String nameRu) {
			qNames = QNames.create(NS, nameEn, nameRu);
			metadata = new Metadata(this);
		}

		@Override
		public EntityMetadata getMetadata() {
			return metadata;
		}

		@Override
		public String getUniqueId() {
			// Entity keeps Object identity equality, so two entities made with the same names
			// share this id yet are not equal.
			return qNames.getFullNameInDefault();
		}

		@Override
		public QNames getQNames() {
			return qNames;
		}
	}

	public static final class Metadata implements EntityMetadata {
		private final Entity entity;
		public final RefType refType;

		Metadata(Entity entity) {
			this.entity = entity;
			refType = new RefType(this);
		}

		@Override
		public EntityType getEntityType() {
			return entity;
		}

		@Override
		public ReferenceType getTypeInfo() {
			return refType;
		}

		@Override
		public EntityStructuralType getStructType() {
			// No structural type is provided, so callers get null here.
			return null;
		}

		@Override
		public QNames getQNames() {
			return entity.getQNames();
		}
	}

	public static final class RefType extends ObjectReferenceType {
		private final EntityMetadata metadata;

		RefType(EntityMetadata metadata) {
			super(metadata.getQNames(), VisibilityScope.GLOBAL, null);
			this.metadata = metadata;
		}

		@Override
		public EntityMetadata getEntityType() {
			return metadata;
		}
	}

	/**
	 * The field list is rebuilt with List.of on each call, keeping the given order; a null field
	 * name makes it throw NullPointerException.
	 */
	public static IStructureLayoutEx layout(IG5Type type, String... fields) {
		return new IStructureLayoutEx() {
			@Override
			public IG5Type getType() {
				return type;
			}

			@Override
			public List<String> fields() {
				return List.of(fields);
			}
		};
	}

	public static final class UuidRef extends UuidEntityReference {
		public UuidRef(ReferenceType type, UUID id) {
			// Values are positional and line up with the layout's fields, so the id is the value
			// of Ref.
			super(layout(type, "Ref"), new Object[] { id });
		}

		@Override
		public MetadataType getType() {
			return getMetaType();
		}
	}
}
