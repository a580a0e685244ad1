/*
 * Declares the single batch-operation type. Its names sit in the standard entities namespace and
 * its base types come from the context type set, so the type system treats it as a context type
 * with the fixed id BatchOperation.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public class BatchOperationType extends G5SimpleType {
	private static final QNames batchOperationQNames = QNames.create(StdEntities.entitiesNamespace, "BatchOperation",
			"ГрупповаяОперация");
	public static final BatchOperationType INSTANCE = new BatchOperationType();

	/**
	 * The private constructor makes INSTANCE the only object of this type.
	 */
	private BatchOperationType() {
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ContextG5Type.typeSet();
	}

	@Override
	public String getUniqueId() {
		return "BatchOperation";
	}

	@Override
	public QNames getQNames() {
		return batchOperationQNames;
	}
}
