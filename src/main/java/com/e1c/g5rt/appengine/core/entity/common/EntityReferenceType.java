/*
 * Singleton abstract runtime type named Entity.Reference in the entities namespace, with a
 * second-language name. Its base type is the presentable type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class EntityReferenceType extends G5SimpleType {

	public static final QNames QNAME = QNames.create(StdEntities.entitiesNamespace, "Entity.Reference",
			"Сущность.Ссылка");

	public static final EntityReferenceType INSTANCE = new EntityReferenceType();

	private EntityReferenceType() {
	}

	/**
	 * Reports itself abstract to the type system.
	 */
	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		// The Std:: prefixed id is separate from the qualified name, and lookups by id must match
		// it exactly.
		return "Std::Entity.Reference";
	}

	@Override
	public QNames getQNames() {
		return QNAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return PresentableG5Type.typeSet();
	}
}
