/*
 * Describes one entity property: its id, type set, multiplicity, qualified names, and read-only
 * and override flags.
 */
package com.e1c.g5rt.appengine.core.entity.common.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

public interface EntityProperty extends IQNamed {
	UUID getId();
	G5TypeSet getTypeSet();
	boolean isMultiple();
	QNames getQNames();
	/**
	 * The term is the name part of getQNames, so an implementation only has to supply QNames.
	 */
	default Term getTerm() {
		return this.getQNames().getName();
	}
	boolean isReadonly();
	boolean isOverride();
}
