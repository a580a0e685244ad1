/*
 * Declares the single reference-not-unique exception type. It takes its base types from the
 * exception type set, has English and Russian names in the standard entities namespace, and has
 * the fixed id Std::ReferenceNotUniqueException, so code matches it through INSTANCE.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class ReferenceNotUniqueExceptionType extends G5SimpleType {

	public static final ReferenceNotUniqueExceptionType INSTANCE = new ReferenceNotUniqueExceptionType();

	private static final QNames referenceNotUniqueQNames = QNames.create(StdEntities.entitiesNamespace,
			"ReferenceNotUniqueException", "ИсключениеСсылкаНеУникальна");

	/**
	 * The private constructor makes INSTANCE the only object of this type.
	 */
	private ReferenceNotUniqueExceptionType() {
	}

	@Override
	public QNames getQNames() {
		return referenceNotUniqueQNames;
	}

	@Override
	public String getUniqueId() {
		return "Std::ReferenceNotUniqueException";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
