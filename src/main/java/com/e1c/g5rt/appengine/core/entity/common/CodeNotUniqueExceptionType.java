/*
 * Declares the single code-not-unique exception type. It takes its base types from the exception
 * type set, has English and Russian names in the standard entities namespace, and has a fixed id,
 * so other code refers to it through INSTANCE.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class CodeNotUniqueExceptionType extends G5SimpleType {
	public static final CodeNotUniqueExceptionType INSTANCE = new CodeNotUniqueExceptionType();

	public static final QNames codeNotUniqueQNames = QNames.create(StdEntities.entitiesNamespace,
			"CodeNotUniqueException", "ИсключениеКодНеУникален");

	private CodeNotUniqueExceptionType() {
	}

	@Override
	public String getUniqueId() {
		// The id carries a Std:: prefix, while getQNames supplies the namespace-qualified names.
		return "Std::CodeNotUniqueException";
	}

	@Override
	public QNames getQNames() {
		return codeNotUniqueQNames;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
