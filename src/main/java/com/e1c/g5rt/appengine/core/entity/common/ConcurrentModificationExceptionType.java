/*
 * Declares the single concurrent-entity-modification exception type. It reports the exception type
 * set as its base types, English and Russian names in the standard entities namespace, and a fixed
 * Std:: id, so code raises or matches it through INSTANCE.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class ConcurrentModificationExceptionType extends G5SimpleType {
	public static final ConcurrentModificationExceptionType INSTANCE = new ConcurrentModificationExceptionType();

	private static final QNames concurrentModificationQNames = QNames.create(StdEntities.entitiesNamespace,
			"ConcurrentEntityModificationException", "ИсключениеОдновременноеИзменениеСущности");

	private ConcurrentModificationExceptionType() {
	}

	@Override
	public QNames getQNames() {
		return concurrentModificationQNames;
	}

	@Override
	public String getUniqueId() {
		// The id's English part is ConcurrentEntityModificationException, not the class name, and
		// it matches the English QName.
		return "Std::ConcurrentEntityModificationException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
