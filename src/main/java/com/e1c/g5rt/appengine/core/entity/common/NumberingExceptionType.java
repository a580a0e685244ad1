/*
 * Declares the single numbering exception type. Its names are NumberingException and
 * ИсключениеНумерации in the standard entities namespace, it has the fixed id
 * Std::NumberingException, and its base types are the exception type set.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class NumberingExceptionType extends G5SimpleType {
	public static final NumberingExceptionType INSTANCE = new NumberingExceptionType();

	public static final QNames numberingExceptionQNames = QNames.create(StdEntities.entitiesNamespace,
			"NumberingException", "ИсключениеНумерации");

	/**
	 * The private constructor makes INSTANCE the only object of this type.
	 */
	private NumberingExceptionType() {
	}

	@Override
	public String getUniqueId() {
		return "Std::NumberingException";
	}

	@Override
	public QNames getQNames() {
		return numberingExceptionQNames;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
