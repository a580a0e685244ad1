/*
 * Defines the generic StorableArray type spec with one type parameter, ItemType. Its base spec is
 * the array type parameterized by that same parameter, so a specialization inherits array
 * behaviour for the bound item type. specializeOf binds an item type set through the single
 * INSTANCE.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

public final class StorableArrayType extends G5GenTypeSpec {
	public static final StorableArrayType INSTANCE = new StorableArrayType();

	public static final QNames storableArrayQNames = QNames.create(StdEntities.entitiesNamespace, "StorableArray",
			"ХранимыйМассив");
	/**
	 * The unique id is the full default-language name followed by '#'.
	 */
	public static final String storableArrayUniqueId = storableArrayQNames.getFullNameInDefault() + '#';

	private StorableArrayType() {
	}

	public static G5GenType specializeOf(G5TypeSet t) {
		return INSTANCE.specialize(t);
	}

	@Override
	public int genParamsCount() {
		return 1;
	}

	@Override
	public Term genParamName(int index) {
		// Returns the same name for any index; since genParamsCount is 1, only index 0 is asked
		// for.
		return Term.term("ItemType", "ТипЭлемента");
	}

	@Override
	public QNames getQNames() {
		return storableArrayQNames;
	}

	@Override
	public String getUniqueId() {
		return storableArrayUniqueId;
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		// Uses the same ItemType name as genParamName, which links the array's parameter to this
		// spec's one parameter.
		return Collections.singleton(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE, "ItemType"));
	}
}
