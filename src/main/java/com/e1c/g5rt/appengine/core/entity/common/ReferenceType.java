/*
 * Abstract base of reference types that ties their target metadata to the referenced entity.
 * Subclasses supply getEntityType, and getTargetMetadata returns that value, so whatever reads
 * target metadata gets the entity's metadata.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.AbstractMddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * Root of reference types.
 * See {@link ObjectReferenceType} and {@link NonObjectReferenceType}.
 */
public abstract class ReferenceType extends AbstractMddType implements IReferenceType {

	protected ReferenceType(QNames qNames, VisibilityScope visibility, String comment) {
		super(qNames, visibility, comment);
	}

	protected ReferenceType(Namespace namespace, Term term, VisibilityScope visibility, String comment) {
		super(namespace, term, visibility, comment);
	}

	/**
	 * Subclasses return the metadata of the entity this reference points to.
	 */
	public abstract EntityMetadata getEntityType();

	@Override
	public TypeMetadata getTargetMetadata() {
		return getEntityType();
	}
}
