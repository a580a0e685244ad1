// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: a type that metadata defines; its unique id is its full name in the default language.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

/**
 * This module reads neither the visibility nor the comment, so they are not kept.
 */
public abstract class AbstractMddType extends G5SimpleType implements MdType {
	private final QNames qNames;

	protected AbstractMddType(QNames qNames, VisibilityScope visibility, String comment) {
		this.qNames = qNames;
	}

	protected AbstractMddType(Namespace namespace, Term term, VisibilityScope visibility, String comment) {
		this(QNames.create(namespace, term), visibility, comment);
	}

	@Override
	public QNames getQNames() {
		return qNames;
	}

	@Override
	public String getUniqueId() {
		return qNames.getFullNameInDefault();
	}
}
