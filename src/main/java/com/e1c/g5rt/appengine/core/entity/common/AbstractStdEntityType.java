package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Abstract standard type in the Std entities namespace, such as "Entity.Key"; its unique id is
 * "Std::" followed by the English name.
 */
final class AbstractStdEntityType extends G5SimpleType {
	private final QNames qNames;

	AbstractStdEntityType(String nameEn, String nameRu) {
		qNames = QNames.create(StdEntities.entitiesNamespace, nameEn, nameRu);
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::" + qNames.getName().en();
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}
}
